/*
 * Single-method interface, so a lambda can supply it, as DrawState.getCanvas does with its params'
 * size.
 */
package unnamed;

/**
 * The draw context of a draw scope (Compose's DrawContext) as the scope's size reads it: the size
 * of the area drawn, packed as two floats (getDuration, the name DrawScope reads it by).
 */
public interface DrawDefaults {
    long getDuration();
}
