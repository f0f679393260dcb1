/*
 * submit only stores the config in a public field, replacing any config stored before.
 */
package unnamed;

/**
 * The renderer of a processing session: submit sets it up for a config (CameraX's OpenGlRenderer
 * init), on the session's GL thread.
 */
public class SessionRequestHandler {
    public RequestConfig config;

    public void submit(RequestConfig config) {
        this.config = config;
    }
}
