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
 * time_mode, the timeline regrouped) and the "View" sheet (kept as view_type, the timeline set to it).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewOptionsJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        nas = NasTestSupport.startNas(TimelineSupport.threePhotos(temp.newFolder("photos").toPath()));
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    /** Taps the item of the main screen's app bar menu and returns the sheet it shows (tag). */
    static VideoDecodeSettingsSheet openSheet(MainActivity main, int item, String tag) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = main.findViewById(R.id.toolbar);
        assertNotNull("menu item " + main.getResources().getResourceEntryName(item), bar.getMenu().findItem(item));
        bar.getMenu().performIdentifierAction(item, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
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
        assertTrue("Day checked", group.getTimeBinding().firstCheck.isChecked());
        group.getDialog().findViewById(R.id.sheet_option_second).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.photoFragment.getViewModel().getFactory().viewMode);
        assertEquals(2, AppPreferences.appPrefs.getInt("time_mode", 0));
        assertTrue("Month checked next time", openSheet(main, R.id.photo_menu_time_mode, "time_mode").getTimeBinding().secondCheck.isChecked());

        VideoDecodeSettingsSheet view = openSheet(main, R.id.photo_menu_view_type, "view_type");
        view.getDialog().findViewById(R.id.sheet_option_third).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, AppPreferences.appPrefs.getInt("view_type", 0));
        assertEquals(3, main.photoFragment.getViewModel().getFactory().viewMode);
        assertTrue("Large grid checked next time", openSheet(main, R.id.photo_menu_view_type, "view_type").getDecodeBinding().thirdCheck.isChecked());
    }
}
