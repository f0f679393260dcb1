/*
 * One click listener class serves several InformationActivity buttons; the action code given at
 * construction picks which activity callback receives the click.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.photo.InformationActivity;

public final class InformationClickListener implements View.OnClickListener {
    public final int action;
    public final InformationActivity activity;

    public InformationClickListener(InformationActivity activity, int action) {
       this.action = action;
       this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final InformationActivity activity = this.activity;
        // Codes 0 to 3 go to back, tag edit, description edit and date edit; any other value, not
        // only 4, goes to the GPS handler.
        switch (action) {
            case 0:
                InformationActivity.callBackClick(activity, view);
                break;
            case 1:
                InformationActivity.callTagEditClick(activity, view);
                break;
            case 2:
                InformationActivity.callDescriptionEditClick(activity, view);
                break;
            case 3:
                InformationActivity.callDateEditClick(activity, view);
                break;
            default:
                InformationActivity.callGpsClick(activity, view);
                break;
        }
    }
}
