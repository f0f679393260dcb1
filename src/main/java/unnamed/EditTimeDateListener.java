/*
 * Receives the date chosen in a DatePickerDialog, stores it on EditTimeActivity and rewrites the
 * activity's date label in the default locale's long format.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.velveza.aifoto.plus.photo.EditTimeActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class EditTimeDateListener implements DatePickerDialog.OnDateSetListener {
    public final EditTimeActivity activity;

    public EditTimeDateListener(final EditTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.year = year;
        // monthOfYear is zero-based as DatePicker reports it, and it is stored unchanged.
        activity.month = monthOfYear;
        activity.day = dayOfMonth;

        final TextView dateText = activity.dateText;
        final Calendar time = activity.buildCalendar();
        DateFormat format =
                DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        // The formatter uses the built calendar's time zone, so the label shows the same day the
        // calendar holds.
        format.setTimeZone(time.getTimeZone());
        dateText.setText(format.format(time.getTime()));
    }
}
