/*
 * Whatever the implementor returns is handed on, so returning the input passes the insets along
 * unchanged.
 */
package unnamed;

import android.view.View;

/** Applies window insets to a view and returns the insets to pass on (OnApplyWindowInsetsListener over InsetsHolder). */
public interface InsetsApplyListener {
    InsetsHolder onApplyInsets(View view, InsetsHolder insets);
}
