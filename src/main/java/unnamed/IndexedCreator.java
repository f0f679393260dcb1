/*
 * Rebuilds objects from a Parcel by index. Only index 27 is handled: it reads a Server through its
 * Parcel constructor and makes Server arrays. Any other index makes both methods throw
 * IllegalArgumentException, so an instance is only usable when it is built with 27.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.velveza.libraryasustorlogin.login.bean.Server;

/**
 * A Parcelable.Creator with several roles: the index picks the class it builds. 27 is the login library's
 * Server bean (read with its Parcel constructor).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (index) {
            case 27:
                return new Server(source);
            default:
                throw new IllegalArgumentException("IndexedCreator " + index + " builds no class");
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 27:
                return new Server[size];
            default:
                throw new IllegalArgumentException("IndexedCreator " + index + " builds no class");
        }
    }
}
