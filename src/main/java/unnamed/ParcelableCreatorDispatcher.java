/*
 * Builds objects from parcels and allocates typed arrays for thirty Parcelable types, chosen by
 * the integer kind fixed at construction. Kinds 0 to 28 each name one type, and every other value
 * selects GetServiceRequest. For every kind except 22, createFromParcel gets an end position from
 * ParcelReader.validateHeader and then reads one header int at a time. Each field id is sent to a
 * typed ParcelReader call or to skipField, the end is checked with ensureAtEnd, and only then is
 * the object built from the collected locals. newArray and createFromParcel use the same kind
 * numbering, so they must be changed together. writeServiceRequest is the matching writer for the
 * default kind, writing GetServiceRequest fields between ParcelWriter.beginObject and
 * finishObject.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzam;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzao;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzat;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzau;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbe;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbr;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbt;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbv;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcc;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.maps.model.FeatureStyle;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PatternItem;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import java.util.ArrayList;

/**
 * A Parcelable.Creator implementation that funnels operations to the correct concrete implementation.
 */
public final class ParcelableCreatorDispatcher implements Parcelable.Creator {
    /**
     * Selects both the element type newArray allocates and the layout createFromParcel reads.
     * Values 0 to 28 pick specific types, and any other value, negative ones included, falls to
     * the GetServiceRequest branches. Because it is final and set only in the constructor, one
     * instance produces a single type for its whole life.
     */
    public final int kind;

