/*
 * One shared BufferConfig built from 15, MotionSpecs.DEFAULT_SPEC and 2.
 */
package unnamed;

public abstract class RetryDefaults {

    public static final BufferConfig defaultPolicy = new BufferConfig(15, MotionSpecs.DEFAULT_SPEC, 2);
}
