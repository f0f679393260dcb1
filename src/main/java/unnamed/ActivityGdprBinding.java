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

    public ActivityGdprBinding(ConstraintLayout root, TextView button, TextView learnMore, TextView contentText, TextView titleText) {
        this.root = root;
        this.button = button;
        this.learnMore = learnMore;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public final View getRoot() {
        return this.root;
    }
}
