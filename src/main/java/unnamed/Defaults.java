package unnamed;

public abstract class Defaults {
    /**
     * These are the shared defaults: optional priority and a value of 0.
     */
    public static final Priority defaultPolicy = Priority.OPTIONAL;
    public static final ValueHolder defaultValue = Values.of(0);
}
