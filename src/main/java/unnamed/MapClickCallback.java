/*
 * Receives the LatLng of each map tap as a single call, so one implementation can forward every
 * click.
 */
package unnamed;

/**
 * The Maps SDK's map-click callback stub interface (onMapClick with the clicked
 * LatLng; CallbackRouter2 passes it on to the GoogleMap.OnMapClickListener it wraps).
 */
public interface MapClickCallback {
    void onMapClick(com.google.android.gms.maps.model.LatLng event);
}
