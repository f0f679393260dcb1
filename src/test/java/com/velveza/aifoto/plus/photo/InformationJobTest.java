/*
 * Drives the photo information screen end to end under Robolectric, against a NAS server that
 * setUp starts over three generated photos in a temporary folder and tearDown stops. Each test
 * opens MainActivity through TimelineSupport to get a photo's NasMedia. It then builds each next
 * activity by hand from the intent the previous one recorded as started, because Robolectric
 * records started intents but does not launch them. Saves are checked either on the photo file
 * itself (its modification time) or by opening a fresh InformationActivity and reading its views.
 * openInfo and collect are also used by the other tests in this package.
 */
package com.velveza.aifoto.plus.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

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
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.TimeUnit;

import unnamed.BaseDetailFragment;

/**
 * A photo's information screen (as the program opens it with media_id) shows its real name, size and
 * date; a new description and a new date are saved on the stand-in and shown again. A description
 * written from the full-screen page's information is shown there on the return.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationJobTest {
    /**
     * Gives each test its own folder, deleted afterwards, so file times changed by one test never
     * reach another.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * A new server is started in setUp and stopped in tearDown, so each test sees freshly
     * generated photos.
     */
    private nas.NasStandIn nas;
    /**
     * Kept so tests can read the photo files directly, for example beach.jpg's modification time
     * after a new date is saved.
     */
    private Path photos;

    @Before
    public void setUp() throws Exception {
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, passing or failing, so the next setUp can start its own server
        // over a new folder.
        nas.stop();
    }

    /**
     * Builds InformationActivity with the id as the string extra "media_id" and runs it through
     * create, start and resume before handing it back.
     */
    static InformationActivity openInfo(String mediaId) {
        Intent intent = new Intent().putExtra("media_id", mediaId);
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
        // Waits up to 20 seconds for the name to appear. The result is ignored, so a screen that
        // never loads is still returned and the caller's own assertions fail instead.
        NasTestSupport.waitFor(() -> ((TextView) info.findViewById(R.id.info_name)).getText().length() > 0, 20000);
        return info;
    }

    static String rowsText(InformationActivity info) {
        RecyclerView list = info.findViewById(R.id.info_media_recycler);
        // RecyclerView only creates row views during layout, so the list is measured and laid out
        // in a 1000 by 4000 box first; rows below that height are not collected.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        StringBuilder text = new StringBuilder();
        // Only the list's direct children are walked here, and collect descends into each one.
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), text);
        }
        return text.toString();
    }

    /**
     * Appends the text of every TextView in the tree, depth first in child order, each followed by
     * " | ". For example, two text views reading a and b give "a | b | ".
     */
    static void collect(android.view.View view, StringBuilder text) {
        // EditText and Button are TextViews too, so typed and button text is included; a TextView
        // is never a ViewGroup, so only one branch applies.
        if (view instanceof TextView) text.append(((TextView) view).getText()).append(" | ");
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void informationShowsSizeAndDateAndSavesDescriptionAndDate() throws Exception {
        // Loads the timeline from the server and picks beach.jpg's record, whose media id is what
        // the information screen needs.
        MainActivity main = TimelineSupport.openMain(nas);
        NasMedia beach = TimelineSupport.media(main, "beach.jpg");

        InformationActivity info = openInfo(beach.getMediaId());
        assertEquals("beach.jpg", ((TextView) info.findViewById(R.id.info_name)).getText().toString());
        // The date is shown as year/month/day with a 24-hour time.
        assertEquals("2024/07/20 12:00:00", ((TextView) info.findViewById(R.id.info_date)).getText().toString());
        String rows = rowsText(info);
        // The collected row text is printed and also used as the assertion message, so a failing
        // run shows what the rows held.
        System.out.println("info rows: " + rows);
        assertTrue(rows, rows.contains("64 × 48"));

        // description: the pencil opens DescriptionActivity; type, OK
        info.findViewById(R.id.info_description_edit).performClick();
        // The click only records the intent; DescriptionActivity is built from it, so it gets
        // exactly the extras the information screen set.
        Intent edit = Shadows.shadowOf(info).getNextStartedActivity();
        assertNotNull(edit);
        DescriptionActivity description = Robolectric.buildActivity(DescriptionActivity.class, edit).setup().get();
        // A condition that is never true turns waitFor into a fixed 200 ms pause before the text
        // is typed; its false result is ignored.
        NasTestSupport.waitFor(() -> false, 200);
        ((TextView) description.findViewById(R.id.description_input_edit)).setText("Sunny beach & sea");
        Toolbar toolbar = description.findViewById(R.id.description_toolbar);
        assertTrue("OK item on the toolbar", toolbar.getMenu().findItem(R.id.menu_ok) != null);
        // Runs the OK item the way a toolbar tap would; the screen finishing within 20 seconds is
        // taken as the description having been saved.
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
        // DatePicker months count from 0, so (2023, 2, 5) is 5 March 2023.
        picker.updateDate(2023, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NasTestSupport.waitFor(() -> false, 100);
        // Here OK goes through the activity's options menu, whereas the description screen used
        // its toolbar's menu directly.
        Shadows.shadowOf(editTime).clickMenuItem(R.id.menu_ok);
        assertTrue("date saved", NasTestSupport.waitFor(editTime::isFinishing, 20000));
        // The file time is turned into a day in the JVM's default zone, so only the calendar day
        // is checked, not the time of day.
        LocalDate fileDay = Instant.ofEpochMilli(Files.getLastModifiedTime(photos.resolve("beach.jpg")).toMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
        assertEquals(LocalDate.of(2023, 3, 5), fileDay);

        // shown again
        InformationActivity again = openInfo(beach.getMediaId());
        assertEquals("Sunny beach & sea", ((TextView) again.findViewById(R.id.info_description)).getText().toString());
        // Only the date was picked, so the old time of day, 12:00:00, is kept on the new day.
        assertEquals("2023/03/05 12:00:00", ((TextView) again.findViewById(R.id.info_date)).getText().toString());
    }

    /** The vertical offset of a gallery page's image bar: 0 expanded (the image), below 0 collapsed (the information panel). */
    static int barOffset(AppBarLayout appBar) {
        // Reads the offset from the bar's CoordinatorLayout behaviour. A fully collapsed bar gives
        // minus its total scroll range, for example -300 for a range of 300.
        return ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior()).getTopAndBottomOffset();
    }

    /**
     * A GPS-tagged photo: the gallery toolbar's Info opens the page's information panel, whose rows
     * show the position (Info again closes it); the information screen shows the position with the
     * map guide, which starts the maps app there. A photo without GPS tags shows none.
     */
    @Test
    public void gpsPositionIsShownAndOpensTheMapsApp() throws Exception {
        Path taipei = TimelineSupport.photo(photos, "taipei.jpg", 64, 48, java.awt.Color.RED, 2024, 8, 1);
        ExifInterface exif = new ExifInterface(taipei.toString());
        // The GPS tags are written into the file before openMain, so they are already in it when
        // the timeline loads.
        exif.setLatLong(25.0418, 121.5637);
        exif.saveAttributes();
        MainActivity main = TimelineSupport.openMain(nas);
        NasMedia photo = TimelineSupport.media(main, "taipei.jpg");

        // Tapping the row records the gallery's intent, and the gallery is built from it on the
        // next line.
        TimelineSupport.row(main, "taipei.jpg").itemView.performClick();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // The page fragment and its view may not exist right after setup, so the test waits for
        // both at the selected position.
        assertTrue("the photo's page", NasTestSupport.waitFor(() -> gallery.pagerAdapter.fragmentAt(gallery.selectPosition) != null
                && gallery.pagerAdapter.fragmentAt(gallery.selectPosition).getView() != null, 20000));
        BaseDetailFragment page = gallery.pagerAdapter.fragmentAt(gallery.selectPosition);
        AppBarLayout appBar = page.getAppBarLayout();
        // The bar must start fully expanded and able to collapse. With a range of 0, the later
        // collapse check (offset equal to minus the range) would pass without any change.
        assertTrue("the page opens on its image: " + barOffset(appBar) + " of " + appBar.getTotalScrollRange(), NasTestSupport.waitFor(() -> barOffset(appBar) == 0 && appBar.getTotalScrollRange() > 0, 5000));
        Menu menu = gallery.getBinding().toolbar.getMenu();
        menu.performIdentifierAction(R.id.fullscreen_toolbar_info, 0);
        // Lets up to a second of queued main-looper work run, such as the collapse, before the
        // offset is polled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("Info opens the information panel: " + barOffset(appBar), NasTestSupport.waitFor(() -> barOffset(appBar) == -appBar.getTotalScrollRange(), 5000));
        StringBuilder panel = new StringBuilder();
        // The panel text is rebuilt on every poll so that earlier attempts do not pile up. The
        // wait's result is ignored; the assertion below repeats the check and uses the last text
        // as its message.
        NasTestSupport.waitFor(() -> {
            panel.setLength(0);
            collect(page.getView().findViewById(R.id.info_recycler), panel);
            // The panel shows six decimals separated by a comma and a space, while the information
            // screen drops the space.
            return panel.toString().contains("25.041800, 121.563700");
        }, 20000);
        assertTrue("the panel's rows show the position: " + panel, panel.toString().contains("25.041800, 121.563700"));
        // Info works as a toggle: the same item expands the bar back to offset 0.
        menu.performIdentifierAction(R.id.fullscreen_toolbar_info, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("Info again closes it", NasTestSupport.waitFor(() -> barOffset(appBar) == 0, 5000));

        InformationActivity info = openInfo(photo.getMediaId());
        assertEquals("25.041800,121.563700", ((TextView) info.findViewById(R.id.info_gps)).getText().toString());
        View guide = info.findViewById(R.id.info_gps_guide);
        assertEquals("the map guide is shown", View.VISIBLE, guide.getVisibility());
        // The intent the guide is expected to start: a geo URI at the position that also queries
        // it, addressed to the maps package.
        Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:25.041800,121.563700?q=25.041800,121.563700")).setPackage("com.google.android.apps.maps");
        ResolveInfo mapsApp = new ResolveInfo();
        mapsApp.activityInfo = new ActivityInfo();
        mapsApp.activityInfo.packageName = "com.google.android.apps.maps";
        mapsApp.activityInfo.name = "MapsActivity";
        // Registers an activity for exactly this intent in Robolectric's package manager, so a
        // lookup of the maps intent finds one.
        Shadows.shadowOf(info.getPackageManager()).addResolveInfoForIntent(maps, mapsApp);
        guide.performClick();
        Intent started = Shadows.shadowOf(info).getNextStartedActivity();
        assertNotNull("the maps app is started", started);
        // Only data and package are compared, so any extras or flags on the started intent make no
        // difference.
        assertEquals(maps.getData(), started.getData());
        assertEquals("com.google.android.apps.maps", started.getPackage());

        // beach.jpg from setUp has no GPS tags: the field reads "--" and the guide is GONE, so it
        // takes no space, rather than just invisible.
        InformationActivity noGps = openInfo(TimelineSupport.media(main, "beach.jpg").getMediaId());
        assertEquals("--", ((TextView) noGps.findViewById(R.id.info_gps)).getText().toString());
        assertEquals(View.GONE, noGps.findViewById(R.id.info_gps_guide).getVisibility());
    }

    /** The description row of the gallery's page at position ("" while the page has none). */
    static String pageDescription(GalleryActivity gallery, int position) {
        // Each step may still be missing while the page loads, and then the result is "", so a
        // wait on this text just tries again.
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
        // The controller is kept so the gallery can be paused, stopped and brought back around the
        // description screen.
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, open).setup();
        GalleryActivity gallery = controller.get();
        // The current pager item is the tapped photo's page, and the same position is read for the
        // rest of the test.
        int at = gallery.getBinding().viewPager.getCurrentItem();
        // Text starting with "Add a description" marks a page with no description yet, and it also
        // shows that the page has loaded.
        assertTrue("no description yet: " + pageDescription(gallery, at),
                NasTestSupport.waitFor(() -> pageDescription(gallery, at).startsWith("Add a description"), 20000));

        // the page's description row opens DescriptionActivity; type, OK, back to the page
        gallery.pagerAdapter.fragmentAt(at).getView().findViewById(R.id.info_description).performClick();
        Intent edit = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertNotNull("the description screen is started", edit);
        // The gallery is paused and stopped before the description screen runs, as when another
        // activity covers it, so that it later comes back through its restart path.
        controller.pause().stop();
        DescriptionActivity description = Robolectric.buildActivity(DescriptionActivity.class, edit).setup().get();
        ((TextView) description.findViewById(R.id.description_input_edit)).setText("Blue sea at noon");
        ((Toolbar) description.findViewById(R.id.description_toolbar)).getMenu().performIdentifierAction(R.id.menu_ok, 0);
        assertTrue("description saved", NasTestSupport.waitFor(description::isFinishing, 20000));
        // Brings the gallery back through restart, start and resume. The same fragment at the same
        // position must then show the saved text within 20 seconds.
        controller.restart().start().resume();
        assertTrue("shown on the page: " + pageDescription(gallery, at),
                NasTestSupport.waitFor(() -> "Blue sea at noon".equals(pageDescription(gallery, at)), 20000));
    }
}
