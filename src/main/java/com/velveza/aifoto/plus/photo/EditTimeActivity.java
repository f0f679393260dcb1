/*
 * Lets the user pick a new date, time and time zone for one or more media items and sends the
 * choice to the server. onCreate copies a Calendar passed in the intent into separate year to
 * second fields plus a TimeZone, and buildCalendar puts those fields back together for the date
 * and time labels. onClick opens the time-zone screen, a set-time mode dialog, or date and time
 * pickers, each reporting back through listener objects built with this activity. When the OK item
 * is chosen, onOptionsItemSelected formats the fields and zone as strings and sends a single
 * updateMediaTime request covering all ids along with setTimeMode.
 */
package com.velveza.aifoto.plus.photo;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.view.ViewCompat;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.WeakHashMap;

import org.json.JSONArray;

import unnamed.ApiClient;
import unnamed.PhotoGalleryApi;
import unnamed.AppConfig;
import unnamed.CallbackRouter2;
import unnamed.DateSetListener;
import unnamed.DialogClickListener;
import unnamed.DialogHelper;
import unnamed.ActionDialogClickListener;
import unnamed.InsetsListener;
import unnamed.ItemFactory;
import unnamed.ResponseCallback;
import unnamed.AlbumLoadTask;
import unnamed.ServiceFactory;
import unnamed.RoomBuilderFactory;
import unnamed.ShareCallback;
import unnamed.TimeSetListener;
import unnamed.ViewClickHandler;
import unnamed.ViewCompatStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public class EditTimeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Raw list of media id strings taken from the BUNDLE_KEY_MEDIA_ID extra; when it holds more
     * than one id, the set-time row is shown.
     */
    public ArrayList mediaIds;
    /**
     * Each field is -1 until onCreate copies it from the passed calendar; month is zero-based, as
     * in Calendar.
     */
    public int year = -1, month = -1, day = -1, hour = -1, minute = -1, second = -1;
    public TextView timeZoneText;
    public TextView setTimeText;
    public TextView dateText;
    public TextView timeText;
    /**
     * A value of 1 preselects the equalise radio button in the set-time dialog and any other value
     * preselects shift; the value goes unchanged into the mode argument of the update request.
     */
    public int setTimeMode = 1;
    public LinearLayout timeZoneLayout;
    public LinearLayout dateLayout;
    public LinearLayout timeLayout;
    public LinearLayout setTimeLayout;
    public TimeZone timeZone;
    public ActivityResultLauncher timeZoneLauncher;

    /**
     * Rebuilds a Calendar from the stored fields in the device's default zone, not in timeZone, so
     * it is used only to format the labels.
     */
    public final Calendar buildCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() removes the current time's milliseconds, which set() would otherwise leave in
        // place, so the instant is exactly the stored fields.
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    public static final int DEFAULT_MODE = 0;

    @Override
    public void onClick(View s) {
        if (s.getId() == R.id.time_zone_layout) {
            Intent intent = new Intent(this, TimeZoneActivity.class);
            // The launcher is registered in onCreate, and its result is handled by the
            // CallbackRouter2 created there.
            timeZoneLauncher.launch(intent, null);
        } else if (s.getId() == R.id.set_time_layout) {
            // The dialog view is inflated against the content view for layout parameters but not
            // attached (false), because the dialog hosts it.
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_set_time, findViewById(android.R.id.content), false);
            RadioGroup radioGroup = view.findViewById(R.id.dialog_set_time_radio_group);
            radioGroup.check((setTimeMode == 1) ? R.id.dialog_set_time_radio_equalise : R.id.dialog_set_time_radio_shift);
            // The OK listener receives the radio group so it can read which mode was checked.
            DialogHelper.showCustomDialog(this, getString(R.string.set_time), view, getString(R.string.cancel), new DialogClickListener(1), getString(R.string.ok), new ActionDialogClickListener(1, this, radioGroup));
        } else if (s.getId() == R.id.date_layout) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DateSetListener(this), year, month, day);
            // Dates can only be picked from the epoch up to the current moment.
            datePickerDialog.getDatePicker().setMinDate(0);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } else if(s.getId() == R.id.time_layout) {
            // false gives a 12-hour clock in the picker.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimeSetListener(this), hour, minute, false);
            timePickerDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_edit_time);
        // Any exception while reading the extras, including a failed Calendar cast, is logged and
        // the activity finishes.
        try {
            Intent intent = getIntent();
            if (intent == null)
                finish();
            else {
                mediaIds = intent.getStringArrayListExtra("BUNDLE_KEY_MEDIA_ID");
                Calendar calendar = (Calendar) intent.getSerializableExtra("BUNDLE_KEY_TIME");
                if ((calendar != null) && (mediaIds != null)) {
                    this.year = calendar.get(Calendar.YEAR);
                    this.month = calendar.get(Calendar.MONTH); // index from 0
                    this.day = calendar.get(Calendar.DAY_OF_MONTH);
                    this.hour = calendar.get(Calendar.HOUR_OF_DAY);
                    this.minute = calendar.get(Calendar.MINUTE);
                    this.second = calendar.get(Calendar.SECOND);
                    // The zone is kept separately because buildCalendar uses the default zone,
                    // while the request must carry the original item's zone.
                    this.timeZone = calendar.getTimeZone();
                } else
                    finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        setTimeLayout = findViewById(R.id.set_time_layout);
        timeZoneLayout = findViewById(R.id.time_zone_layout);
        dateLayout = findViewById(R.id.date_layout);
        timeLayout = findViewById(R.id.time_layout);
        setTimeText = findViewById(R.id.set_time_text);
        timeText = findViewById(R.id.time_text);
        dateText = findViewById(R.id.date_text);
        timeZoneText = findViewById(R.id.time_zone_text);
        View view = findViewById(android.R.id.content);
        Intrinsics.checkNotNull(view, "view");
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        // With exactly one id, the set-time row keeps its layout visibility and gets no click
        // listener.
        if (mediaIds.size() > 1) {
            setTimeLayout.setVisibility(View.VISIBLE);
            setTimeLayout.setOnClickListener(this);
            setTimeText.setText(getString(R.string.equalize));
        }
        timeZoneLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        // false asks for the standard-time short name even when daylight time is in effect.
        timeZoneText.setText(timeZone.getDisplayName(false, TimeZone.SHORT));
        Calendar calendar = buildCalendar();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        // The formatter uses the calendar's zone, which is the default zone, so the stored fields
        // print without being shifted.
        dateFormat.setTimeZone(calendar.getTimeZone());
        dateText.setText(dateFormat.format(calendar.getTime()));
        timeText.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(buildCalendar().getTime()));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.edit_date_and_time));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        //Back button function
        toolbar.setNavigationOnClickListener(new ViewClickHandler(10, this));
        // Registration happens in onCreate, so the launcher exists before onClick can use it.
        timeZoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackRouter2(23, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu s) {
        getMenuInflater().inflate(R.menu.ok_only_menu, s);
        // The menu comes from ok_only_menu, and super's return value decides whether it is shown.
        return super.onCreateOptionsMenu(s);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem s) {
        if (s.getItemId() == R.id.menu_ok) {
            // month + 1 turns the zero-based month into 1 to 12; month 0, day 5, hour 9, minute 3,
            // second 7 give the year followed by ":01:05:09:03:07".
            String dateString = String.format(Locale.US, "%d:%02d:%02d:%02d:%02d:%02d", year, month + 1, day, hour, minute, second);
            String timeZone = this.timeZone.getDisplayName(false, TimeZone.SHORT, Locale.US);
            // A standard time's name stands for its standard offset; in daylight time the offset in
            // effect at the chosen date is sent in the GMT±hh:mm form instead.
            Calendar chosen = Calendar.getInstance(this.timeZone);
            // This calendar is built in the selected zone, unlike buildCalendar, so the daylight
            // test and offset use that zone's rules.
            chosen.clear();
            chosen.set(year, month, day, hour, minute, second);
            if (this.timeZone.inDaylightTime(chosen.getTime())) {
                // The offset is in milliseconds; for example -25200000 becomes -420 minutes, which
                // is written as "GMT-07:00", and 330 minutes becomes "GMT+05:30".
                int minutes = this.timeZone.getOffset(chosen.getTimeInMillis()) / 60000;
                timeZone = String.format(Locale.US, "GMT%c%02d:%02d", minutes < 0 ? '-' : '+', Math.abs(minutes) / 60, Math.abs(minutes) % 60);
            }
            // A bare "GMT" name is rewritten so the request always carries an explicit offset.
            if (timeZone.equals("GMT"))
                timeZone = "GMT+00:00";
            ItemFactory.getInstance();
            // The same callback is passed as both handler arguments of the AlbumLoadTask, with
            // selector 5.
            ShareCallback callback = new ShareCallback(18, this);
            // When mediaIds is null, no request is sent, but super still handles the item.
            if (mediaIds != null) {
                ApiClient client = AppConfig.client;
                PhotoGalleryApi service = (PhotoGalleryApi) RoomBuilderFactory.createService(client, PhotoGalleryApi.class, null);
                client.prepare();
                // The ids are sent as a JSON array string such as ["a","b"]; the call is queued
                // asynchronously and its result reaches the callback.
                service.updateMediaTime("setMultiFileTime", AppConfig.getSessionId(), timeZone, dateString, setTimeMode, new JSONArray(mediaIds).toString())
                        .enqueue(new AlbumLoadTask(null, callback, callback, 5));
            }
        }
        // super's result is returned for every item, including menu_ok.
        return super.onOptionsItemSelected(s);
    }
}
