/*
 * Receives binder calls from the Google Maps service and turns them into app callbacks: either a
 * map-ready event that delivers a GoogleMap, or a map click that carries the tapped position. The
 * constructor picks the mode and the interface descriptor. onTransact then unpacks the parcel for
 * that mode, rejects any leftover bytes, runs the callback and writes an empty success reply.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class MapReadyCallbackStub extends AbstractBinderStub {

    // 0：地圖就緒回呼；1：地圖點擊回呼。
    public final int callbackType;

    /**
     * Holds either an OnMapReadyCallback or a MarkerAction, matching callbackType. onTransact
     * casts it without checking, so the two fields must always be set together, as both
     * constructors do.
     */
    public final Object callback;

    public MapReadyCallbackStub(OnMapReadyCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
        this.callbackType = 0;
        this.callback = callback;
    }

    public MapReadyCallbackStub(MarkerAction callback) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 3);
        this.callbackType = 1;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel reply) {
        IGoogleMapDelegateProxy iGoogleMapDelegateProxy = null;
        switch (this.callbackType) {
            case 0:
                // Only transaction code 1 is handled; any other code returns false without reading
                // the parcel.
                if (i == 1) {
                    IBinder strongBinder = data.readStrongBinder();
                    if (strongBinder != null) {
                        IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        // A local object that is already of the proxy type is reused; otherwise
                        // the raw binder is wrapped. A null binder leaves the delegate null, and
                        // that null is passed to GoogleMap as is.
                        iGoogleMapDelegateProxy = queryLocalInterface instanceof IGoogleMapDelegateProxy ? (IGoogleMapDelegateProxy) queryLocalInterface : new IGoogleMapDelegateProxy(strongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 2);
                    }
                    int dataAvail = data.dataAvail();
                    // Unread bytes mean the parcel carried more than this stub expects, so it
                    // throws before any callback runs.
                    if (dataAvail > 0) {
                        throw new BadParcelableException(StringConcat.join(dataAvail,
                                "Parcel data not fully consumed, unread size: "));
                    }
                    ((OnMapReadyCallback) this.callback).onMapReady(new GoogleMap(iGoogleMapDelegateProxy));
                    reply.writeNoException();
                    return true;
                }
                return false;
            default:
                if (i == 1) {
                    LatLng latLng = null;
                    // A nonzero int flags that a LatLng follows in the parcel; a zero leaves
                    // latLng null.
                    if (data.readInt() != 0) {
                        latLng = LatLng.CREATOR.createFromParcel(data);
                    }
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        throw new BadParcelableException(StringConcat.join(dataAvail,
                                "Parcel data not fully consumed, unread size: "));
                    }
                    MarkerAction action = (MarkerAction) this.callback;
                    // caseIndex 10 targets a FullScreenFragment and every other value a
                    // SubsamplingGalleryFragment. Both show the MediaInfo payload. The position is
                    // only checked for null, so a click that carries no LatLng throws here and no
                    // reply is written.
                    switch (action.caseIndex) {
                        case 10: {
                            FullScreenFragment fragment = (FullScreenFragment) action.target;
                            MediaInfo info = (MediaInfo) action.payload;
                            Intrinsics.checkNotNullParameter(latLng, "it");
                            fragment.showMediaInfo(info);
                            break;
                        }
                        default: {
                            SubsamplingGalleryFragment fragment = (SubsamplingGalleryFragment) action.target;
                            MediaInfo info = (MediaInfo) action.payload;
                            Intrinsics.checkNotNullParameter(latLng, "it");
                            fragment.showMediaInfo(info);
                            break;
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                return false;
        }
    }
}
