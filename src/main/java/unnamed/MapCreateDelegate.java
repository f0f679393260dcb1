/*
 * Deferred action that asks a remote map service to create a map. createMap takes the
 * GoogleMapOptions from the options bundle and sends three things in one Binder transaction: the
 * activity in a binder wrapper, those options, and a copy of the saved state. It then copies that
 * copy back into savedState. A RemoteException from the call is rethrown unchecked as
 * RuntimeRemoteException.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapCreateDelegate implements DeferredMapAction {
    public final AlbumListBinding lifecycleDelegate;
    public final Activity activity;
    public final Bundle mapOptions;
    public final Bundle savedState;

    public MapCreateDelegate(AlbumListBinding lifecycleDelegate, Activity activity, Bundle mapOptions, Bundle savedState) {
        this.lifecycleDelegate = lifecycleDelegate;
        this.activity = activity;
        this.mapOptions = mapOptions;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        // Always reports the fixed state 0.
        return 0;
    }

    @Override
    public final void createMap() {
        // The delegate's owner must be a MapCreator whose delegate is a MapViewProxy; any other
        // type fails with ClassCastException.
        MapCreator creator = (MapCreator) this.lifecycleDelegate.owner;
        GoogleMapOptions mapOptions = (GoogleMapOptions) this.mapOptions.getParcelable("MapOptions");
        try {
            Bundle localBundle = new Bundle();
            // The call works on a fresh bundle. savedState is overwritten only after transactCall
            // returns, so a failed call leaves it unchanged.
            BundleUtils.copyInto(this.savedState, localBundle);
            RemoteProxy proxy = (MapViewProxy) creator.delegate;
            ie3 wrappedActivity = new ie3(this.activity);
            Parcel data = proxy.obtainData();
            // The write order (activity binder, options, state) is the argument layout of
            // transaction 2, so it must not be reordered.
            MapParcels.writeBinder(data, wrappedActivity);
            MapParcels.writeParcelable(data, mapOptions);
            MapParcels.writeParcelable(data, localBundle);
            proxy.transactCall(data, 2);
            BundleUtils.copyInto(localBundle, this.savedState);
            return;
        } catch (RemoteException remoteError) {
            throw new RuntimeRemoteException(remoteError);
        }
    }
}
