/*
 * Lets a parser take its target type, generic parameters included, from any holder.
 */
package unnamed;

import java.lang.reflect.Type;

/** Holds the reflected type a value is parsed as. */
public interface TypeHolder {
    Type getType();
}
