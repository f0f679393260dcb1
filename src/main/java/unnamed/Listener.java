/*
 * A pair of callbacks marking when an operation begins and finishes.
 */
package unnamed;

public interface Listener {
   void begin();

   void finish();
}
