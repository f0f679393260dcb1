/*
 * Time picker callback that stores the chosen hour and minute on the activity. It then formats the
 * time of activity.buildCalendar() as the label, so the label is built only after both fields have
 * changed.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.velveza.aifoto.plus.photo.EditTimeActivity;

import java.text.DateFormat;

/** The time picked in EditTimeActivity's time dialog becomes its time and is shown. */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EditTimeActivity activity;

    public TimeSetListener(EditTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        EditTimeActivity activity = this.activity;
        activity.hour = hourOfDay;
        activity.minute = minute;
        // Same label form as onCreate: short time.
        activity.timeText.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(activity.buildCalendar().getTime()));
    }
}
