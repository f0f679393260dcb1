/*
 * Holds one shared ObjectCollection, created once with argument 0.
 */
package unnamed;

public abstract class EmptyInstances {

    public static final ObjectCollection EMPTY = new ObjectCollection(0);


}
