/*
 * An abstract base that declares a single no-argument run method for subclasses to implement.
 */
package unnamed;

public abstract class UnusedTag2 {
   public abstract void run();
}
