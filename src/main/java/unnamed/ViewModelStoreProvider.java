/*
 * Declares a single getter, getViewModelStore, returning a ResourceRegistry.
 */
package unnamed;

public interface ViewModelStoreProvider {
  ResourceRegistry getViewModelStore();
}
