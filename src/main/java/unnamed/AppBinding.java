/*
 * Immutable pair set once by AppComponent's constructor; cameraBinding is untyped, so readers cast
 * it.
 */
package unnamed;

/** The bindings a camera app component's sub-components read: the interop callbacks and the camera pipe (session holder). */
public final class AppBinding {
    public final Object cameraBinding;
    public final SessionHolder2 sessionHolder;

    public AppBinding(Object cameraBinding, SessionHolder2 sessionHolder) {
        this.cameraBinding = cameraBinding;
        this.sessionHolder = sessionHolder;
    }
}
