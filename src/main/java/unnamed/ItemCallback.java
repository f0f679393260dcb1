/*
 * Callback for a page of items where implementers write only onItems; the onItemsLoaded default
 * passes its three arguments on unchanged, so both names reach one handler.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Receiver of a media list page: the request code, the items parsed from the reply, and the tag
 * (the section or key the items were listed under).
 */
public interface ItemCallback extends ApiCallbackB {
    void onItems(int code, ArrayList items, String tag);

    /** The name the share list uses for onItems. */
    default void onItemsLoaded(int code, ArrayList items, String tag) {
        onItems(code, items, tag);
    }
}
