/*
 * One no-argument callback through which an observer asks for its content to be rebuilt.
 */
package unnamed;

/**
 * Something that rebuilds its content from its adapter when the adapter's data changes
 * (ListUpdateObserver kind 3; TabLayoutMediator rebuilds its tabs).
 */
public interface ContentRefresher {
    void refresh();
}
