/*
 * Receives a tag-list request's result: onTagList with the parsed list, or onError with a code and
 * a message that may be null.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.beans.TagList;

/** Receives the tags of a set of media (getTaglist). */
public interface TagCallback {
    void onTagList(TagList tagList);

    void onError(int errorCode, String message);
}
