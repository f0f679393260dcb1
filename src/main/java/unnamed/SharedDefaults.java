/*
 * Holds one shared ValueHolder made by ValueFactory.of(0), created once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ValueHolder DEFAULT_VALUE = ValueFactory.of(0);

}
