/*
 * Sends encoded log events through one of two transport backends, both built from a single
 * destination. The destination comes from the shared transport runtime, which is initialized with
 * the application context. The options' mode picks the backend, and the event's index picks its
 * priority. The JSON backend exists only when the registry lists a "json" encoding. The proto
 * backend always exists.
 */
package unnamed;

import android.content.Context;

public final class DualEncodingTransport implements EventTransport {
    public final TransportOptions options;
    /**
     * Stays null when "json" is unsupported; send then drops mode-0 events without sending
     * anything.
     */
    public Lazy jsonTransport;
    /**
     * Each backend sits behind a Lazy, and its get() is called only inside send.
     */
    public final Lazy protoTransport;

    public DualEncodingTransport(Context applicationContext, TransportOptions transportOptions) {
        this.options = transportOptions;
        EncodingRegistry encodingRegistry = EncodingRegistry.INSTANCE;
        TransportRuntime.initialize(applicationContext);
        AppContextHolder buildDestination = TransportRuntime.getInstance().buildDestination(encodingRegistry);
        if (EncodingRegistry.supportedEncodings.contains(new EncodingType("json"))) {

            this.jsonTransport = new Lazy(new TransportProvider(2, buildDestination));
        }
        this.protoTransport = new Lazy(new TransportProvider(3, buildDestination));
    }

    @Override
    public final void send(StatePresenter logEvent) {
        Priority defaultPriority = Priority.DEFAULT;
        Priority lowPriority = Priority.VERY_LOW;
        // A mode of 0 selects the JSON path. Any other value, negative ones included, takes the
        // proto path.
        int mode = this.options.mode;
        TransportPayload transportPayload = null;
        if (mode == 0) {
            Lazy lazy = this.jsonTransport;
            // Without a JSON backend the event is neither encoded nor sent.
            if (lazy != null) {
                TransportBackend jsonBackend = (TransportBackend) lazy.get();
                // An event with a nonzero index goes out at DEFAULT priority. An index of 0 goes
                // at VERY_LOW; for example, mode 0 with index 0 sends through JSON at VERY_LOW.
                if (logEvent.index != 0) {
                    // The mode is handed to the encoder, so the bytes match the chosen backend's
                    // format.
                    byte[] encoded = logEvent.encodeLogs(mode);
                    transportPayload = new TransportPayload(encoded, defaultPriority);
                } else {
                    byte[] encoded = logEvent.encodeLogs(mode);
                    transportPayload = new TransportPayload(encoded, lowPriority);
                }
                jsonBackend.send(transportPayload);
                return;
            }
            return;
        }
        TransportBackend protoBackend = (TransportBackend) this.protoTransport.get();
        if (logEvent.index != 0) {
            byte[] encoded = logEvent.encodeLogs(mode);
            transportPayload = new TransportPayload(encoded, defaultPriority);
        } else {
            byte[] encoded = logEvent.encodeLogs(mode);
            transportPayload = new TransportPayload(encoded, lowPriority);
        }
        protoBackend.send(transportPayload);
    }
}
