/*
 * Holds the upload source screen's views as handed in and returns the root for setContentView.
 * Each destination comes as a card plus a radio button, and both are kept so listeners can be set
 * on either. Nothing here links the two radios, so keeping them exclusive is the owner's job.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of activity_set_upload_source, named as SetUploadSourceActivity reads them: the two
 * destination cards (local = private space, remote = share space) with their radio buttons, the
 * chosen path and its edit button, and the footer with the apply (start) button.
 */
public final class ActivitySetUploadSourceBinding {
    public final ConstraintLayout root;
    public final TextView startButton;
    public final CardView localOption;
    public final CardView remoteOption;
    public final ConstraintLayout footer;
    public final AppCompatRadioButton localRadio;
    public final AppCompatRadioButton remoteRadio;
    public final TextView pathText;
    public final TextView selectSourceButton;
    public final MaterialToolbar toolbar;

    /**
     * Ten views map one to one onto fields in parameter order. startButton and selectSourceButton
     * are TextViews, not Buttons, so their clicks are handled only through setOnClickListener.
     */
    public ActivitySetUploadSourceBinding(ConstraintLayout root, TextView startButton, CardView localOption,
            CardView remoteOption, ConstraintLayout footer, AppCompatRadioButton localRadio,
            AppCompatRadioButton remoteRadio, TextView pathText, TextView selectSourceButton, MaterialToolbar toolbar) {
        this.root = root;
        this.startButton = startButton;
        this.localOption = localOption;
        this.remoteOption = remoteOption;
        this.footer = footer;
        this.localRadio = localRadio;
        this.remoteRadio = remoteRadio;
        this.pathText = pathText;
        this.selectSourceButton = selectSourceButton;
        this.toolbar = toolbar;
    }

    public final View getRoot() {
        return this.root;
    }
}
