/*
 * Holds the same build-time constant as PlayServicesInfo.VERSION_CODE, not a value read from the
 * device.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * The Play services version the block store backup of the login needs at least: the version the
 * app is built against.
 */
public final class PlayServicesVersion {
    public static final int minimum = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private PlayServicesVersion() {
    }
}
