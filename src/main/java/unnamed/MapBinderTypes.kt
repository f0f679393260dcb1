/*
 * Names the Maps binder types used by the map-fragment delegate, and writes a binder interface
 * into a Parcel for a remote call.
 */
package unnamed

import android.os.IInterface
import android.os.Parcel

/*
 * The Maps binder pieces as the map-fragment delegate (TaskHolder kind 27, getMapAsync over the
 * IMapFragmentDelegate binder) names them.
 */

/** The app's own binder proxy base: the remote binder, its descriptor and the calls made through it. */
typealias BinderProxyBase = RemoteProxy

/** The map-ready callback the app passes to getMapAsync. */
typealias RemoteCallback = com.google.android.gms.maps.OnMapReadyCallback

object ParcelableUtil {
    /** Writes a binder interface as its binder (null writes a null binder). */
    @JvmStatic
    fun writeBinder(parcel: Parcel, value: IInterface?) {
        // asBinder gives the interface's IBinder, and the safe call skips it when value is null.
        parcel.writeStrongBinder(value?.asBinder())
    }
}
