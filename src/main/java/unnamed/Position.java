/*
 * Exposes one int offset as the position's whole state.
 */
package unnamed;

/**
 * A position given by its offset; TaskHolder kind 6 holds a start and an end position (start not
 * after end).
 */
public interface Position {
    int getOffset();
}
