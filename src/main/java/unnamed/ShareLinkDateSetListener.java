/*
 * Forwards the picked date, through the click listener, to the share-link activity. The picker's
 * month is zero-based (January is 0) and is passed on unchanged, so setExpireDate receives it in
 * that form.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Hands the expiry date picked in the share-link screen's date picker to that screen.
 */
public final class ShareLinkDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ShareLinkClickListener listener;

    public ShareLinkDateSetListener(ShareLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        this.listener.activity.setExpireDate(year, month, dayOfMonth);
    }
}
