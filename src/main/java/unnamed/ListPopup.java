/*
 * Lets a touch forwarder ask whether a list popup is showing, close it and reach its list view.
 */
package unnamed;

/**
 * A popup that shows a list (AppCompat's ShowableListMenu as PopupTouchListener uses it): whether it
 * is open, closing it, and the list view that touches are forwarded to.
 */
public interface ListPopup {
    boolean isOpen();

    void dismiss();

    PopupListView listView();
}
