/*
 * Tests the date editor's time zone choice and its two modes for several photos, against a NAS
 * server over three generated photos. Each result is checked through the photo files' modification
 * times. The helpers are meant to run in order: editTwo opens the editor for two photos,
 * chooseMode sets the mode, pickZone sets the zone, and saveAt picks a date and time and saves.
 * Answers from the zone screen are handed back with receiveResult, because Robolectric records a
 * started-for-result intent but delivers no result on its own. Expected instants are built with
 * java.time in fixed zones, so they hold whatever the JVM's default zone is.
 */
package com.velveza.aifoto.plus.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.timeline.TimelineSupport;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.TimeZone;

/**
 * The date editor's time zone row opens TimeZoneActivity; the zone tapped there comes back to the editor
 * (shown on its row), and the date saved is read in that zone by the stand-in. Several photos chosen on
 * the timeline are set to one time ("same time"), or shifted together by the change of the earliest,
 * whose time the editor shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeZoneJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;
    /**
     * The folder the server serves; saved dates are checked as the modification times of its
     * files.
     */
    private Path photos;

    @Before
    public void setUp() throws Exception {
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    @Test
    public void zonePickedIsUsedForTheNewDate() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        NasMedia beach = TimelineSupport.media(main, "beach.jpg");
        InformationActivity info = InformationJobTest.openInfo(beach.getMediaId());
        info.findViewById(R.id.info_date_edit).performClick();
        Intent time = Shadows.shadowOf(info).getNextStartedActivity();
        assertNotNull(time);
        EditTimeActivity editTime = Robolectric.buildActivity(EditTimeActivity.class, time).setup().get();

        editTime.findViewById(R.id.time_zone_layout).performClick();
        // The zone screen is started for a result, so its intent comes from the for-result record
        // and is passed back unchanged to receiveResult.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(editTime).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(TimeZoneActivity.class.getName(), pick.intent.getComponent().getClassName());
        TimeZoneActivity zones = Robolectric.buildActivity(TimeZoneActivity.class, pick.intent).setup().get();
        // Index of Asia/Tokyo in the adapter's items, or -1 if it is absent; if listed twice, the
        // loop keeps the last match.
        int tokyo = -1;
        for (int i = 0; i < zones.adapter.items.size(); i++) {
            if (((TimeZone) zones.adapter.items.get(i)).getID().equals("Asia/Tokyo")) tokyo = i;
        }
        assertTrue("Asia/Tokyo listed", tokyo >= 0);
        RecyclerView list = zones.findViewById(R.id.time_zone_recycler_view);
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(tokyo, 0);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(tokyo);
        assertNotNull("Tokyo's row", row);
        row.itemView.performClick();
        // The tap must finish the zone screen with RESULT_OK and put the picked TimeZone in the
        // result under "BUNDLE_KEY_TIME".
        assertTrue(zones.isFinishing());
        ShadowActivity zoneShadow = Shadows.shadowOf(zones);
        assertEquals(Activity.RESULT_OK, zoneShadow.getResultCode());
        assertEquals("Asia/Tokyo", ((TimeZone) zoneShadow.getResultIntent().getSerializableExtra("BUNDLE_KEY_TIME")).getID());

        // Delivers the zone screen's result to the editor as its activity result, followed by a
        // short pause so the editor can update its row.
        Shadows.shadowOf(editTime).receiveResult(pick.intent, zoneShadow.getResultCode(), zoneShadow.getResultIntent());
        NasTestSupport.waitFor(() -> false, 100);
        assertEquals("Asia/Tokyo", editTime.timeZone.getID());
        // The row shows the zone's short name for standard time (false means not daylight time),
        // not its id.
        assertEquals(TimeZone.getTimeZone("Asia/Tokyo").getDisplayName(false, TimeZone.SHORT),
                ((TextView) editTime.findViewById(R.id.time_zone_text)).getText().toString());

        Shadows.shadowOf(editTime).clickMenuItem(R.id.menu_ok);
        assertTrue("date saved", NasTestSupport.waitFor(editTime::isFinishing, 20000));
        // The date shown before the zone change, 2024-07-20 12:00, is now read as Tokyo time,
        // which is 03:00 UTC that day.
        assertEquals(LocalDateTime.of(2024, 7, 20, 12, 0).atZone(ZoneId.of("Asia/Tokyo")).toInstant(),
                Files.getLastModifiedTime(photos.resolve("beach.jpg")).toInstant());
    }

    /** Taps the zone id in the editor's time zone screen and hands its answer back to the editor. */
    static void pickZone(EditTimeActivity editTime, String id) {
        // Runs the same steps as zonePickedIsUsedForTheNewDate but with fewer checks: it only
        // asserts that the id is listed before the editor gets its answer.
        editTime.findViewById(R.id.time_zone_layout).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(editTime).getNextStartedActivityForResult();
        TimeZoneActivity zones = Robolectric.buildActivity(TimeZoneActivity.class, pick.intent).setup().get();
        int at = -1;
        for (int i = 0; i < zones.adapter.items.size(); i++) {
            if (((TimeZone) zones.adapter.items.get(i)).getID().equals(id)) at = i;
        }
        assertTrue(id + " listed", at >= 0);
        RecyclerView list = zones.findViewById(R.id.time_zone_recycler_view);
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(at, 0);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // If the row has not been laid out this throws, rather than failing an assertion with a
        // message.
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        ShadowActivity zoneShadow = Shadows.shadowOf(zones);
        Shadows.shadowOf(editTime).receiveResult(pick.intent, zoneShadow.getResultCode(), zoneShadow.getResultIntent());
        NasTestSupport.waitFor(() -> false, 100);
    }

    /** Chooses beach.jpg and city.jpg on the timeline and opens the date editor from the toolbar. */
    static EditTimeActivity editTwo(MainActivity main) {
        TimelineSupport.media(main, "beach.jpg");
        TimelineSupport.media(main, "city.jpg");
        // The long press starts the selection on beach.jpg and the plain tap adds city.jpg, so
        // beach.jpg is chosen first.
        TimelineSupport.longPress(main, "beach.jpg");
        TimelineSupport.row(main, "city.jpg").itemView.performClick();
        ((Toolbar) main.findViewById(R.id.action_toolbar)).getMenu().performIdentifierAction(R.id.photo_toolbar_edit_time, 0);
        // Up to 20 seconds are allowed for the editor's intent to be recorded.
        Intent time = NasTestSupport.nextStarted(main, 20000);
        assertNotNull("the date editor is started", time);
        // Both chosen ids travel as a list under "BUNDLE_KEY_MEDIA_ID".
        assertEquals(2, time.getStringArrayListExtra("BUNDLE_KEY_MEDIA_ID").size());
        return Robolectric.buildActivity(EditTimeActivity.class, time).setup().get();
    }

    /** Chooses "same time" (equalise) or "shift" in the editor's mode dialog. */
    static void chooseMode(EditTimeActivity editTime, int radio) {
        editTime.findViewById(R.id.set_time_layout).performClick();
        NasTestSupport.waitFor(() -> false, 100);
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_set_time_radio_group)).check(radio);
        // The dialog's OK is found by its label text; the assertion fails if no such button is
        // shown.
        assertTrue(NasTestSupport.clickDialogButton(editTime.getString(R.string.ok)));
    }

    /** Picks the date (month from 0) in 2018 at 17:35 and saves it. */
    static void saveAt(EditTimeActivity editTime, int month, int day) {
        // The date is confirmed first and then the time, each with its dialog's positive button,
        // so the saved value carries both.
        editTime.findViewById(R.id.date_layout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2018, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editTime.findViewById(R.id.time_layout).performClick();
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        clock.updateTime(17, 35);
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NasTestSupport.waitFor(() -> false, 100);
        Shadows.shadowOf(editTime).clickMenuItem(R.id.menu_ok);
        assertTrue("date saved", NasTestSupport.waitFor(editTime::isFinishing, 20000));
    }

    static Instant mtime(Path file) throws Exception {
        return Files.getLastModifiedTime(file).toInstant();
    }

    @Test
    public void photosSetToTheSameTimeInTheZoneShown() throws Exception {
        EditTimeActivity editTime = editTwo(TimelineSupport.openMain(nas));
        chooseMode(editTime, R.id.dialog_set_time_radio_equalise);
        // Choosing equalise sets the mode to 1; shift gives 2 in
        // photosShiftedTogetherByTheEarliestOnesChange.
        assertEquals(1, editTime.setTimeMode);
        // Atlantic time, shown "AST" (the short name the app sends)
        pickZone(editTime, "America/Halifax");
        // Month 10, counted from 0, is November, so the picked time is 2018-11-04 17:35.
        saveAt(editTime, 10, 4);

        // Halifax left daylight time early that morning, so 17:35 is at UTC-4, which is 21:35 UTC,
        // for both photos.
        Instant expected = LocalDateTime.of(2018, 11, 4, 17, 35).atOffset(ZoneOffset.ofHours(-4)).toInstant();
        assertEquals(expected, mtime(photos.resolve("beach.jpg")));
        assertEquals(expected, mtime(photos.resolve("city.jpg")));
    }

    @Test
    public void summerDateSavedAtTheZonesDaylightTime() throws Exception {
        EditTimeActivity editTime = editTwo(TimelineSupport.openMain(nas));
        chooseMode(editTime, R.id.dialog_set_time_radio_equalise);
        pickZone(editTime, "America/Halifax");
        // Month 6, counted from 0, is July: 2018-07-04 17:35.
        saveAt(editTime, 6, 4);

        // Halifax keeps Atlantic daylight time (UTC-3) in July
        Instant expected = LocalDateTime.of(2018, 7, 4, 17, 35).atZone(ZoneId.of("America/Halifax")).toInstant();
        // At UTC-3 this is 20:35 UTC, whereas a fixed UTC-4 would give 21:35, so the test tells
        // the two apart.
        assertEquals(expected, mtime(photos.resolve("beach.jpg")));
    }

    @Test
    public void photosShiftedTogetherByTheEarliestOnesChange() throws Exception {
        // The times before editing are kept to work out how far city.jpg moved.
        Instant beachBefore = mtime(photos.resolve("beach.jpg"));
        Instant cityBefore = mtime(photos.resolve("city.jpg"));
        EditTimeActivity editTime = editTwo(TimelineSupport.openMain(nas));
        chooseMode(editTime, R.id.dialog_set_time_radio_shift);
        assertEquals(2, editTime.setTimeMode);
        pickZone(editTime, "Asia/Tokyo");
        editTime.findViewById(R.id.date_layout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Only the date is picked, 25 July 2024, with no time dialog; the expected value below
        // keeps 12:00.
        date.updateDate(2024, 6, 25);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NasTestSupport.waitFor(() -> false, 100);
        Shadows.shadowOf(editTime).clickMenuItem(R.id.menu_ok);
        assertTrue("date saved", NasTestSupport.waitFor(editTime::isFinishing, 20000));

        // beach.jpg is chosen first, but the earliest (city.jpg, shown) is at the new date; beach.jpg moved by as much
        Instant cityAfter = LocalDateTime.of(2024, 7, 25, 12, 0).atZone(ZoneId.of("Asia/Tokyo")).toInstant();
        // city.jpg, the earlier of the two, lands at 2024-07-25 12:00 Tokyo time, which is 03:00
        // UTC.
        assertEquals(cityAfter, mtime(photos.resolve("city.jpg")));
        // beach.jpg moves by the same duration, so the gap is kept: a photo one hour after
        // city.jpg before the edit is still one hour after it.
        assertEquals(beachBefore.plus(Duration.between(cityBefore, cityAfter)), mtime(photos.resolve("beach.jpg")));
    }
}
