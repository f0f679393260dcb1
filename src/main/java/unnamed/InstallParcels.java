/*
 * Static writers for the module-install service's Parcel arguments; the remote side must read each
 * value back in the same form.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes the arguments of the module-install service's calls (AIDL's forms). */
public final class InstallParcels {
    private InstallParcels() {
    }

    /** A callback goes in as its binder (null stays null). */
    public static void writeBinder(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    /** A request goes in behind a presence flag: 0 for none, else 1 and its fields. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // A null request writes only the 0 flag, so the reader must check that int before reading
        // any fields.
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
