/*
 * Receives the date chosen in a date dialog and writes it into the activity's year, month and day
 * fields. It then reformats the activity's date label from the activity's calendar.
 */
package unnamed;

import android.widget.DatePicker;
import android.app.DatePickerDialog;

import com.velveza.aifoto.plus.photo.EditTimeActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The date picked in EditTimeActivity's date dialog becomes its date and is shown. */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditTimeActivity activity;

    public DateSetListener(EditTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        EditTimeActivity activity = this.activity;
        activity.year = year;
        // DatePicker's month is zero-based (0 is January), and it is stored unchanged.
        activity.month = month;
        activity.day = dayOfMonth;
        // Same label form as onCreate: long date in the calendar's own zone.
        Calendar calendar = activity.buildCalendar();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        // Formatting in the calendar's own zone keeps the day intact: a calendar at midnight UTC,
        // formatted in a UTC−5 default zone, would show the day before.
        dateFormat.setTimeZone(calendar.getTimeZone());
        activity.dateText.setText(dateFormat.format(calendar.getTime()));
    }
}
