/*
 * Copies a compile-time constant, so the value is fixed when the app is built and says nothing
 * about the device.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The Play services client version this app is built against. */
public final class PlayServicesInfo {
    public static final int VERSION_CODE = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private PlayServicesInfo() {
    }
}
