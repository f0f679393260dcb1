package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes header-prefixed safe-parcel fields in the layout {@link ParcelReader} reads; the writes are
 * the Play services {@link SafeParcelWriter} ones. Absent (null) values are left out.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens an object under the given header id and returns its start position for finishObject. */
    public static int beginObject(Parcel parcel, int id) {
        writeHeader(parcel, id, 0xFFFF);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Records the object's length (from start to the current position) in its header. */
    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Writes a field header: the id in the low 16 bits and the size in the high ones; a size of
     * 0xFFFF or more is written as a separate int after the header.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }
}
