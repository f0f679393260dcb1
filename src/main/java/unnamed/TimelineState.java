/*
 * Immutable snapshot of three view settings, taken once. Later changes on the timeline do not
 * alter a copy already handed to the dialog.
 */
package unnamed;

/**
 * A timeline's view state as the share/rotate dialog copies it at the click (ShareAction kind 0:
 * ImageOptionsDialog.state = timelineFragment.state): the view and layout modes and the selection.
 */
public final class TimelineState {
    public final int viewMode;
    public final int layoutMode;
    public final boolean selectionMode;

    public TimelineState(int viewMode, int layoutMode, boolean selectionMode) {
        this.viewMode = viewMode;
        this.layoutMode = layoutMode;
        this.selectionMode = selectionMode;
    }
}
