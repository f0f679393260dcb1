/*
 * Checks the timeline's grouping and view choices from the main screen's menu, against a NAS that
 * serves four photos. openSheet is the shared step: it taps a menu item and returns the sheet,
 * found by tag in the photo fragment's child fragment manager. The single test chains the choices:
 * Month, then Year from the grouping sheet, then the first view option. At each step it checks the
 * stored preference and the view model's mode, and that reopening the sheet shows the choice
 * ticked.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppPreferences;
import unnamed.VideoDecodeSettingsSheet;

/**
 * The timeline's menu (the main screen's app bar) opens the "Group by" sheet (day, month, year: kept as
 * time_mode, the timeline regrouped) and the "View" sheet (kept as view_type, the grid's columns set to it,
 * the grouping kept).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewOptionsJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Serves the four photos; started in setUp and stopped in tearDown.
     */
    private nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        java.nio.file.Path photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        // a fourth photo: the header at the grid's middle row is followed by a row past the photos' count
        TimelineSupport.photo(photos, "lake.jpg", 64, 48, java.awt.Color.CYAN, 2024, 7, 10);
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    /** Taps the item of the main screen's app bar menu and returns the sheet it shows (tag). */
    static VideoDecodeSettingsSheet openSheet(MainActivity main, int item, String tag) {
        // Idles first so pending main-thread work is done before the menu is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = main.findViewById(R.id.toolbar);
        // Asserting the item exists gives a failure that names the resource entry, rather than a
        // tap on a missing item that does nothing.
        assertNotNull("menu item " + main.getResources().getResourceEntryName(item), bar.getMenu().findItem(item));
        bar.getMenu().performIdentifierAction(item, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Both sheets are VideoDecodeSettingsSheet instances, told apart only by their tag,
        // time_mode or view_type.
        VideoDecodeSettingsSheet sheet = (VideoDecodeSettingsSheet) main.photoFragment.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull("the " + tag + " sheet", sheet);
        Dialog dialog = sheet.getDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return sheet;
    }

    @Test
    public void timelineMenuOpensGroupByAndViewSheets() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        TimelineSupport.media(main, "beach.jpg");

        VideoDecodeSettingsSheet group = openSheet(main, R.id.photo_menu_time_mode, "time_mode");
        // With time_mode not yet stored, Day is ticked.
        assertTrue("Day checked", group.getTimeBinding().firstCheck.isChecked());
        group.getDialog().findViewById(R.id.sheet_option_second).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The second option, Month, gives viewMode 2 in the view model's factory and stores
        // time_mode as 2.
        assertEquals(2, main.photoFragment.getViewModel().getFactory().viewMode);
        assertEquals(2, AppPreferences.appPrefs.getInt("time_mode", 0));
        group = openSheet(main, R.id.photo_menu_time_mode, "time_mode");
        assertTrue("Month checked next time", group.getTimeBinding().secondCheck.isChecked());
        // The third option, Year, is tapped without idling; the wait below polls until the rows
        // regroup.
        group.getDialog().findViewById(R.id.sheet_option_third).performClick();
        // Grouped by year, the four photos fall under one header for 2024, in this order.
        java.util.List<String> years = java.util.List.of("# 2024", "beach.jpg", "lake.jpg", "forest.jpg", "city.jpg");
        assertTrue("by year: " + TimelineSupport.rows(main), NasTestSupport.waitFor(() -> TimelineSupport.rows(main).equals(years), 20000));

        VideoDecodeSettingsSheet view = openSheet(main, R.id.photo_menu_view_type, "view_type");
        // The first option, Small grid, stores view_type 1 and sets the grid's span count to
        // getSpanCount(1), while viewMode stays 3, the year grouping.
        view.getDialog().findViewById(R.id.sheet_option_first).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppPreferences.appPrefs.getInt("view_type", 0));
        assertEquals("Small grid's columns", main.photoFragment.getSpanCount(1), main.photoFragment.layoutManager.getSpanCount());
        assertEquals(3, main.photoFragment.getViewModel().getFactory().viewMode);
        assertTrue("still by year: " + TimelineSupport.rows(main), NasTestSupport.waitFor(() -> TimelineSupport.rows(main).equals(years), 20000));
        // Reopening shows Small ticked, read through the view_type sheet's decode binding.
        assertTrue("Small grid checked next time", openSheet(main, R.id.photo_menu_view_type, "view_type").getDecodeBinding().firstCheck.isChecked());
    }
}
