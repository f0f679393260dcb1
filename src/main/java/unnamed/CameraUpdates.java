/*
 * Wraps one static factory call: newLatLng returns a CameraUpdate that centres the map on the
 * given point and leaves the zoom as it is.
 */
package unnamed;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/** Map camera moves of the info panels (Maps' CameraUpdateFactory). */
public abstract class CameraUpdates {
    public static CameraUpdate newLatLng(LatLng latLng) {
        return CameraUpdateFactory.newLatLng(latLng);
    }
}
