/*
 * Holds a single KeyParameters reference, fixed at construction.
 */
package unnamed;

public final class DataHolder {
    public final KeyParameters data;

    public DataHolder(KeyParameters keyParameters) {
        this.data = keyParameters;
    }
}
