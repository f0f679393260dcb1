/*
 * Has no instances, and create ignores the builder's context, threads and config, wrapping only
 * its graphConfig.
 */
package unnamed;

/** Creates a camera pipe (CameraPipe(config)) from its builder: the session holder of the builder's graph. */
public final class CameraPipes {
    private CameraPipes() {
    }

    public static SessionHolder2 create(CameraPipeBuilder builder) {
        return new SessionHolder2(builder.graphConfig);
    }
}
