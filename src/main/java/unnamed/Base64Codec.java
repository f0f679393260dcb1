/*
 * Converts between Base64 text and bytes through the lookup tables in Base64Tables. decode reads
 * the string as UTF-8 bytes and maps each one through DECODE. It packs the 6-bit values into
 * 24-bit groups, writes three bytes per group and trims the buffer at the end; malformed input
 * raises IllegalArgumentException. encode reads three bytes at a time into one 24-bit value, emits
 * four characters from ENCODE, and pads a short last group with '='. Neither method keeps state
 * between calls.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64Codec {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static byte[] decode(String str) {
        byte[] bytes = str.getBytes(UTF8);
        int length = bytes.length;
        // Upper bound on the output, since four characters yield at most three bytes; for example,
        // 8 characters give a capacity of 6. Skipped characters and padding make the real count
        // smaller, which the trim at the end handles.
        int capacity = length * 3 / 4;
        byte[] out = new byte[capacity];
        int[] table = Base64Tables.DECODE;
        int pos = 0;
        int state = 0;
        int bits = 0;
        int outPos = 0;
        // state counts the valid characters seen in the current group, from 0 to 3. A state of 4
        // means one '=' came after two characters, and 5 means padding is complete; bits
        // accumulates the group's 6-bit values. Running out of input leaves the labelled block and
        // leads to the final flush, while an unlabelled break leaves the whole loop and reaches
        // the exception.
        while (true) {
            input: {
                if (pos < length) {
                    if (state == 0) {
                        // Fast path: decode whole groups of four valid characters at once
                        while (true) {
                            int next = pos + 4;
                            if (next <= length) {
                                // Each lookup is shifted into its 6-bit slot. A negative entry
                                // keeps its sign bit after shifting, so the OR is non-negative
                                // only when all four characters are valid.
                                bits = table[bytes[pos] & 0xff] << 18 | table[bytes[pos + 1] & 0xff] << 12
                                        | table[bytes[pos + 2] & 0xff] << 6 | table[bytes[pos + 3] & 0xff];
                                if (bits >= 0) {
                                    out[outPos + 2] = (byte) bits;
                                    out[outPos + 1] = (byte) (bits >> 8);
                                    out[outPos] = (byte) (bits >> 16);
                                    outPos += 3;
                                    pos = next;
                                    continue;
                                }
                            }
                            // pos equal to length means the input ended on a group boundary.
                            // Otherwise fewer than four characters remain, or one of them is
                            // special, so they take the per-character path below.
                            if (pos >= length) {
                                break input;
                            }
                            break;
                        }
                    }
                    int next = pos + 1;
                    // -1 marks a skipped character, -2 padding, any other negative value is invalid
                    int value = table[bytes[pos] & 0xff];
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5 && value != -1) {
                                            break;
                                        }
                                    } else if (value == -2) {
                                        state++;
                                    } else if (value != -1) {
                                        break;
                                    }
                                } else if (value >= 0) {
                                    // Fourth character: bits already holds 18 bits, so the
                                    // combined 24 bits become three output bytes and the next
                                    // group starts.
                                    value |= bits << 6;
                                    out[outPos + 2] = (byte) value;
                                    out[outPos + 1] = (byte) (value >> 8);
                                    out[outPos] = (byte) (value >> 16);
                                    outPos += 3;
                                    state = 0;
                                    bits = value;
                                } else if (value == -2) {
                                    // '=' as the fourth character: the 18 accumulated bits hold
                                    // two whole bytes, taken from bits 17 to 10 and bits 9 to 2,
                                    // and the low two bits are dropped.
                                    out[outPos + 1] = (byte) (bits >> 2);
                                    out[outPos] = (byte) (bits >> 10);
                                    outPos += 2;
                                    state = 5;
                                } else if (value != -1) {
                                    break;
                                }
                            } else if (value < 0) {
                                if (value == -2) {
                                    // '=' as the third character: the 12 bits hold one byte in
                                    // bits 11 to 4, and the group then needs a second '='.
                                    out[outPos] = (byte) (bits >> 4);
                                    state = 4;
                                    outPos++;
                                } else if (value != -1) {
                                    break;
                                }
                            } else {
                                value |= bits << 6;
                                state++;
                                bits = value;
                            }
                        } else if (value < 0) {
                            if (value != -1) {
                                break;
                            }
                        } else {
                            value |= bits << 6;
                            state++;
                            bits = value;
                        }
                    } else if (value < 0) {
                        if (value != -1) {
                            break;
                        }
                    } else {
                        state++;
                        bits = value;
                    }
                    pos = next;
                    continue;
                }
            }
            // Flush the bytes of an unterminated final group
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            // Input ended after a single '=' in a two-character group, which is
                            // rejected by the throw below.
                            break;
                        }
                    } else {
                        int second = outPos + 1;
                        out[outPos] = (byte) (bits >> 10);
                        outPos += 2;
                        out[second] = (byte) (bits >> 2);
                    }
                } else {
                    out[outPos] = (byte) (bits >> 4);
                    outPos++;
                }
                // The buffer itself is returned only when its size matches the bytes written; 8
                // plain characters fill 6 of 6. When 8 characters end in '==', 4 bytes land in a
                // capacity of 6 and are copied into a 4-byte array.
                if (outPos == capacity) {
                    return out;
                }
                byte[] trimmed = new byte[outPos];
                System.arraycopy(out, 0, trimmed, 0, outPos);
                return trimmed;
            }
            // State 1 at the end of input is one lone character, which cannot form a byte, so it
            // falls through to the exception.
            break;
        }
        throw new IllegalArgumentException("bad base-64");
    }

    public static byte[] encode(byte[] bArr) {
        int length = bArr.length;
        byte[] table = Base64Tables.ENCODE;
        int fullSize = length / 3 * 4;
        // A partial group is rounded up to four characters, e.g. 5 input bytes give 4 + 4 = 8.
        byte[] out = new byte[length % 3 > 0 ? fullSize + 4 : fullSize];
        int pos = 0;
        int outPos = 0;
        // Starts below zero, so the line break branch is never reached
        int lineCountdown = -1;
        while (true) {
            int next = pos + 3;
            if (next > length) {
                break;
            }
            int high = (bArr[pos] & 0xff) << 16 | (bArr[pos + 1] & 0xff) << 8;
            // Advancing pos by two makes bArr[pos] the group's third byte; the assignment below
            // then moves pos to the next group.
            pos += 2;
            int triple = bArr[pos] & 0xff | high;
            out[outPos] = table[triple >> 18 & 0x3f];
            out[outPos + 1] = table[triple >> 12 & 0x3f];
            out[outPos + 2] = table[triple >> 6 & 0x3f];
            out[outPos + 3] = table[triple & 0x3f];
            int afterGroup = outPos + 4;
            if (--lineCountdown == 0) {
                outPos += 5;
                out[afterGroup] = 10;
                lineCountdown = 19;
            } else {
                outPos = afterGroup;
            }
            pos = next;
        }
        // One byte left: shifting it by 4 gives 12 bits, which become two characters followed by
        // two '=' (byte 61).
        if (pos == length - 1) {
            int single = (bArr[pos] & 0xff) << 4;
            out[outPos] = table[single >> 6 & 0x3f];
            int third = outPos + 2;
            out[outPos + 1] = table[single & 0x3f];
            outPos += 3;
            out[third] = 61;
            out[outPos] = 61;
            return out;
        }
        // Two bytes left: 16 bits shifted by 2 give 18 bits, which become three characters and one
        // '='. When no bytes remain, neither branch runs, and empty input returns an empty array.
        length -= 2;
        if (pos == length) {
            int first = (bArr[pos] & 0xff) << 10;
            int pair = (bArr[pos + 1] & 0xff) << 2 | first;
            out[outPos] = table[pair >> 12 & 0x3f];
            int third = outPos + 2;
            out[outPos + 1] = table[pair >> 6 & 0x3f];
            outPos += 3;
            out[third] = table[pair & 0x3f];
            out[outPos] = 61;
        }
        return out;
    }
}
