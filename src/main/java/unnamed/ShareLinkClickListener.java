/*
 * Handles clicks for four controls of the share link screen, chosen by the action number given at
 * construction. The actions are going back, picking an expiry date, sharing the link text, and
 * copying it. Each branch reads its state from the activity at the moment of the click.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.share.ShareLinkActivity;

import java.util.Calendar;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final int action;
    public final ShareLinkActivity activity;

    public ShareLinkClickListener(ShareLinkActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // 0 goes back, 1 opens the date picker, 2 shares, and any other value copies to the
            // clipboard.
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                ShareLinkDateSetListener dateSetListener = new ShareLinkDateSetListener(this);
                ShareLinkActivity shareLinkActivity = this.activity;
                // The picker opens on the activity's stored expiry date, and
                // ShareLinkDateSetListener handles the chosen date. The month is passed unchanged,
                // so it must be zero-based, as DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(shareLinkActivity, dateSetListener, shareLinkActivity.expireYear, shareLinkActivity.expireMonth, shareLinkActivity.expireDay);
                // The current time is set as the minimum, so past dates cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                datePickerDialog.show();
                break;
            case 2:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                ShareLinkActivity sendingActivity = this.activity;
                intent.putExtra("android.intent.extra.TEXT", sendingActivity.shareLinkTextView.getText().toString());
                intent.setType("text/plain");
                // The text comes from the link view at click time, and the system chooser lets the
                // user pick the receiving app.
                sendingActivity.startActivity(Intent.createChooser(intent, null));
                break;
            default:
                ShareLinkActivity copyingActivity = this.activity;
                ((ClipboardManager) copyingActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", copyingActivity.shareLinkTextView.getText().toString()));
                // The short toast appears only up to API 32. On later versions the copy happens
                // without one.
                if (Build.VERSION.SDK_INT <= 32) {
                    Toast.makeText(copyingActivity, copyingActivity.getString(R.string.copied_to_clipboard), 0).show();
                    break;
                }
                break;
        }
    }
}
