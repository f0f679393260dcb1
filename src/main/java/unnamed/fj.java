/*
 * A one-method interface whose method takes no arguments and returns nothing.
 */
package unnamed;

/** An action run when its step is reached (j = run). */
public interface fj {
    void j();
}
