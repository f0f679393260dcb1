/*
 * A Parcelable creator whose kind picks the class that both methods make. Only kind 12 has a
 * class. Any other kind throws IllegalStateException from both createFromParcel and newArray, so a
 * creator must be made with a kind handled here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

/**
 * Parcelable creator shared by several parcelable classes; kind selects the class that is read
 * from the parcel and allocated. Kind 12 is the login library's LoginInfoEntity.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 12:
                return new LoginInfoEntity(in);
            default:
                throw new IllegalStateException("No parcelable class for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 12:
                return new LoginInfoEntity[size];
            default:
                throw new IllegalStateException("No parcelable class for kind " + this.kind);
        }
    }
}
