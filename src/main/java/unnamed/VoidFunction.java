/*
 * Has a single abstract method, so a lambda can implement it.
 */
package unnamed;

// A function whose result is Void (a future's transformation that only runs its side effect)
public interface VoidFunction {
    Object applyVoid(Object input);
}
