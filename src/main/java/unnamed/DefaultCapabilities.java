/*
 * Holds the three default capability constants in one array for the network request code to
 * iterate.
 */
package unnamed;

import android.net.NetworkCapabilities;

/**
 * The capabilities a new NetworkRequest has by default (WorkManager's NetworkRequestCompat): not
 * restricted, trusted and not a VPN. buildNetworkRequest removes those the job did not ask for.
 */
public final class DefaultCapabilities {
    /**
     * There are no instances; only the static array is used.
     */
    private DefaultCapabilities() {
    }

    public static final int[] VALUES = {
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
    };
}
