/*
 * Turns AccessibilityViewCommand's two-argument perform into a one-argument method, so each
 * implementor writes a single body. The command arguments are dropped, and the three default
 * aliases all lead into that same body.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * An accessibility action on a view (AccessibilityViewCommand without arguments): the pager's
 * page moves (LookupHolder, ShareReceiverHolder) and the swipe-dismiss action
 * (MultiCallbackAdapter). The implementors name the action perform, advancePage or onViewSwiped;
 * each name leads to the same action.
 */
public interface ViewCommand extends AccessibilityViewCommand {
    boolean perform(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return perform(view);
    }

    default boolean advancePage(View view) {
        return perform(view);
    }

    default boolean onViewSwiped(View view) {
        return perform(view);
    }
}
