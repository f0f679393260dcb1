/*
 * Declares a single source of items, returned as a raw untyped List.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {

   List getItems();
}
