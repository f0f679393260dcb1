/*
 * Holds one shared ModelFactory built with 0; create returns a new one on each call.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ModelFactory DEFAULT = new ModelFactory(0);

    public static final ModelFactory create() {
        return new ModelFactory();
    }
}
