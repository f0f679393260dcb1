/*
 * Contract for fetching the list of items for one page number.
 */
package unnamed;

import java.util.List;

public interface ItemLoader {
   List loadItems(Integer page);
}
