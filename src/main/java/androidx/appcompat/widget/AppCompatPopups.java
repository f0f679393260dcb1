/*
 * Gives code outside appcompat's package static access to popup and menu internals. Each method
 * reads one package-private field, or calls one package-private method, on the widget passed in,
 * and the class keeps no state of its own. Results are live references: a handler, runnable or
 * listener read here is the widget's own instance, not a copy.
 */
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * AppCompat's package-private popup state that the app's listeners read (LayoutListener kind 0:
 * AppCompatSpinner's restore-time layout listener; TouchListenerRouter kind 1: ListPopupWindow's
 * PopupTouchInterceptor): the spinner's internal popup, and a list popup's window, handler and
 * resize runnable.
 */
public final class AppCompatPopups {
    private AppCompatPopups() {
    }

    /**
     * Both spinner methods call getInternalPopup anew on each call, so they act on whatever popup
     * the spinner holds at that moment.
     */
    public static boolean isPopupShowing(AppCompatSpinner spinner) {
        return spinner.getInternalPopup().isShowing();
    }

    public static void showPopup(AppCompatSpinner spinner, int textDirection, int textAlignment) {
        spinner.getInternalPopup().show(textDirection, textAlignment);
    }

    public static PopupWindow popupOf(ListPopupWindow listPopupWindow) {
        return listPopupWindow.mPopup;
    }

    public static Handler handlerOf(ListPopupWindow listPopupWindow) {
        return listPopupWindow.mHandler;
    }

    public static Runnable resizeRunnableOf(ListPopupWindow listPopupWindow) {
        return listPopupWindow.mResizePopupRunnable;
    }

    /** ActionMenuView's menu-mode callback (mMenuBuilderCallback). */
    public static androidx.appcompat.view.menu.MenuBuilder.Callback menuBuilderCallbackOf(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    /** ActionMenuView's item click listener (mOnMenuItemClickListener). */
    public static ActionMenuView.OnMenuItemClickListener menuItemClickListenerOf(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    /** Toolbar's menu providers' helper (mMenuHostHelper). */
    public static androidx.core.view.MenuHostHelper menuHostHelperOf(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    /** Toolbar's own item click listener (mOnMenuItemClickListener). */
    public static Toolbar.OnMenuItemClickListener menuItemClickListenerOf(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }

    /**
     * The menu providers of the toolbar's menu host (MenuHostHelper's private mMenuProviders, read
     * by reflection): they get a selected item before the toolbar's own listener.
     */
    @SuppressWarnings("unchecked")
    public static java.util.List<androidx.core.view.MenuProvider> menuProvidersOf(Toolbar toolbar) {
        // The field is looked up by name on every call, because the Field is not cached; a
        // MenuHostHelper without an mMenuProviders field ends in the catch below.
        try {
            java.lang.reflect.Field field = androidx.core.view.MenuHostHelper.class.getDeclaredField("mMenuProviders");
            // setAccessible lifts the private check only for this Field object, so it must run
            // before get on every call.
            field.setAccessible(true);
            // The list returned is the helper's own field object, so changes to it change the
            // helper's providers. A null mMenuHostHelper makes field.get throw
            // NullPointerException, which the catch does not handle.
            return (java.util.List<androidx.core.view.MenuProvider>) field.get(toolbar.mMenuHostHelper);
        } catch (ReflectiveOperationException e) {
            // A missing field or a denied access both give an immutable empty list, so callers see
            // no providers instead of an exception.
            return java.util.Collections.emptyList();
        }
    }
}
