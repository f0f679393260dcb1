package com.velveza.aifoto.plus.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import unnamed.BaseDetailFragment;

/**
 * A photo's information screen (as the program opens it with media_id) shows its real name, size and
 * date; a new description and a new date are saved on the stand-in and shown again. A description
 * written from the full-screen page's information is shown there on the return.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;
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

    static InformationActivity openInfo(String mediaId) {
        Intent intent = new Intent().putExtra("media_id", mediaId);
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
        NasTestSupport.waitFor(() -> ((TextView) info.findViewById(R.id.info_name)).getText().length() > 0, 20000);
        return info;
    }

    static String rowsText(InformationActivity info) {
        RecyclerView list = info.findViewById(R.id.info_media_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), text);
        }
        return text.toString();
    }

    static void collect(android.view.View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append(" | ");
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void informationShowsSizeAndDateAndSavesDescriptionAndDate() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        NasMedia beach = TimelineSupport.media(main, "beach.jpg");

        InformationActivity info = openInfo(beach.getMediaId());
        assertEquals("beach.jpg", ((TextView) info.findViewById(R.id.info_name)).getText().toString());
        assertEquals("2024/07/20 12:00:00", ((TextView) info.findViewById(R.id.info_date)).getText().toString());
        String rows = rowsText(info);
        System.out.println("info rows: " + rows);
        assertTrue(rows, rows.contains("64 × 48"));

        // description: the pencil opens DescriptionActivity; type, OK
        info.findViewById(R.id.info_description_edit).performClick();
        Intent edit = Shadows.shadowOf(info).getNextStartedActivity();
        assertNotNull(edit);
        DescriptionActivity description = Robolectric.buildActivity(DescriptionActivity.class, edit).setup().get();
        NasTestSupport.waitFor(() -> false, 200);
        ((TextView) description.findViewById(R.id.description_input_edit)).setText("Sunny beach & sea");
        Toolbar toolbar = description.findViewById(R.id.description_toolbar);
        assertTrue("OK item on the toolbar", toolbar.getMenu().findItem(R.id.menu_ok) != null);
        toolbar.getMenu().performIdentifierAction(R.id.menu_ok, 0);
        assertTrue("description saved", NasTestSupport.waitFor(description::isFinishing, 20000));

        // date: the pencil opens EditTimeActivity; pick 2023-03-05 in the date dialog, OK
        info.findViewById(R.id.info_date_edit).performClick();
        Intent time = Shadows.shadowOf(info).getNextStartedActivity();
        assertNotNull(time);
        EditTimeActivity editTime = Robolectric.buildActivity(EditTimeActivity.class, time).setup().get();
        editTime.findViewById(R.id.date_layout).performClick();
        NasTestSupport.waitFor(() -> false, 100);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2023, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NasTestSupport.waitFor(() -> false, 100);
        Shadows.shadowOf(editTime).clickMenuItem(R.id.menu_ok);
        assertTrue("date saved", NasTestSupport.waitFor(editTime::isFinishing, 20000));
        LocalDate fileDay = Instant.ofEpochMilli(Files.getLastModifiedTime(photos.resolve("beach.jpg")).toMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
        assertEquals(LocalDate.of(2023, 3, 5), fileDay);

        // shown again
        InformationActivity again = openInfo(beach.getMediaId());
        assertEquals("Sunny beach & sea", ((TextView) again.findViewById(R.id.info_description)).getText().toString());
        assertEquals("2023/03/05 12:00:00", ((TextView) again.findViewById(R.id.info_date)).getText().toString());
    }

    /** The description row of the gallery's page at position ("" while the page has none). */
    static String pageDescription(GalleryActivity gallery, int position) {
        BaseDetailFragment page = gallery.pagerAdapter.fragmentAt(position);
        TextView description = page != null && page.getView() != null ? page.getView().findViewById(R.id.info_description) : null;
        return description != null ? description.getText().toString() : "";
    }

    @Test
    public void descriptionWrittenOnTheFullScreenPageIsShownThere() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        TimelineSupport.media(main, "beach.jpg");
        TimelineSupport.row(main, "beach.jpg").itemView.performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("the gallery is started", open);
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, open).setup();
        GalleryActivity gallery = controller.get();
        int at = gallery.getBinding().viewPager.getCurrentItem();
        assertTrue("no description yet: " + pageDescription(gallery, at),
                NasTestSupport.waitFor(() -> pageDescription(gallery, at).startsWith("Add a description"), 20000));

        // the page's description row opens DescriptionActivity; type, OK, back to the page
        gallery.pagerAdapter.fragmentAt(at).getView().findViewById(R.id.info_description).performClick();
        Intent edit = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertNotNull("the description screen is started", edit);
        controller.pause().stop();
        DescriptionActivity description = Robolectric.buildActivity(DescriptionActivity.class, edit).setup().get();
        ((TextView) description.findViewById(R.id.description_input_edit)).setText("Blue sea at noon");
        ((Toolbar) description.findViewById(R.id.description_toolbar)).getMenu().performIdentifierAction(R.id.menu_ok, 0);
        assertTrue("description saved", NasTestSupport.waitFor(description::isFinishing, 20000));
        controller.restart().start().resume();
        assertTrue("shown on the page: " + pageDescription(gallery, at),
                NasTestSupport.waitFor(() -> "Blue sea at noon".equals(pageDescription(gallery, at)), 20000));
    }
}
