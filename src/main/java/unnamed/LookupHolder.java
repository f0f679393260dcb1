/*
 * LookupHolder is one class that plays many callback and holder roles, and its int kind picks the
 * role. The payload holds the object that role works on: an activity, a view model, a token map, a
 * long list, a spec array or another holder. The constructors set kind and payload together. Each
 * interface method casts payload to the type its role expects and then either delegates to it or
 * acts on it, so calling a method that does not match the instance's kind fails with a
 * ClassCastException. A static parser also turns SVG path text into Compose path nodes, using a
 * holder's float[] payload as its growable argument buffer.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.search.SearchGuideActivity;
import com.velveza.aifoto.plus.share.ShareUserActivity;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.libraryasustorautoscan.data.AutoScanInfo;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class LookupHolder implements FlowSource, ResultListener, RowClickListener, ViewCommand,
        ViewItemClickListener, ComponentSpecs, AsyncCallback, DoneCallback, ErrorListener, Observable {
    /**
     * Fixed at construction and read by the methods that switch on it (onResult, onClick,
     * notifyDone, onComplete, onError); the other methods ignore it and assume the payload type of
     * their single role.
     */
    public final int kind;
    /**
     * Mutable because parsePathData replaces it with a larger float[] when the argument buffer
     * fills; every other path only sets it in a constructor.
     */
    public Object payload;

    /**
     * General constructor: the caller must pass a payload whose type matches the methods later
     * called for this kind.
     */
    public LookupHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 3 with the given non-null tracker as payload; the Kotlin null check throws before the
     * field is assigned.
     */
    public LookupHolder(ErrorTracker repo) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.payload = repo;
    }

    /**
     * Builds the payload from the kind alone; only kinds 4 and 12 get one, and any other kind is
     * left with a null payload.
     */
    public LookupHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                // Kind 4 holds the device quirk looked up by class; the lookup may yield null when
                // the quirk does not apply, and the field then stays null.
                this.payload = (ExtraCroppingQuirk) DeviceQuirkLookup.get(ExtraCroppingQuirk.class);
                return;
            case 12:
                // Kind 12 starts with an empty insertion-ordered map from work ids to start/stop
                // tokens, used by remove, removeAllFor and getOrCreate.
                this.payload = new LinkedHashMap<>();
                return;
            // Other kinds keep a null payload, so any later method that dereferences it would
            // throw until the payload is set.
            default:
                return;
        }
    }

    /**
     * Kind 11 wraps the given values in a LongArrayList; a null array gives an empty list with
     * room for 16 values.
     */
    public LookupHolder(long[] initialValues) {
        this.kind = 11;
        LongArrayList list;
        if (initialValues != null) {
            // The input is copied first, so later changes to the caller's array do not reach the
            // list.
            long[] values = Arrays.copyOf(initialValues, initialValues.length);
            list = new LongArrayList(values.length);
            // Inserts at the list's current size, which appends; a negative size is rejected
            // through the index-out-of-bounds helper before anything is written.
            int index = list.size;
            if (index < 0) {
                ExceptionHelpers.throwIndexOutOfBounds("");
                throw null;
            }
            if (values.length != 0) {
                // Number of slots needed after the insert; for example, size 0 plus 5 values needs
                // 5.
                int required = values.length + index;
                long[] current = list.elements;
                if (current.length < required) {
                    // Grows to the larger of the required size and 1.5 times the current capacity;
                    // a capacity of 4 with 6 required grows to max(6, 6) = 6 slots.
                    long[] grown = Arrays.copyOf(current, Math.max(required, current.length * 3 / 2));
                    Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
                    list.elements = grown;
                }
                long[] elements = list.elements;
                int size = list.size;
                // Shifts any elements at or after the insert index right by the number of new
                // values, to open a gap; for an append the index equals the size, so nothing
                // moves.
                if (index != size) {
                    ArraysKt.copyInto(elements, elements, values.length + index, index, size);
                }
                // Copies the new values into the gap, then the size is raised by their count.
                ArraysKt.copyInto(values, elements, index, 0, values.length);
                list.size += values.length;
            }
        } else {
            // Null input keeps the list empty, so size stays 0.
            list = new LongArrayList(16);
        }
        this.payload = list;
    }

    /**
     * Kind 15 holds one FloatComponentSpec per component of the vector, each starting from the
     * same initial position; get(index) returns them by component index.
     */
    public LookupHolder(float initialPosition, ValueVector vector) {
        this.kind = 15;
        int size = vector.size();
        FloatComponentSpec[] specs = new FloatComponentSpec[size];
        // Component i pairs the shared initial position with vector value i, so the array length
        // equals vector.size().
        for (int i = 0; i < size; i++) {
            specs[i] = new FloatComponentSpec(initialPosition, vector.get(i));
        }
        this.payload = specs;
    }

    // Parses SVG path data into path nodes; target.payload is a float[] buffer for the command arguments.
    public static ArrayList parsePathData(LookupHolder target, String pathData) {
        // Nodes are appended in text order; a command with several argument groups adds one node
        // per complete group.
        ArrayList nodes = new ArrayList<>();
        int end = pathData.length();
        int index;
        // Trims leading characters with code at most 32 (spaces and control characters) so the
        // scan starts at the first visible character.
        for (index = 0; index < end && Intrinsics.compare(pathData.charAt(index), 32) <= 0; index++) {}
        // Trims the same characters from the end; end is exclusive, and the number scanner stops
        // at it.
        for (; end > index && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        // Number of arguments stored in target.payload for the current command, reset before each
        // command that takes arguments; target.payload must be a float[] of length at least 1, or
        // the first store throws.
        int count = 0;
        // One pass per command: find the next command letter, read its numbers, then emit nodes
        // for it.
        while (index < end) {
            char command;
            int next;
            while (true) {
                // next always points one past the candidate letter, which is where argument
                // scanning begins.
                next = index + 1;
                command = pathData.charAt(index);
                int lower = command | 0x20;
                // any letter except 'e' starts a command
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // No command letter before the end: a '\0' command skips argument reading and node
                // building, and index moves past the end to finish the loop.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                // Characters that are not command letters, such as stray digits or commas left
                // behind after a bad number, are skipped here.
                index = next;
            }
            // Reached with '\0' only when no further letter exists; that case goes straight to the
            // index update after the switch.
            if (command != '\0') {
                // Z and z take no arguments, so scanning and the count reset are skipped and the
                // switch adds a Close node.
                if ((command | 0x20) != 122) {
                    count = 0;
                    while (true) {
                        // Skips whitespace before each number, including a space that follows a
                        // comma separator.
                        if (next < end && Intrinsics.compare(pathData.charAt(next), 32) <= 0) {
                            next++;
                            continue;
                        }
                        int countBefore;
                        // end position in the high 32 bits, float bits in the low 32 bits
                        long packed;
                        parse: {
                            // At the end of the text there is no number; NaN marks that, with the
                            // position unchanged, and the argument loop stops.
                            if (next == end) {
                                countBefore = count;
                                packed = (long) next << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                            } else {
                                countBefore = count;
                                char ch = pathData.charAt(next);
                                int negative;
                                // Only '-' is treated as a sign; a leading '+' reaches the digit
                                // loop, reads no digits and yields NaN.
                                if (ch == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                                int start;
                                long high;
                                long nanBits;
                                if (negative != 0) {
                                    start = next + 1;
                                    // A lone '-' at the end of the text yields NaN with the
                                    // position just after the sign.
                                    if (start == end) {
                                        packed = (long) start << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                        break parse;
                                    }
                                    ch = pathData.charAt(start);
                                    // After '-', a character that is neither a digit nor '.'
                                    // yields NaN without consuming it.
                                    if ((char) (ch - 48) >= '\n' && ch != '.') {
                                        high = (long) start << 32;
                                        nanBits = Float.floatToRawIntBits(Float.NaN);
                                        packed = high | nanBits & 0xffffffffL;
                                        break parse;
                                    }
                                } else {
                                    start = next;
                                }
                                // end excludes the trimmed trailing whitespace, while textLength
                                // is the full length and guards each charAt read one step ahead.
                                int textLength = pathData.length();
                                long signBits = 0L;
                                int pos = start;
                                long mantissa = 0L;
                                // Reads integer digits into mantissa; the test treats a character
                                // as a digit when its code minus 48 is below 10 as an unsigned
                                // char.
                                while (pos != end) {
                                    int digit = ch - 48;
                                    if ((char) digit >= '\n') {
                                        break;
                                    }
                                    // More than 19 digits can overflow the long; that case is
                                    // caught later by digitCount and the digits are read again.
                                    mantissa = mantissa * 10L + digit;
                                    if (++pos < textLength) {
                                        ch = pathData.charAt(pos);
                                    } else {
                                        ch = '\0';
                                    }
                                }
                                // Counts integer digits only; fraction digits are added after the
                                // fraction is read.
                                int digitCount = pos - start;
                                int fracEnd;
                                int fracStart;
                                int exponent;
                                // After "12.345" the mantissa holds every digit, 12345, exponent
                                // is -3 (three fraction digits) and digitCount becomes 2 + 3 = 5.
                                if (pos != end && ch == '.') {
                                    fracStart = pos + 1;
                                    // reads four fraction digits at once
                                    for (fracEnd = fracStart; end - fracEnd >= 4; fracEnd += 4) {
                                        long chunk = pathData.charAt(fracEnd) | (long) pathData.charAt(fracEnd + 1) << 16
                                                | (long) pathData.charAt(fracEnd + 2) << 32 | (long) pathData.charAt(fracEnd + 3) << 48;
                                        long shifted = chunk - 13511005043687472L;
                                        int fourDigits;
                                        if (((chunk + 19703549022044230L | shifted) & ~0x7f007f007f007fL) != 0L) {
                                            fourDigits = -1;
                                        } else {
                                            fourDigits = (int) (shifted * 281475406208040961L >>> 48);
                                        }
                                        if (fourDigits < 0) {
                                            break;
                                        }
                                        mantissa = mantissa * 10000L + fourDigits;
                                    }
                                    // Reloads the current character after the chunk loop, since
                                    // that loop does not keep ch up to date.
                                    ch = fracEnd < textLength ? pathData.charAt(fracEnd) : '\0';
                                    while (fracEnd != end) {
                                        int digit = ch - 48;
                                        if ((char) digit >= '\n') {
                                            break;
                                        }
                                        mantissa = mantissa * 10L + digit;
                                        if (++fracEnd < textLength) {
                                            ch = pathData.charAt(fracEnd);
                                            continue;
                                        }
                                        ch = '\0';
                                    }
                                    // Negative count of fraction digits read, which is also the
                                    // decimal exponent so far.
                                    exponent = fracStart - fracEnd;
                                    digitCount -= exponent;
                                } else {
                                    fracEnd = pos;
                                    fracStart = fracEnd;
                                    exponent = 0;
                                }
                                // No digits at all, as in "." or "-.", yields NaN with the
                                // position after the dot.
                                if (digitCount != 0) {
                                    int numberEnd;
                                    int expValue;
                                    // An 'e' or 'E' exponent is added to the fraction's exponent:
                                    // "1.5e3" gives mantissa 15 and exponent -1 + 3 = 2, so the
                                    // value is 15 * 100 = 1500.
                                    if ((ch | 0x20) == 101) {
                                        numberEnd = fracEnd + 1;
                                        char signChar;
                                        if (numberEnd < textLength) {
                                            signChar = pathData.charAt(numberEnd);
                                        } else {
                                            signChar = '\0';
                                        }
                                        int expNegative;
                                        if (signChar == '-') {
                                            expNegative = 1;
                                        } else {
                                            expNegative = 0;
                                        }
                                        // An explicit exponent sign is stepped over before the
                                        // digits are read.
                                        if (expNegative != 0 || signChar == '+') {
                                            numberEnd = fracEnd + 2;
                                        }
                                        int expDigit = pathData.charAt(numberEnd);
                                        expValue = 0;
                                        while (numberEnd != end) {
                                            expDigit -= 48;
                                            if ((char) expDigit >= '\n') {
                                                break;
                                            }
                                            // Exponent digits stop accumulating once the value
                                            // reaches 1024, so a long run of exponent digits
                                            // cannot overflow the int; the scan still consumes
                                            // them.
                                            if (expValue < 1024) {
                                                expValue = expValue * 10 + expDigit;
                                            }
                                            expDigit = ++numberEnd < textLength ? (int) pathData.charAt(numberEnd) : 0;
                                        }
                                        if (expNegative != 0) {
                                            expValue = -expValue;
                                        }
                                        // numberEnd now sits after the last exponent digit and
                                        // marks where the next argument starts.
                                        exponent += expValue;
                                    } else {
                                        numberEnd = fracEnd;
                                        expValue = 0;
                                    }
                                    int truncated;
                                    // A long holds at most 19 decimal digits without overflow, so
                                    // longer numbers need special handling.
                                    if (digitCount > 19) {
                                        char leadChar = pathData.charAt(start);
                                        int zeroPos = start;
                                        // Leading zeros are not significant, so each one lowers
                                        // digitCount; a '.' among them is stepped over.
                                        while (numberEnd != end && (leadChar == '0' || leadChar == '.')) {
                                            if (leadChar == '0') {
                                                digitCount--;
                                            }
                                            zeroPos++;
                                            if (zeroPos < textLength) {
                                                leadChar = pathData.charAt(zeroPos);
                                            } else {
                                                leadChar = '\0';
                                            }
                                        }
                                        // Only when more than 19 significant digits remain is the
                                        // mantissa rebuilt from the text.
                                        if (digitCount > 19) {
                                            // too many digits: keep at most 19 significant ones
                                            int intDigit = pathData.charAt(start);
                                            mantissa = 0L;
                                            // Rereads integer digits until the mantissa reaches
                                            // 10^18, that is at most 19 digits; the rest are
                                            // dropped and counted in the exponent.
                                            while (start != pos && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                intDigit -= 48;
                                                mantissa = mantissa * 10L + intDigit;
                                                if (++start < textLength) {
                                                    intDigit = pathData.charAt(start);
                                                    continue;
                                                }
                                                intDigit = 0;
                                            }
                                            // For example, 25 integer digits keep 19 and leave 6
                                            // unread, so the exponent is 6 plus any written
                                            // exponent.
                                            if (Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                                exponent = pos - start + expValue;
                                            } else {
                                                int fracDigit = pathData.charAt(fracStart);
                                                int fracPos = fracStart;
                                                // If the integer part ran out first, fraction digits
                                                // are read until the same limit and the exponent
                                                // becomes minus the number of fraction digits taken.
                                                while (fracPos != fracEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                    fracDigit -= 48;
                                                    mantissa = mantissa * 10L + fracDigit;
                                                    if (++fracPos < textLength) {
                                                        fracDigit = pathData.charAt(fracPos);
                                                        continue;
                                                    }
                                                    fracDigit = 0;
                                                }
                                                exponent = fracStart - fracPos + expValue;
                                            }
                                            // Marks the mantissa as shortened, which rules out the
                                            // exact fast path below.
                                            truncated = 1;
                                        } else {
                                            truncated = 0;
                                        }
                                    } else {
                                        truncated = 0;
                                    }
                                    long offsetBits;
                                    int valueBits;
                                    // Mantissas up to 2^24 are exact in a float, and the power
                                    // table covers exponents -10 through 10, so one multiply or
                                    // divide rounds correctly; "1.5" is 15 / 10 = 1.5.
                                    if (-10 <= exponent && exponent < 11 && truncated == 0 && Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                                        // exact fast path
                                        float value = mantissa;
                                        float[] powers = FloatParsingTables.POWERS_OF_TEN;
                                        float scaled;
                                        if (exponent < 0) {
                                            scaled = value / powers[-exponent];
                                        } else {
                                            scaled = value * powers[exponent];
                                        }
                                        if (negative != 0) {
                                            scaled = -scaled;
                                        }
                                        offsetBits = (long) numberEnd << 32;
                                        valueBits = Float.floatToRawIntBits(scaled);
                                    } else if (mantissa == 0L) {
                                        offsetBits = (long) numberEnd << 32;
                                        valueBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // multiplies by a 64-bit power of ten and builds the double bits directly
                                        long power = FloatParsingTables.MANTISSA_TABLE[exponent + 325];
                                        // The mantissa is normalised so its top bit is set, then
                                        // multiplied by the table value; the upper 64 bits of the
                                        // 128-bit product are built from 32-bit halves.
                                        int shift = Long.numberOfLeadingZeros(mantissa);
                                        long normalized = mantissa << shift;
                                        long lowMant = normalized & 0xffffffffL;
                                        long highMant = normalized >>> 32;
                                        long lowPow = power & 0xffffffffL;
                                        long highPow = power >>> 32;
                                        long cross = highPow * lowMant;
                                        long product = highMant * highPow
                                                + (highMant * lowPow + (lowMant * lowPow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                + (cross >>> 32);
                                        // Shifts by 10 when the product's top bit is set and by 9
                                        // when it is not, which keeps 54 bits: 53 for the double
                                        // plus one rounding bit.
                                        int upperBit = (int) (product >>> 63);
                                        long shiftedProduct = product >>> upperBit + 9;
                                        int leadingZeros = shift + (upperBit ^ 1);
                                        long lowBits = product & 0x1ffL;
                                        // When the discarded nine bits are all ones, or all zeros
                                        // with the kept bits ending in binary 01, rounding is
                                        // uncertain and the code falls back to Float.parseFloat.
                                        if (lowBits != 511L && (lowBits != 0L || (3L & shiftedProduct) != 1L)) {
                                            long rounded = shiftedProduct + 1L >>> 1;
                                            // Rounding up can carry to 2^53; the mantissa then
                                            // becomes 2^52 and the binary exponent rises by one.
                                            if (rounded >= 9007199254740992L) {
                                                leadingZeros--;
                                                rounded = 4503599627370496L;
                                            }
                                            // Clears bit 52, the implicit leading bit, leaving the
                                            // stored fraction.
                                            long fraction = rounded & ~0x10000000000000L;
                                            long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - leadingZeros;
                                            // Only normal double exponents are encoded directly;
                                            // subnormal or overflowing results go to
                                            // Float.parseFloat.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                long doubleBits = biasedExponent << 52 | fraction;
                                                if (negative != 0) {
                                                    signBits = Long.MIN_VALUE;
                                                }
                                                // The value is built as a double and then rounded to
                                                // a float, with the sign bit set for negative input.
                                                float result = (float) Double.longBitsToDouble(doubleBits | signBits);
                                                offsetBits = (long) numberEnd << 32;
                                                valueBits = Float.floatToRawIntBits(result);
                                            } else {
                                                // The substring starts at next, so it includes the
                                                // minus sign, and ends after any exponent.
                                                String literal = pathData.substring(next, numberEnd);
                                                Intrinsics.checkNotNullExpressionValue(literal, "substring(...)");
                                                float parsedValue = Float.parseFloat(literal);
                                                offsetBits = (long) numberEnd << 32;
                                                valueBits = Float.floatToRawIntBits(parsedValue);
                                            }
                                        } else {
                                            String literal = pathData.substring(next, numberEnd);
                                            Intrinsics.checkNotNullExpressionValue(literal, "substring(...)");
                                            float parsedValue = Float.parseFloat(literal);
                                            offsetBits = (long) numberEnd << 32;
                                            valueBits = Float.floatToRawIntBits(parsedValue);
                                        }
                                    } else {
                                        String literal = pathData.substring(next, numberEnd);
                                        Intrinsics.checkNotNullExpressionValue(literal, "substring(...)");
                                        float parsedValue = Float.parseFloat(literal);
                                        offsetBits = (long) numberEnd << 32;
                                        valueBits = Float.floatToRawIntBits(parsedValue);
                                    }
                                    // Every path that read digits ends here with the position
                                    // after the number and the float bits.
                                    packed = offsetBits | valueBits & 0xffffffffL;
                                } else {
                                    high = (long) fracEnd << 32;
                                    nanBits = Float.floatToRawIntBits(Float.NaN);
                                    packed = high | nanBits & 0xffffffffL;
                                }
                            }
                        }
                        // The unpacked position is where the separator scan resumes.
                        next = (int) (packed >>> 32);
                        float number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // NaN means no number was read, so nothing is stored and count stays as
                        // before.
                        if (!Float.isNaN(number)) {
                            float[] values = (float[]) target.payload;
                            count = countBefore + 1;
                            values[countBefore] = number;
                            // Doubles the buffer once it is full; with length 2, storing the
                            // second value gives count 2, so the data moves to a new array of
                            // length 4, and the holder now owns that array.
                            if (count >= values.length) {
                                System.arraycopy(values, 0, target.payload = new float[count * 2], 0, values.length);
                            }
                        } else {
                            // A failed parse keeps the count from before the attempt.
                            count = countBefore;
                        }
                        // Commas between numbers are skipped; whitespace is skipped at the top of
                        // the next pass.
                        for (; next < end && pathData.charAt(next) == ','; next++) {}
                        // Stops at the end of the text or at the first failed number; the outer
                        // scan then skips to the next command letter.
                        if (next >= end || Float.isNaN(number)) {
                            break;
                        }
                    }
                }
                // Continues the command scan after the last consumed character.
                index = next;
                // Read again because the buffer may have been replaced while growing.
                float[] args = (float[]) target.payload;
                // Starts after the move's first pair; M and m use it for their extra pairs.
                int pairIndex = 2;
                switch (command) {
                    // Arcs take seven values per node; the fourth and fifth become flags that are
                    // true for any nonzero value.
                    case 'A':
                        {
                            // Only complete groups are used: 15 values give two arcs, and the last
                            // value is ignored.
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.ArcTo(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
                            }
                            continue;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.CurveTo(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                            continue;
                        }
                    // One node per value, since horizontal and vertical lines take a single
                    // coordinate each.
                    case 'H':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(args[j]));
                            }
                            continue;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(args[j], args[j + 1]));
                            }
                            continue;
                        }
                    case 'M':
                        {
                            // With fewer than two values, nothing is added for the move.
                            int last = count - 2;
                            if (last >= 0) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(args[0], args[1]));
                                // further pairs after a move are implicit line-to commands
                                for (; pairIndex <= last; pairIndex += 2) {
                                    nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(args[pairIndex], args[pairIndex + 1]));
                                }
                            }
                            continue;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.QuadTo(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            continue;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            continue;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo(args[j], args[j + 1]));
                            }
                            continue;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(args[j]));
                            }
                            continue;
                        }
                    // Close nodes take no arguments, and a count left over from an earlier command
                    // is ignored.
                    case 'Z':
                    case 'z':
                        {
                            nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                            continue;
                        }
                    // Lowercase commands produce the relative node types, grouped the same way as
                    // their uppercase forms.
                    case 'a':
                        {
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
                            }
                            continue;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                            continue;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(args[j]));
                            }
                            continue;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(args[j], args[j + 1]));
                            }
                            continue;
                        }
                    case 'm':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(args[0], args[1]));
                                for (; pairIndex <= last; pairIndex += 2) {
                                    nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(args[pairIndex], args[pairIndex + 1]));
                                }
                            }
                            continue;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            continue;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            continue;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo(args[j], args[j + 1]));
                            }
                            continue;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(args[j]));
                            }
                            continue;
                        }
                    // Any other letter, such as 'B', throws; 'e' and 'E' never get here, because
                    // the scan skips them as command letters.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
            }
            // Reached only when no command letter was found, since every case above continues the
            // outer loop.
            index = next;
        }
        // Empty or whitespace-only text gives an empty list.
        return nodes;
    }

    @Override
    public FlowState getState() {
        // Delegates to the wrapped flow source.
        return ((FlowSource) this.payload).getState();
    }

    @Override
    public void onResult(Object result) {
        // Kind 10 finishes a share settings update, kind 13 runs a task, and any other kind
        // forwards to a nested holder's callback.
        switch (this.kind) {
            case 10:
                {
                    ShareUserActivity activity = (ShareUserActivity) this.payload;
                    // With sharing switched on, saving the settings continues the flow; otherwise
                    // the screen closes here.
                    if (activity.openSwitch.isChecked()) {
                        activity.saveShareSettings();
                    } else {
                        // The dialog may be absent or already hidden, so it is dismissed only when
                        // it is showing.
                        Dialog dialog = activity.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            activity.loadingDialog.dismiss();
                        }
                        // The flag and the back callback are updated before back is dispatched, so
                        // that dispatch runs with the updated callback state.
                        activity.settingUpdated = true;
                        activity.updateBackCallback();
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                    return;
                }
            // Kind 13 holds a task that is run right away on the calling thread.
            case 13:
                {
                    ((RunnableTask) this.payload).run();
                    return;
                }
            // The payload is another holder whose own payload is a CallbackResult; notifyDone is
            // called on that result's callback.
            default:
                {
                    ((CallbackResult) ((LookupHolder) this.payload).payload).callback.notifyDone();
                    return;
                }
        }
    }

    @Override
    public void onItemClick(int position, int type, BaseItem item) {
        // Used only as a file item click handler, with the payload cast to the search activity.
        SearchGuideActivity activity = (SearchGuideActivity) this.payload;
        // The first click outside selection mode turns it on, so the toggle that follows selects
        // the item instead of acting on it.
        if (!activity.filesAdapter.selectionMode) {
            activity.setSelectionMode(true);
        }
        SearchGuideActivity.toggleItemSelection(activity, item, type);
    }

    @Override
    public boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        // The accessibility actions are registered on the ViewPager2 itself, so the provider's pager is
        // the view the command is performed on.
        // Targets the page before the current one. This is -1 on the first page and is passed on
        // unchanged.
        int previous = pager.getCurrentItem() - 1;
        ViewPager2 target = pager;
        // When user input is disabled the page does not change, yet the command still reports
        // success.
        if (target.isUserInputEnabled()) {
            target.setCurrentItem(previous, true);
        }
        // Always returns true, whether or not the page moved.
        return true;
    }

    @Override
    public void onClick(View view, Object item) {
        int currentKind = this.kind;
        NasLoginInfoEntity entity = null;
        Object owner = this.payload;
        switch (currentKind) {
            // Kind 6 handles a pick on the server list: a discovered network service or a saved
            // entry becomes the current login, and the activity closes with a result.
            case 6:
                {
                    ServerListActivity activity = (ServerListActivity) owner;
                    Intrinsics.checkNotNullParameter(view, "v");
                    boolean isServiceInfo = item instanceof NsdServiceInfo;
                    int resultCanceled = 0;
                    // A discovered service is turned into a new login entity filled field by
                    // field; host is used as both host and cloud id.
                    if (isServiceInfo) {
                        AutoScanInfo info = AutoScanMapper.map((NsdServiceInfo) item);
                        ServerListViewModel viewModel = (ServerListViewModel) activity.viewModelLazy.getValue();
                        // When the mapper returns null, no entity is built and the shared current
                        // login keeps its earlier value.
                        if (info != null) {
                            entity = new NasLoginInfoEntity(null, null, null, null, null, null, null, null, false, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, false, null, 536870911, null);
                            entity.setHost(info.getHost());
                            entity.setCloudId(info.getHost());
                            entity.setServerName(info.getServiceName());
                            entity.setPortHttp(info.getHttpPort());
                            entity.setPortHttps(info.getHttpsPort());
                            entity.setUseHttps(info.isHttpsEnabled());
                            entity.setSerial(info.getSerialNumber());
                            entity.setHostId(info.getHostId());
                            // An entity whose service type matches the given init type string is
                            // marked uninitialized.
                            entity.setUnInitialized(StringExtensions.matches(info.getServiceType(), "_VELVEZA_INIT._tcp", false));
                            // Picks the HTTPS port when HTTPS is enabled, otherwise the HTTP port.
                            String activePort;
                            if (info.isHttpsEnabled()) {
                                activePort = info.getHttpsPort();
                            } else {
                                activePort = info.getHttpPort();
                            }
                            // An empty chosen port falls back to the general port; with HTTPS on
                            // and an empty HTTPS port, getPort() is used.
                            entity.setPort(Intrinsics.areEqual(activePort, "") ? info.getPort() : activePort);
                        }
                        if (entity != null) {
                            LoginInfoHolder.currentLoginInfo = entity;
                        }
                    } else if (item instanceof NasLoginInfoEntity) {
                        LoginInfoHolder.currentLoginInfo = (NasLoginInfoEntity) item;
                    }
                    // The result is RESULT_OK (-1) when any current login is set, even one left
                    // from an earlier pick, and RESULT_CANCELED (0) when none is.
                    activity.setResult(LoginInfoHolder.currentLoginInfo != null ? -1 : resultCanceled, new Intent());
                    activity.finish();
                    return;
                }
            default:
                {
                    // Any other kind handles clicks in the server manager list.
                    ServerManagerActivity activity = (ServerManagerActivity) owner;
                    Intrinsics.checkNotNullParameter(view, "v");
                    // A null item is ignored.
                    if (item != null) {
                        NasLoginInfoEntity server = (NasLoginInfoEntity) item;
                        // In selection mode the config is refreshed first, so the check below sees
                        // the current login.
                        if (activity.getAdapter().selectMode) {
                            AppConfig.refresh();
                            if (AppConfig.getInstance().isConfigured()) {
                                // When a login is configured, the server equal to the current
                                // login cannot be selected; all other servers toggle.
                                if (!Intrinsics.areEqual(AppConfig.loginInfo, server)) {
                                    ServerManagerActivity.toggleSelect(activity, server);
                                }
                            } else {
                                ServerManagerActivity.toggleSelect(activity, server);
                            }
                        } else {
                            // The server reaches the edit screen through a shared static field,
                            // not an intent extra, so it is stored before the launch; without a
                            // registered launcher nothing opens.
                            Intent intent = new Intent(activity, EditServerActivity.class);
                            LoginInfoHolder.savedLoginInfo = server;
                            ActivityResultLauncher launcher = activity.addEditLauncher;
                            if (launcher != null) {
                                launcher.launch(intent, null);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public Object collect(FlowSink sink, SuspendLambdaTask continuation) {
        // Delegates collection to the wrapped flow source, passing the continuation through.
        return ((FlowSource) this.payload).collect(sink, continuation);
    }

    public void reset(WhitelistRefreshWorker worker) {
        // The payload is a queue of calls made before a worker was available.
        PendingCallQueue binding = (PendingCallQueue) this.payload;
        // The worker is stored before the queued calls are dispatched.
        binding.worker = worker;
        // Calls are dispatched in the order they were queued, then the queue is cleared and the
        // pending marker reset.
        Iterator iterator = ((LinkedList) binding.queue).iterator();
        while (iterator.hasNext()) {
            ((PendingCall) iterator.next()).dispatch();
        }
        ((LinkedList) binding.queue).clear();
        binding.pending = null;
    }

    @Override
    public ComponentSpec get(int index) {
        // Returns the spec built for that component; an index outside the vector's size throws.
        return ((FloatComponentSpec[]) this.payload)[index];
    }

    public androidx.work.impl.StartStopToken remove(androidx.work.impl.model.WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Removes and returns the token for this exact id, or null when none is stored.
        return (androidx.work.impl.StartStopToken) ((LinkedHashMap) this.payload).remove(id);
    }

    /** DoneCallback's name of the same step. */
    @Override
    public void onDone() {
        notifyDone();
    }

    @Override
    public void notifyDone() {
        switch (this.kind) {
            case 8:
                {
                    new Handler(Looper.getMainLooper()).post(new PostedTask(5, this));
                    return;
                }
            default:
                ((ShareCallback) this.payload).onLauncherStart();
                return;
        }
    }

    public List removeAllFor(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        // Kind 12 token map, shared with remove and getOrCreate.
        LinkedHashMap tokens = (LinkedHashMap) this.payload;
        LinkedHashMap matching = new LinkedHashMap<>();
        // Matches are copied out first, because removing from the map while iterating its entry
        // set would throw ConcurrentModificationException.
        for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
            if (Intrinsics.areEqual(((androidx.work.impl.model.WorkGenerationalId) entry.getKey()).getWorkSpecId(), workSpecId)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        // Removes every generation of the work spec, not just one id.
        for (androidx.work.impl.model.WorkGenerationalId id : (Set<androidx.work.impl.model.WorkGenerationalId>) matching.keySet()) {
            tokens.remove(id);
        }
        // Returns the removed tokens in insertion order, or an empty list when none match.
        return CollectionsKt.toList((Iterable) matching.values());
    }

    public androidx.work.impl.StartStopToken getOrCreate(androidx.work.impl.model.WorkGenerationalId id) {
        // Creates at most one token per id: repeated calls return the stored token.
        LinkedHashMap tokens = (LinkedHashMap) this.payload;
        Object token = tokens.get(id);
        // A missing id gets a new token, stored before it is returned.
        if (token == null) {
            token = new androidx.work.impl.StartStopToken(id);
            tokens.put(id, token);
        }
        return (androidx.work.impl.StartStopToken) token;
    }

    @Override
    public void onFailure(Throwable e) {}

    /**
     * The cancellation listeners of TaskCompletionHelper(CancelToken): kind 18 is added to the token's
     * task and passes a successful completion (the token was cancelled) on to the listener it wraps;
     * kind 20 then cancels the helper's own task.
     */
    @Override
    public void onComplete(CompletionSource task) {
        switch (this.kind) {
            case 18:
                if (task.isSuccessful()) {
                    ((Observable) this.payload).onComplete(task);
                }
                return;
            case 20:
                ((TaskCompletionHelper) this.payload).completionSource.trySetCanceled();
                return;
            // Other kinds ignore completion.
            default:
                return;
        }
    }

    @Override
    public void onError(int code, String errorMessage) {
        // Kind 1 reports an item error to a task view model; any other kind shows it on the share
        // screen.
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                    TaskViewModel viewModel = (TaskViewModel) this.payload;
                    // The message is used as the item key and is removed from the pending, active
                    // and failed sets, each of which may be null.
                    HashSet pending = viewModel.pendingItems;
                    if (pending != null) {
                        pending.remove(errorMessage);
                    }
                    HashSet active = viewModel.activeItems;
                    if (active != null) {
                        active.remove(errorMessage);
                    }
                    HashSet failed = viewModel.failedItems;
                    if (failed != null) {
                        failed.remove(errorMessage);
                    }
                    // The error is handled in a coroutine launched in the view model's scope on
                    // the main dispatcher, after the sets are updated.
                    CoroutineScope2 scope = ViewModelScopes.viewModelScope(viewModel);
                    CoroutineLauncher2.launchDefault(scope, MainDispatcherHolder.dispatcher, null,
                            new ItemErrorLambda(viewModel, code, errorMessage, null), 2);
                    return;
                }
            default:
                {
                    // Any loading dialog is closed before the error is shown.
                    ShareUserActivity activity = (ShareUserActivity) this.payload;
                    Dialog dialog = activity.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.loadingDialog.dismiss();
                    }
                    // Shows the error code and message on the share screen.
                    LazyHolder.showError(code, activity, errorMessage);
                    return;
                }
        }
    }
}