    /**
     * No range check is made, so an out-of-range kind does not fail; it quietly behaves like the
     * GetServiceRequest creator. Example: new ParcelableCreatorDispatcher(6) reads two doubles and
     * returns zzas, while new ParcelableCreatorDispatcher(99) reads the GetServiceRequest layout
     * of the default branch.
     */
    public ParcelableCreatorDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new array of the given length whose runtime element type is the type
     * createFromParcel yields for the same kind; all slots start null. If the two switches drift
     * apart, storing a created object into an array made for another kind throws
     * ArrayStoreException. A negative size makes the array creation throw
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The case numbers here must name the same type as the matching case in createFromParcel,
        // one for one, from 0 through 28.
        return switch (this.kind) {
            case 0 -> new zzbe[size];
            case 1 -> new zzan[size];
            case 2 -> new zzao[size];
            case 3 -> new zzap[size];
            case 4 -> new zzaq[size];
            case 5 -> new zzar[size];
            case 6 -> new zzas[size];
            case 7 -> new zzbr[size];
            case 8 -> new zzbt[size];
            case 9 -> new zzbv[size];
            case 10 -> new zzat[size];
            case 11 -> new zzau[size];
            case 12 -> new zzav[size];
            case 13 -> new Feature[size];
            case 14 -> new CircleOptions[size];
            case 15 -> new RetrieveBytesRequest[size];
            case 16 -> new zzaw[size];
            case 17 -> new zzax[size];
            case 18 -> new zzcc[size];
            case 19 -> new StoreBytesData[size];
            case 20 -> new VisionImageMetadataParcel[size];
            case 21 -> new FeatureLayerOptions[size];
            case 22 -> new BinderWrapper[size];
            case 23 -> new zzi[size];
            case 24 -> new FeatureStyle[size];
            case 25 -> new GroundOverlayOptions[size];
            case 26 -> new zzk[size];
            case 27 -> new ConnectionTelemetryConfiguration[size];
            case 28 -> new LatLngBounds[size];
            // Reached for kind 29 and for any value not listed above, so it mirrors the default
            // branch of createFromParcel and the layout writeServiceRequest produces.
            default -> new GetServiceRequest[size];
        };
    }

    // Each field header carries its field id in the low 16 bits, hence the char casts.
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Every branch except 22 follows one pattern. It reads fields until dataPosition reaches
        // the end from validateHeader, and each recognised id overwrites its local. Ids without a
        // case go to skipField instead of being read as another type. A field that never appears
        // keeps its initial value (0, false, null, or the few explicit defaults noted below). If
        // an id repeats, the last value read wins. Construction happens only after ensureAtEnd, so
        // no object is built from a region that failed that check.
        return switch (this.kind) {
            case 0 -> {
                // Only id 1 is recognised; every other id is skipped, and a parcel without id 1
                // produces new zzbe(null).
                int end = ParcelReader.validateHeader(parcel);
                zzbr field1 = null;
                // Each pass reads at least the four-byte header int, so the position moves forward
                // on every iteration, and the loop ends once it reaches end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps only the low 16 bits, so a header of 0x00100001 compares
                    // equal to 1 here regardless of its upper half, and ids run from 0 to 65535.
                    if ((char) header != 1) {
                        // Any header whose id is not 1 is handed back to skipField with the full
                        // header so that field is passed over and the next header can be read.
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // The nested object is decoded by zzbr.CREATOR, and the cast fails with
                        // ClassCastException only if that creator returns something other than a
                        // zzbr.
                        zzbr value1 = (zzbr) ParcelReader.readParcelable(parcel, header, zzbr.CREATOR);
                        field1 = value1;
                    }
                }
                // Runs once the loop has stopped and before construction, checking the parse
                // against the end position that validateHeader returned.
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzbe(field1);
            }
            case 1 -> {
                // Eight fields with ids 1 to 8: six ints, a boolean at id 7 and a String at id 8.
                // Absent ints stay 0, the boolean false and the String null.
                int end = ParcelReader.validateHeader(parcel);
                String field8 = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            String value8 = ParcelReader.readString(parcel, header);
                            field8 = value8;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order even though the String local was declared first, so
                // the String from id 8 is the last constructor argument.
                yield new zzan(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 2 -> {
                // Ids 1 to 5 are Strings, and ids 6 and 7 are two separate nested zzan values, the
                // type that kind 1 of this class builds. Either nested value is null when its id
                // is absent.
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                zzan field6 = null;
                zzan field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            String value1 = ParcelReader.readString(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            String value3 = ParcelReader.readString(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            String value4 = ParcelReader.readString(parcel, header);
                            field4 = value4;
                            break;
                        case 5:
                            String value5 = ParcelReader.readString(parcel, header);
                            field5 = value5;
                            break;
                        case 6:
                            // Ids 6 and 7 decode the same type into different locals, so their
                            // order in the constructor call decides which argument each one fills.
                            zzan value6 = (zzan) ParcelReader.readParcelable(parcel, header, zzan.CREATOR);
                            field6 = value6;
                            break;
                        case 7:
                            zzan value7 = (zzan) ParcelReader.readParcelable(parcel, header, zzan.CREATOR);
                            field7 = value7;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzao(field1, field2, field3, field4, field5, field6, field7);
            }
            case 3 -> {
                // Combines a nested zzat at id 1 (the type kind 10 builds), Strings at ids 2 and
                // 3, typed arrays at ids 4, 5 and 7, and a String array at id 6. An absent array
                // stays null, not empty.
                int end = ParcelReader.validateHeader(parcel);
                zzat field1 = null;
                String field2 = null;
                String field3 = null;
                zzau[] field4 = null;
                zzar[] field5 = null;
                String[] field6 = null;
                zzam[] field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            zzat value1 = (zzat) ParcelReader.readParcelable(parcel, header, zzat.CREATOR);
                            field1 = value1;
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            String value3 = ParcelReader.readString(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            // The array elements are decoded with zzau.CREATOR, the element type
                            // that kind 11 of this class builds; ids 5 and 7 use zzar.CREATOR and
                            // zzam.CREATOR the same way.
                            field4 = (zzau[]) ParcelReader.readTypedArray(parcel, header, zzau.CREATOR);
                            break;
                        case 5:
                            field5 = (zzar[]) ParcelReader.readTypedArray(parcel, header, zzar.CREATOR);
                            break;
                        case 6:
                            String[] value6 = ParcelReader.readStringArray(parcel, header);
                            field6 = value6;
                            break;
                        case 7:
                            field7 = (zzam[]) ParcelReader.readTypedArray(parcel, header, zzam.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The seven values are passed in id order, 1 through 7.
                yield new zzap(field1, field2, field3, field4, field5, field6, field7);
            }
            case 4 -> {
                // Fourteen optional String fields with ids 1 to 14, each null when absent; any id
                // of 15 or above, or 0, goes to skipField.
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            String value1 = ParcelReader.readString(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            String value3 = ParcelReader.readString(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            String value4 = ParcelReader.readString(parcel, header);
                            field4 = value4;
                            break;
                        case 5:
                            String value5 = ParcelReader.readString(parcel, header);
                            field5 = value5;
                            break;
                        case 6:
                            String value6 = ParcelReader.readString(parcel, header);
                            field6 = value6;
                            break;
                        case 7:
                            String value7 = ParcelReader.readString(parcel, header);
                            field7 = value7;
                            break;
                        case 8:
                            String value8 = ParcelReader.readString(parcel, header);
                            field8 = value8;
                            break;
                        case 9:
                            String value9 = ParcelReader.readString(parcel, header);
                            field9 = value9;
                            break;
                        case 10:
                            String value10 = ParcelReader.readString(parcel, header);
                            field10 = value10;
                            break;
                        case 11:
                            String value11 = ParcelReader.readString(parcel, header);
                            field11 = value11;
                            break;
                        case 12:
                            String value12 = ParcelReader.readString(parcel, header);
                            field12 = value12;
                            break;
                        case 13:
                            String value13 = ParcelReader.readString(parcel, header);
                            field13 = value13;
                            break;
                        case 14:
                            String value14 = ParcelReader.readString(parcel, header);
                            field14 = value14;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The fourteen Strings are passed in id order.
                yield new zzaq(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
            }
            case 5 -> {
                // An int at id 1 and Strings at ids 2 to 4. The String locals are declared out of
                // order, which changes nothing, because each one is assigned only from its own id.
                int end = ParcelReader.validateHeader(parcel);
                int field1 = 0;
                String field2 = null;
                String field4 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            String value3 = ParcelReader.readString(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            String value4 = ParcelReader.readString(parcel, header);
                            field4 = value4;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order differs from id order: ids 2 and 3 come first, then the
                // int from id 1, then id 4. Example: ids 1=7, 2="a", 3="b", 4="c" give new
                // zzar("a", "b", 7, "c").
                yield new zzar(field2, field3, field1, field4);
            }
            case 6 -> {
                // Two doubles at ids 1 and 2, each 0.0 when absent; this is the type that newArray
                // allocates for kind 6.
                int end = ParcelReader.validateHeader(parcel);
                double field1 = 0.0d;
                double field2 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            double value1 = ParcelReader.readDouble(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            double value2 = ParcelReader.readDouble(parcel, header);
                            field2 = value2;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzas(field1, field2);
            }
            case 7 -> {
                // Booleans at ids 1, 3 and 5, a byte array at id 2 and a float at id 4. The locals
                // are declared out of id order, but the constructor call below puts them back in
                // order.
                int end = ParcelReader.validateHeader(parcel);
                boolean field1 = false;
                boolean field3 = false;
                boolean field5 = false;
                float field4 = 0.0f;
                byte[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            boolean value1 = ParcelReader.readBoolean(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            byte[] value2 = ParcelReader.readByteArray(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            boolean value3 = ParcelReader.readBoolean(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            float value4 = ParcelReader.readFloat(parcel, header);
                            field4 = value4;
                            break;
                        case 5:
                            boolean value5 = ParcelReader.readBoolean(parcel, header);
                            field5 = value5;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Example: ids 1=true, 2=null array, 3=false, 4=0.5f, 5=true give new zzbr(true,
                // null, false, 0.5f, true). The same type is nested at id 1 of kind 0.
                yield new zzbr(field1, field2, field3, field4, field5);
            }
            case 8 -> {
                // A float array at id 1, an int at id 2 and a boolean at id 3, passed to the
                // constructor in id order. The array is null when id 1 is absent.
                int end = ParcelReader.validateHeader(parcel);
                float[] field1 = null;
                int field2 = 0;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            float[] value1 = ParcelReader.readFloatArray(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            boolean value3 = ParcelReader.readBoolean(parcel, header);
                            field3 = value3;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzbt(field1, field2, field3);
            }
            case 9 -> {
                // Like kind 0, only id 1 is recognised, so an if is used instead of a switch; here
                // it holds a float array that stays null when absent.
                int end = ParcelReader.validateHeader(parcel);
                float[] field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        float[] value1 = ParcelReader.readFloatArray(parcel, header);
                        field1 = value1;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzbv(field1);
            }
            case 10 -> {
                // Seven optional Strings with ids 1 to 7, passed in id order. This is the type
                // that kind 3 reads as its nested value at id 1.
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            String value1 = ParcelReader.readString(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            String value3 = ParcelReader.readString(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            String value4 = ParcelReader.readString(parcel, header);
                            field4 = value4;
                            break;
                        case 5:
                            String value5 = ParcelReader.readString(parcel, header);
                            field5 = value5;
                            break;
                        case 6:
                            String value6 = ParcelReader.readString(parcel, header);
                            field6 = value6;
                            break;
                        case 7:
                            String value7 = ParcelReader.readString(parcel, header);
                            field7 = value7;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzat(field1, field2, field3, field4, field5, field6, field7);
            }
            case 11 -> {
                // An int at id 1 and a String at id 2. zzau is also the element type of the typed
                // array that kind 3 reads at id 4.
                int end = ParcelReader.validateHeader(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzau(field1, field2);
            }
            case 12 -> {
                // Two optional Strings at ids 1 and 2, passed in id order; kinds 16 and 21 read
                // the same shape into other types.
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            String value1 = ParcelReader.readString(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzav(field1, field2);
            }
            case 13 -> {
                // The long at id 3 starts at -1 rather than 0, so a Feature parcel without id 3
                // carries -1 in that position. The name String and the int stay null and 0.
                int end = ParcelReader.validateHeader(parcel);
                String name = null;
                long field3 = -1;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            String value1 = ParcelReader.readString(parcel, header);
                            name = value1;
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            long value3 = ParcelReader.readLong(parcel, header);
                            field3 = value3;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are ordered as id 2, id 3, id 1, not id order. Example: ids 1="x" and
                // 2=4 with id 3 absent give new Feature(4, -1, "x").
                yield new Feature(field2, field3, name);
            }
            case 14 -> {
                // Id 1 has no case and is skipped. Ids 2 to 10 hold a LatLng, a double, two
                // floats, two ints, two booleans and a PatternItem list, each keeping its zero,
                // false or null default when absent.
                int end = ParcelReader.validateHeader(parcel);
                LatLng latLng = null;
                boolean field9 = false;
                float field4 = 0.0f;
                float field7 = 0.0f;
                double field3 = 0.0d;
                ArrayList list = null;
                int field5 = 0;
                int field6 = 0;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            LatLng value2 = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            latLng = value2;
                            break;
                        case 3:
                            double value3 = ParcelReader.readDouble(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            float value4 = ParcelReader.readFloat(parcel, header);
                            field4 = value4;
                            break;
                        case 5:
                            int value5 = ParcelReader.readInt(parcel, header);
                            field5 = value5;
                            break;
                        case 6:
                            int value6 = ParcelReader.readInt(parcel, header);
                            field6 = value6;
                            break;
                        case 7:
                            float value7 = ParcelReader.readFloat(parcel, header);
                            field7 = value7;
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            boolean value9 = ParcelReader.readBoolean(parcel, header);
                            field9 = value9;
                            break;
                        case 10:
                            // The list elements are decoded with PatternItem.CREATOR; when id 10
                            // is absent the list stays null rather than empty.
                            ArrayList value10 = ParcelReader.readTypedList(parcel, header, PatternItem.CREATOR);
                            list = value10;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The object comes from the no-argument constructor, and each field is then
                // assigned from a local. Whatever that constructor set is overwritten by the
                // parsed value, or by the local's default when the id was missing.
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.X = latLng;
                circleOptions.Y = field3;
                circleOptions.Z = field4;
                circleOptions.d0 = field5;
                circleOptions.e0 = field6;
                circleOptions.f0 = field7;
                circleOptions.g0 = field8;
                circleOptions.h0 = field9;
                circleOptions.i0 = list;
                yield circleOptions;
            }
            case 15 -> {
                // A String list at id 1 and a boolean at id 2. The list stays null when id 1 is
                // absent, and both go to the constructor in id order.
                int end = ParcelReader.validateHeader(parcel);
                ArrayList list = null;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            ArrayList value1 = ParcelReader.readStringList(parcel, header);
                            list = value1;
                            break;
                        case 2:
                            boolean value2 = ParcelReader.readBoolean(parcel, header);
                            field2 = value2;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new RetrieveBytesRequest(list, field2);
            }
            case 16 -> {
                // Same two-String shape as kinds 12 and 21, passed in id order, with null for an
                // absent id.
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            String value1 = ParcelReader.readString(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzaw(field1, field2);
            }
            case 17 -> {
                // Strings at ids 1 and 2 and an int at id 3, passed in id order. The int is 0 when
                // absent.
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            String value1 = ParcelReader.readString(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new zzax(field1, field2, field3);
            }
            case 18 -> {
                // Four ints at ids 1 to 4 and a long at id 5, all zero when absent.
                int end = ParcelReader.validateHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int value1 = ParcelReader.readInt(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            int value2 = ParcelReader.readInt(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            int value3 = ParcelReader.readInt(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            int value4 = ParcelReader.readInt(parcel, header);
                            field4 = value4;
                            break;
                        case 5:
                            long value5 = ParcelReader.readLong(parcel, header);
                            field5 = value5;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The long from id 5 is passed fourth and the int from id 4 last. Example: ids 1
                // to 5 holding 1, 2, 3, 4 and 50L give new zzcc(1, 2, 3, 50L, 4).
                yield new zzcc(field1, field2, field3, field5, field4);
            }
            case 19 -> {
                // The key starts as a fixed constant and is replaced only when id 3 is present, so
                // a parcel with only ids 1 and 2 still gives a non-null key. Duplicate id 3
                // entries leave the last one.
                int end = ParcelReader.validateHeader(parcel);
                boolean field2 = false;
                String key = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            byte[] value1 = ParcelReader.readByteArray(parcel, header);
                            bytes = value1;
                            break;
                        case 2:
                            boolean value2 = ParcelReader.readBoolean(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            String value3 = ParcelReader.readString(parcel, header);
                            key = value3;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order: the byte array from id 1, the boolean from id 2, the
                // key from id 3. The byte array is null when id 1 is absent.
                yield new StoreBytesData(bytes, field2, key);
            }
            case 20 -> {
                // Ints at ids 1, 2, 3 and 5 and a long at id 4. The constructor receives them in
                // id order, so the long is the fourth argument and the int from id 5 the last.
                int end = ParcelReader.validateHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field5 = 0;
                long field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int value1 = ParcelReader.readInt(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            int value2 = ParcelReader.readInt(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            int value3 = ParcelReader.readInt(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            long value4 = ParcelReader.readLong(parcel, header);
                            field4 = value4;
                            break;
                        case 5:
                            int value5 = ParcelReader.readInt(parcel, header);
                            field5 = value5;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new VisionImageMetadataParcel(field1, field2, field3, field4, field5);
            }
            case 21 -> {
                // Two optional Strings at ids 1 and 2, passed in id order, the same shape as kinds
                // 12 and 16.
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            String value1 = ParcelReader.readString(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            String value2 = ParcelReader.readString(parcel, header);
                            field2 = value2;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new FeatureLayerOptions(field1, field2);
            }
            // The BinderWrapper constructor reads the parcel itself, so this branch has no
            // validateHeader, loop or ensureAtEnd here; its layout is whatever that constructor
            // expects.
            case 22 -> new BinderWrapper(parcel);
            case 23 -> {
                // Id 1 has no case and is skipped. Only the int at id 2 and the String array at id
                // 3 are kept.
                int end = ParcelReader.validateHeader(parcel);
                int field2 = 0;
                String[] field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            int value2 = ParcelReader.readInt(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            String[] value3 = ParcelReader.readStringArray(parcel, header);
                            field3 = value3;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Built with the no-argument constructor and filled field by field, as in kind 14.
                // When ids 2 and 3 are absent, the fields receive 0 and null.
                zzi result = new zzi();
                result.zza = field2;
                result.zzb = field3;
                yield result;
            }
            case 24 -> {
                // Uses boxed Integer and Float locals, so an absent id reaches FeatureStyle as
                // null. That keeps it distinct from a parcel that really carried 0 or 0.0.
                int end = ParcelReader.validateHeader(parcel);
                Integer field1 = null;
                Integer field2 = null;
                Float field3 = null;
                Float field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            Integer value1 = ParcelReader.readIntegerObject(parcel, header);
                            field1 = value1;
                            break;
                        case 2:
                            Integer value2 = ParcelReader.readIntegerObject(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            Float value3 = ParcelReader.readFloatObject(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            Float value4 = ParcelReader.readFloatObject(parcel, header);
                            field4 = value4;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new FeatureStyle(field1, field2, field3, field4);
            }
            case 25 -> {
                // Id 1 is skipped. Id 2 is a binder, ids 3 and 6 are a LatLng and a LatLngBounds,
                // ids 9 and 13 are booleans, and ids 4, 5, 7, 8, 10, 11 and 12 are floats.
                int end = ParcelReader.validateHeader(parcel);
                IBinder iBinder = null;
                LatLng latLng = null;
                LatLngBounds latLngBounds = null;
                float field4 = 0.0f;
                float field5 = 0.0f;
                float field7 = 0.0f;
                float field8 = 0.0f;
                boolean field9 = false;
                float field10 = 0.0f;
                float field11 = 0.0f;
                float field12 = 0.0f;
                boolean field13 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            IBinder value2 = ParcelReader.readBinder(parcel, header);
                            iBinder = value2;
                            break;
                        case 3:
                            LatLng value3 = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            latLng = value3;
                            break;
                        case 4:
                            float value4 = ParcelReader.readFloat(parcel, header);
                            field4 = value4;
                            break;
                        case 5:
                            float value5 = ParcelReader.readFloat(parcel, header);
                            field5 = value5;
                            break;
                        case 6:
                            // Decoded with LatLngBounds.CREATOR; LatLngBounds is also the type
                            // that kind 28 of this class builds from two LatLng fields.
                            LatLngBounds value6 = (LatLngBounds) ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            latLngBounds = value6;
                            break;
                        case 7:
                            float value7 = ParcelReader.readFloat(parcel, header);
                            field7 = value7;
                            break;
                        case 8:
                            float value8 = ParcelReader.readFloat(parcel, header);
                            field8 = value8;
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            float value10 = ParcelReader.readFloat(parcel, header);
                            field10 = value10;
                            break;
                        case 11:
                            float value11 = ParcelReader.readFloat(parcel, header);
                            field11 = value11;
                            break;
                        case 12:
                            float value12 = ParcelReader.readFloat(parcel, header);
                            field12 = value12;
                            break;
                        case 13:
                            field13 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Filled by direct field assignment after the no-argument constructor. The
                // assignments from the parsed locals come after all others, so those values are
                // the ones that remain.
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                groundOverlayOptions.h0 = true;
                groundOverlayOptions.i0 = 0.0f;
                groundOverlayOptions.j0 = 0.5f;
                groundOverlayOptions.k0 = 0.5f;
                groundOverlayOptions.l0 = false;
                // The binder from id 2 is passed through DynamicWrappers.fromBinder and then
                // wrapped in a BitmapDescriptorImpl. iBinder is passed as read, which includes
                // null when id 2 never appeared.
                groundOverlayOptions.X = new BitmapDescriptorImpl(DynamicWrappers.fromBinder(iBinder));
                groundOverlayOptions.Y = latLng;
                groundOverlayOptions.Z = field4;
                groundOverlayOptions.d0 = field5;
                groundOverlayOptions.e0 = latLngBounds;
                groundOverlayOptions.f0 = field7;
                groundOverlayOptions.g0 = field8;
                groundOverlayOptions.h0 = field9;
                groundOverlayOptions.i0 = field10;
                groundOverlayOptions.j0 = field11;
                groundOverlayOptions.k0 = field12;
                groundOverlayOptions.l0 = field13;
                yield groundOverlayOptions;
            }
            case 26 -> {
                // Reads a Bundle at id 1, a Feature array at id 2 (the type kind 13 builds), an
                // int at id 3, and a nested ConnectionTelemetryConfiguration at id 4 (the type
                // kind 27 builds).
                int end = ParcelReader.validateHeader(parcel);
                Bundle bundle = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int field3 = 0;
                Feature[] features = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            Bundle value1 = ParcelReader.readBundle(parcel, header);
                            bundle = value1;
                            break;
                        case 2:
                            Feature[] value2 = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                            features = value2;
                            break;
                        case 3:
                            int value3 = ParcelReader.readInt(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            ConnectionTelemetryConfiguration value4 = (ConnectionTelemetryConfiguration) ParcelReader.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            connectionTelemetryConfiguration = value4;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Filled field by field after the no-argument constructor. The locals are declared
                // in a different order from the ids, but each assignment takes the value of its
                // own id.
                zzk result = new zzk();
                result.X = bundle;
                result.Y = features;
                result.Z = field3;
                result.d0 = connectionTelemetryConfiguration;
                yield result;
            }
            case 27 -> {
                // A nested RootTelemetryConfiguration at id 1, booleans at ids 2 and 3, int arrays
                // at ids 4 and 6, and an int at id 5. Absent arrays and the nested value stay
                // null.
                int end = ParcelReader.validateHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] field4 = null;
                int[] field6 = null;
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            RootTelemetryConfiguration value1 = (RootTelemetryConfiguration) ParcelReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            rootTelemetryConfiguration = value1;
                            break;
                        case 2:
                            boolean value2 = ParcelReader.readBoolean(parcel, header);
                            field2 = value2;
                            break;
                        case 3:
                            boolean value3 = ParcelReader.readBoolean(parcel, header);
                            field3 = value3;
                            break;
                        case 4:
                            int[] value4 = ParcelReader.readIntArray(parcel, header);
                            field4 = value4;
                            break;
                        case 5:
                            int value5 = ParcelReader.readInt(parcel, header);
                            field5 = value5;
                            break;
                        case 6:
                            int[] value6 = ParcelReader.readIntArray(parcel, header);
                            field6 = value6;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The six values are passed in id order, 1 through 6.
                yield new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
            }
            case 28 -> {
                // Id 1 is skipped. Two LatLng values come from ids 2 and 3 and are passed in that
                // order, each null when its id is absent.
                int end = ParcelReader.validateHeader(parcel);
                LatLng field2 = null;
                LatLng field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            LatLng value2 = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            field2 = value2;
                            break;
                        case 3:
                            LatLng value3 = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            field3 = value3;
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                yield new LatLngBounds(field2, field3);
            }
            default -> {
                // Handles kind 29 and every unlisted kind. It reads the layout that
                // writeServiceRequest writes: ids 1 to 8 and 10 to 15, with unknown ids skipped as
                // in every other branch.
                int end = ParcelReader.validateHeader(parcel);
                // The Bundle starts as a new empty Bundle rather than null, so a parcel without id
                // 7 still gives a non-null bundle. The Account, by contrast, stays null without id
                // 8.
                Bundle bundle = new Bundle();
                // The scopes and both Feature arrays start from static arrays of
                // GetServiceRequest. When ids 10 and 11 are both absent, field10 and field11 refer
                // to the same array object.
                Feature[] defaultFeatures = GetServiceRequest.p0;
                Scope[] scopes = GetServiceRequest.o0;
                Account account = null;
                String field4 = null;
                int field13 = 0;
                int field3 = 0;
                IBinder iBinder = null;
                int field2 = 0;
                boolean field14 = false;
                String field15 = null;
                int field1 = 0;
                boolean field12 = false;
                Feature[] field10 = defaultFeatures;
                Feature[] field11 = defaultFeatures;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            iBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            Scope[] value6 = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            scopes = value6;
                            break;
                        case 7:
                            Bundle value7 = ParcelReader.readBundle(parcel, header);
                            bundle = value7;
                            break;
                        case 8:
                            Account value8 = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            account = value8;
                            break;
                        // Id 9 shares the skip path with unknown ids, so its contents are passed
                        // over. writeServiceRequest never writes id 9.
                        case 9:
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                        case 10:
                            Feature[] value10 = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                            field10 = value10;
                            break;
                        case 11:
                            Feature[] value11 = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                            field11 = value11;
                            break;
                        case 12:
                            field12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            boolean value14 = ParcelReader.readBoolean(parcel, header);
                            field14 = value14;
                            break;
                        case 15:
                            String value15 = ParcelReader.readString(parcel, header);
                            field15 = value15;
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the values in id order with id 9 left out: ints 1 to 3,
                // the String at 4, the binder at 5, scopes 6, bundle 7, account 8, then ids 10 to
                // 15.
                yield new GetServiceRequest(field1, field2, field3, field4, iBinder, scopes, bundle, account, field10, field11, field12, field13, field14, field15);
            }
        };
    }

    /**
     * Writes a GetServiceRequest in the field layout that the default branch of createFromParcel reads.
     */
    public static void writeServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // beginObject returns the start position that finishObject takes at the end, so the two
        // calls enclose every field write. The constant argument is passed through unchanged.
        int start = ParcelWriter.beginObject(parcel, 20293);
        int field1 = getServiceRequest.X;
        // Int fields are written inline, as writeHeader with the field id followed by
        // parcel.writeInt. Ids 1, 2, 3 and 13 use this pattern, and the reader takes them back
        // with readInt.
        ParcelWriter.writeHeader(parcel,1,4);
        parcel.writeInt(field1);
        int field2 = getServiceRequest.Y;
        ParcelWriter.writeHeader(parcel,2,4);
        parcel.writeInt(field2);
        int field3 = getServiceRequest.Z;
        ParcelWriter.writeHeader(parcel,3,4);
        parcel.writeInt(field3);
        // Strings, the binder, typed arrays, the bundle and the nested Account go through
        // ParcelWriter helpers that take the field id directly. They are read back by readString,
        // readBinder, readTypedArray, readBundle and readParcelable.
        ParcelWriter.writeString(parcel,4,getServiceRequest.d0);
        ParcelWriter.writeBinder(parcel,5,getServiceRequest.e0);
        // i is forwarded unchanged to the typed-array and Parcelable writes, so nested values get
        // the same flags the caller passed in.
        ParcelWriter.writeTypedArray(parcel,6, getServiceRequest.f0, i);
        ParcelWriter.writeBundle(parcel,7,getServiceRequest.g0);
        ParcelWriter.writeParcelable(parcel,8,getServiceRequest.h0,i);
        // Id 10 follows id 8 directly and id 9 is never written, so output from this method never
        // takes the reader's id 9 skip path.
        ParcelWriter.writeTypedArray(parcel,10, getServiceRequest.i0, i);
        ParcelWriter.writeTypedArray(parcel,11, getServiceRequest.j0, i);
        boolean field12 = getServiceRequest.k0;
        ParcelWriter.writeHeader(parcel,12,4);
        // Booleans are stored as the int 1 or 0 under their own header, matching the readBoolean
        // calls for ids 12 and 14 in the default branch of createFromParcel.
        parcel.writeInt(field12 ? 1 : 0);
        int field13 = getServiceRequest.l0;
        ParcelWriter.writeHeader(parcel,13,4);
        parcel.writeInt(field13);
        boolean field14 = getServiceRequest.m0;
        ParcelWriter.writeHeader(parcel,14,4);
        parcel.writeInt(field14 ? 1 : 0);
        // The last field written is id 15, the String that the reader stores in field15 and passes
        // as the final constructor argument.
        ParcelWriter.writeString(parcel,15,getServiceRequest.n0);
        // Must come after every field write, because it finishes the object that beginObject
        // started at the saved start position.
        ParcelWriter.finishObject(parcel,start);
    }
}
