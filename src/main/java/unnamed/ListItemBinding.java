/*
 * Holds the views of one list card, set by either of two constructors that take the same 21 views
 * in different orders. Both store every view in its own field and then point four alias fields at
 * views already stored, so code using the alias names and code using the plain names reach the
 * same objects.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ListItemBinding {
    /**
     * Views are final and set only by the constructors; nothing here checks them for null.
     */
    public final TextView actionButton;
    public final ConstraintLayout body;
    public final View divider;
    public final TextView dateText;
    public final TextView descriptionText;
    public final Group editGroup;
    public final ConstraintLayout indicatorBody;
    public final TextView indicatorText;
    public final ProgressBar loadingProgress;
    public final TextView progressText;
    public final ProgressBar progressIndicator;
    public final TextView statusText;
    public final Group titleGroup;
    public final View selectedOverlay;
    public final ImageView selectImage;
    public final ImageView selectedIcon;
    public final ImageView unselectIcon;
    public final ConstraintLayout selectLayout;
    public final TextView subtitle;
    public final ConstraintLayout rootLayout;
    public final View bottomDivider;

    // The card's click targets under the names the tasks tab uses: contentLayout is the running
    // (download) or failed (upload) layout (indicatorBody), footerLayout the download card's failed
    // layout (selectLayout), actionLayout the upload card's uploading layout (rootLayout), iconView
    // the status button (selectImage).
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final ImageView iconView;

    /**
     * This order puts descriptionText fifth and bottomDivider last. Overloads are chosen by
     * parameter types; because neighbouring parameters often share a type, such as the TextViews,
     * a mis-ordered call can still compile and bind views to the wrong fields.
     */
    public ListItemBinding(TextView actionButton, ConstraintLayout body, View divider, TextView dateText, TextView descriptionText, Group editGroup, ConstraintLayout indicatorBody, TextView indicatorText,
            ProgressBar loadingProgress, TextView progressText, ProgressBar progressIndicator, TextView statusText, Group titleGroup, View selectedOverlay, ImageView selectImage, ImageView selectedIcon,
            ImageView unselectIcon, ConstraintLayout selectLayout, TextView subtitle, ConstraintLayout rootLayout, View bottomDivider) {
        this.actionButton = actionButton;
        this.body = body;
        this.divider = divider;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.editGroup = editGroup;
        this.indicatorBody = indicatorBody;
        this.indicatorText = indicatorText;
        this.loadingProgress = loadingProgress;
        this.progressText = progressText;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.titleGroup = titleGroup;
        this.selectedOverlay = selectedOverlay;
        this.selectImage = selectImage;
        this.selectedIcon = selectedIcon;
        this.unselectIcon = unselectIcon;
        this.selectLayout = selectLayout;
        this.subtitle = subtitle;
        this.rootLayout = rootLayout;
        this.bottomDivider = bottomDivider;
        // The aliases read fields stored above, so these lines must stay after those assignments;
        // contentLayout is then the same object as indicatorBody.
        this.contentLayout = this.indicatorBody;
        this.footerLayout = this.selectLayout;
        this.actionLayout = this.rootLayout;
        this.iconView = this.selectImage;
    }

    /**
     * Same 21 views as the first constructor, reordered: indicatorBody comes fifth where the first
     * takes descriptionText, and rootLayout comes last where the first takes bottomDivider.
     */
    public ListItemBinding(TextView actionButton, ConstraintLayout body, View divider, TextView dateText, ConstraintLayout indicatorBody, View selectedOverlay, TextView descriptionText, TextView indicatorText,
            Group editGroup, ConstraintLayout selectLayout, TextView progressText, ProgressBar loadingProgress, TextView statusText, ProgressBar progressIndicator, TextView subtitle, Group titleGroup,
            View bottomDivider, ImageView selectImage, ImageView selectedIcon, ImageView unselectIcon, ConstraintLayout rootLayout) {
        this.actionButton = actionButton;
        this.body = body;
        this.divider = divider;
        this.dateText = dateText;
        this.indicatorBody = indicatorBody;
        this.selectedOverlay = selectedOverlay;
        this.descriptionText = descriptionText;
        this.indicatorText = indicatorText;
        this.editGroup = editGroup;
        this.selectLayout = selectLayout;
        this.progressText = progressText;
        this.loadingProgress = loadingProgress;
        this.statusText = statusText;
        this.progressIndicator = progressIndicator;
        this.subtitle = subtitle;
        this.titleGroup = titleGroup;
        this.bottomDivider = bottomDivider;
        this.selectImage = selectImage;
        this.selectedIcon = selectedIcon;
        this.unselectIcon = unselectIcon;
        this.rootLayout = rootLayout;
        // Wiring matches the first constructor, so the aliases name the same views whichever
        // constructor built the binding.
        this.contentLayout = this.indicatorBody;
        this.footerLayout = this.selectLayout;
        this.actionLayout = this.rootLayout;
        this.iconView = this.selectImage;
    }
}
