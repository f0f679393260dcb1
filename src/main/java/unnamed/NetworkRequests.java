/*
 * Holds two static helpers. One turns a single hex character into its value. The other builds a
 * NetworkRequest from capability and transport lists, drops any capability the builder rejects,
 * and wraps the result in a NetworkRequestHolder.
 */
package unnamed;

import android.net.NetworkRequest;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public abstract class NetworkRequests {

    /**
     * Maps '0'-'9' to 0-9 and 'a'-'f' or 'A'-'F' to 10-15; for example 'c' (99) minus 87 gives 12.
     * ':' and 'g'/'G' are the characters just past each range, and any other character throws.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' <= c && c < 'G') {
            return c - 55;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static NetworkRequestHolder buildNetworkRequest(int[] capabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();

        for (int capability : capabilities) {
            // An IllegalArgumentException drops only this capability. The warning is logged only
            // when the logger's minimum level is 5 (Log.WARN) or lower.
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                WorkLogger logger = WorkLogger.get();
                String tag = NetworkRequestHolder.TAG;
                String logTag = NetworkRequestHolder.TAG;
                String message = RoomBuilderFactory.concat("Ignoring adding capability '", capability, '\'');
                if (logger.minLevel <= 5) {
                    Log.w(logTag, message, e);
                }
            }
        }

        // Checks only the first three entries of DefaultCapabilities.VALUES, removing from the
        // builder each one that the caller did not request.
        int[] array = DefaultCapabilities.VALUES;
        for (int i = 0; i < 3; i++) {
            int c = array[i];
            if (!ArraysKt.contains(capabilities, c)) {
                try {
                    builder.removeCapability(c);
                } catch (IllegalArgumentException e) {
                    WorkLogger logger = WorkLogger.get();
                    String tag = NetworkRequestHolder.TAG;
                    String logTag = NetworkRequestHolder.TAG;
                    String message = RoomBuilderFactory.concat("Ignoring removing default capability '", c, '\'');
                    if (logger.minLevel <= 5) {
                        Log.w(logTag, message, e);
                    }
                }
            }
        }

        for (int transportType : transportTypes) {
            builder.addTransportType(transportType);
        }

        NetworkRequest build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "networkRequest.build()");
        return new NetworkRequestHolder(build);
    }
}
