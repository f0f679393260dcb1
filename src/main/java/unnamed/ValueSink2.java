/*
 * A single-method sink that accepts one value of any type.
 */
package unnamed;

public interface ValueSink2 {
   void accept(Object value);
}
