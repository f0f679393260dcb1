/*
 * BaseState subclass whose only addition is one shared INSTANCE.
 */
package unnamed;

public final class NoOpState extends BaseState {
    public static final NoOpState INSTANCE = new NoOpState();
}
