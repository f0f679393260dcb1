package unnamed;

/**
 * The Maps SDK's map-click callback stub interface (h = onMapClick with the clicked
 * LatLng; CallbackRouter2 passes it on to the GoogleMap.OnMapClickListener it wraps).
 */
public interface be3 {
    void h(com.google.android.gms.maps.model.LatLng event);
}
