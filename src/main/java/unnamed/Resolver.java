/*
 * Looks up a ResolvedEntry by an int key.
 */
package unnamed;

public interface Resolver {
    ResolvedEntry get(int i);
}
