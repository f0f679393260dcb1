/*
 * The constructor builds the binding straight from the config's interop callbacks and camera pipe,
 * so both fields always reflect the same config.
 */
package unnamed;

/**
 * A camera app component (camera-pipe-integration's CameraAppComponent) built from its config:
 * the config and the bindings its sub-components read.
 */
public class AppComponent {
    public final ComponentConfig config;
    public final AppBinding binding;

    public AppComponent(ComponentConfig config) {
        this.config = config;
        this.binding = new AppBinding(config.interopCallbacks, config.cameraPipe);
    }
}
