/*
 * It has one abstract method, so a Java lambda or a Kotlin SAM conversion can implement it.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.utilities.beans.BaseItem;

/** Told of a long press on a media list's row: the row's view, its position and its item. */
public interface ItemLongClickCallback {
    void onItemLongClick(View view, int position, BaseItem item);
}
