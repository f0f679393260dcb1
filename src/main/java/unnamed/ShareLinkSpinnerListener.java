/*
 * Updates the share link text when a spinner option is picked. The selected string is compared in
 * turn with four localized resource strings, each tied to one URL field of the activity's share
 * setting; the first match sets the text and stops.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.share.ShareLinkActivity;

import java.util.ArrayList;

public final class ShareLinkSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final ArrayList options;
    public final ShareLinkActivity activity;

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {


        ArrayList options = this.options;
        // position indexes options, so the list must line up with the spinner's adapter; an
        // out-of-range position throws.
        String todo = (String)options.get(position);


        ShareLinkActivity activity = this.activity;
        boolean isEqualToEzConnect = todo.equals(activity.getString(R.string.ezconnect));

        if( isEqualToEzConnect ) {

            activity.shareLinkTextView.setText(activity.shareSetting.getUrl().getEzconnect());
            return;
        }

        boolean isEqualToDdns = ((String)options.get(position)).equals(activity.getString(R.string.ddns));

        if( isEqualToDdns ) {

            activity.shareLinkTextView.setText(activity.shareSetting.getUrl().getDdns());
            return;
        }

        boolean isEqualToWithSuffix = ((String)options.get(position)).equals(activity.getString(R.string.wan));

        if( isEqualToWithSuffix ) {

            activity.shareLinkTextView.setText(activity.shareSetting.getUrl().getWan());
            return;
        }

        // An option matching none of the four strings leaves the text as it was.
        boolean isEqualToLocalNetwork = ((String)options.get(position)).equals(activity.getString(R.string.local_network));

        if( isEqualToLocalNetwork ) {

            activity.shareLinkTextView.setText(activity.shareSetting.getUrl().getLan());
            return;
        }
    }

    /**
     * Nothing is cleared when the selection becomes empty.
     */
    @Override
    public final void onNothingSelected( AdapterView parent ) {}


    public ShareLinkSpinnerListener(ShareLinkActivity activity, ArrayList options) {

        this.activity = activity;
        this.options = options;
    }
}
