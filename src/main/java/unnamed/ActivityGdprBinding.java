/*
 * Holds the notice screen's views, handed in already found, and exposes the root for
 * setContentView. Two extra fields alias existing views, so the same TextView can be reached under
 * two names.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_gdpr: the notice's title and text, the "learn more" link and the button that
 * closes the notice.
 */
public final class ActivityGdprBinding {
    public final ConstraintLayout root;
    public final TextView button;
    public final TextView learnMore;
    public final TextView contentText;
    public final TextView titleText;
    // The names GdprActivity sets its click listeners on: listener 0 (open the privacy page) goes on
    // learn_more, listener 1 (close) on button.
    public final TextView agreeButton;
    public final TextView disagreeButton;

    /**
     * agreeButton and disagreeButton get no views of their own: each is the same object as
     * learnMore or button, so a click listener set through either name replaces the one set
     * through the other.
     */
    public ActivityGdprBinding(ConstraintLayout root, TextView button, TextView learnMore, TextView contentText, TextView titleText) {
        this.root = root;
        this.button = button;
        this.learnMore = learnMore;
        this.contentText = contentText;
        this.titleText = titleText;
        this.agreeButton = learnMore;
        this.disagreeButton = button;
    }

    public final View getRoot() {
        return this.root;
    }
}
