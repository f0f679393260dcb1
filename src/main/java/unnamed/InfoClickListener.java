package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.photo.InformationActivity;

/**
 * Click listener of the information screen's controls, by kind: 0 the toolbar's back button, 1 the
 * tag edit button, 2 the description edit button, 3 the date edit button, 4 the GPS guide.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final InformationActivity activity;
    public final int kind;

    public InfoClickListener(InformationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InformationActivity.callBackClick(this.activity, view);
                return;
            case 1:
                InformationActivity.callTagEditClick(this.activity, view);
                return;
            case 2:
                InformationActivity.callDescriptionEditClick(this.activity, view);
                return;
            case 3:
                InformationActivity.callDateEditClick(this.activity, view);
                return;
            default:
                InformationActivity.callGpsClick(this.activity, view);
        }
    }
}
