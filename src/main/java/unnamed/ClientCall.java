package unnamed;

/**
 * Play services' remote call (accept(client, completion source)) under the name ShareReceiverHolder
 * implements (kind 22 sends an ApiFeatureRequest, the others a blockstore retrieve request).
 */
public interface ClientCall extends com.google.android.gms.common.api.internal.RemoteCall<Object, Object> {
}
