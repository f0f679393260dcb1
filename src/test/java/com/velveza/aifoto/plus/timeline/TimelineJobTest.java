/*
 * Exercises the main screen's timeline: day grouping with thumbnails, pinching to month and year
 * grouping, pull-to-refresh picking up a new file, and dragging the fast scroller. Each test
 * starts from three photos on three days served by a new NAS, and adds files when it needs more.
 * It opens MainActivity through TimelineSupport and reads the section list with
 * TimelineSupport.rows. That list holds "# section" headers and media names in adapter order, so
 * the grouping can be compared as plain strings.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

/** Logged in to the stand-in serving three photos of three days, the main screen's timeline lists them by day, with thumbnails. */
@RunWith(RobolectricTestRunner.class)
public class TimelineJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;
    private java.nio.file.Path photos;

    @Before
    public void setUp() throws Exception {
        // Dated 2024-07-20, 2024-06-15 and 2024-05-01: three days, also three months.
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    @Test
    public void timelineListsPhotosByDay() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        // The wait's result is not asserted; the assertions below report the rows on failure.
        NasTestSupport.waitFor(() -> TimelineSupport.rows(main).containsAll(List.of("beach.jpg", "forest.jpg", "city.jpg")), 20000);
        List<String> rows = TimelineSupport.rows(main);
        System.out.println("timeline rows: " + rows);
        assertTrue(rows.toString(), rows.indexOf("beach.jpg") >= 0 && rows.indexOf("forest.jpg") >= 0 && rows.indexOf("city.jpg") >= 0);
        // newest first, each under its own day's header
        assertTrue(rows.toString(), rows.indexOf("beach.jpg") < rows.indexOf("forest.jpg") && rows.indexOf("forest.jpg") < rows.indexOf("city.jpg"));
        // Each photo is on its own day, so there are exactly three headers.
        assertEquals(rows.toString(), 3, rows.stream().filter(r -> r.startsWith("# ")).count());
        // Row 0 is the header of beach.jpg's day, 2024-07-20.
        assertEquals("the day's header shows its date", "2024/07/20", TimelineSupport.headerText(main, 0));
        // Three headers plus three photos make at least 6 adapter items.
        assertTrue(main.photoFragment.adapter.getItemCount() >= 6);
        // the login carries the NAS's ADM version (stand-in setting firmware): no "needs ADM 3.5.9" notice
        String admWarning = main.getString(R.string.main_msg_version_support_warning, main.getString(R.string.app_name), "ADM 3.5.9");
        // The warning text is built from the same resources the app uses; no dialog that is
        // showing may contain it.
        assertTrue(admWarning, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.getWindow() != null && NasTestSupport.findText(d.getWindow().getDecorView(), admWarning) != null));
        // each photo's row shows its thumbnail (Glide, from the stand-in's download_photogallery.cgi)
        for (String name : new String[] {"beach.jpg", "forest.jpg", "city.jpg"}) {
            RecyclerView.ViewHolder row = TimelineSupport.row(main, name);
            // The row is fetched again on each poll so the check follows whichever holder is bound
            // to the position at that moment.
            boolean shown = NasTestSupport.waitFor(() -> ((ImageView) TimelineSupport.row(main, name).itemView.findViewById(R.id.item_media_image)).getDrawable() != null, 20000);
            assertTrue("thumbnail of " + name, shown);
        }
        // the thumbnails come through the app's Glide module: its loader factory's OkHttp client
        List<String> thumbnails = nas.clients.stream().filter(c -> c.startsWith("thumbnail")).collect(java.util.stream.Collectors.toList());
        assertTrue(thumbnails.toString(), !thumbnails.isEmpty() && thumbnails.stream().allMatch(c -> c.contains(" okhttp/")));
    }

    /**
     * Fingers pinched together show the timeline by month, once more by year: one header per month
     * or year over its photos, and the grid's columns follow the view (as PhotoFragment asks).
     */
    @Test
    public void pinchShowsMonthsThenYears() throws Exception {
        // harbour.jpg joins July 2024 with beach.jpg, and snow.jpg adds a second year, 2023.
        TimelineSupport.photo(photos, "harbour.jpg", 64, 48, java.awt.Color.CYAN, 2024, 7, 2);
        TimelineSupport.photo(photos, "snow.jpg", 64, 48, java.awt.Color.WHITE, 2023, 12, 25);
        MainActivity main = TimelineSupport.openMain(nas);
        List<String> names = List.of("beach.jpg", "harbour.jpg", "forest.jpg", "city.jpg", "snow.jpg");
        NasTestSupport.waitFor(() -> TimelineSupport.rows(main).containsAll(names), 20000);
        unnamed.PhotoFragment grid = main.photoFragment;
        // The day view's column count, the baseline for the coarser views.
        int dayColumns = grid.layoutManager.getSpanCount();

        // Fingers going from 600 to 150 pixels apart pinch together, giving the coarser grouping.
        TimelineSupport.pinch(main, 600, 150);
        List<String> months = List.of("# 2024:07", "beach.jpg", "harbour.jpg", "# 2024:06", "forest.jpg", "# 2024:05", "city.jpg", "# 2023:12", "snow.jpg");
        assertTrue("by month: " + TimelineSupport.rows(main), NasTestSupport.waitFor(() -> TimelineSupport.rows(main).equals(months), 20000));
        assertEquals("2024/07", TimelineSupport.headerText(main, 0));
        int monthColumns = grid.layoutManager.getSpanCount();
        // The layout manager's columns must match what the fragment's getSpanCount gives for the
        // current grouping.
        assertEquals("grid columns by month", grid.getSpanCount(), monthColumns);
        // A coarser grouping shows more columns.
        assertTrue(dayColumns + " < " + monthColumns, dayColumns < monthColumns);

        TimelineSupport.pinch(main, 600, 150);
        List<String> years = List.of("# 2024", "beach.jpg", "harbour.jpg", "forest.jpg", "city.jpg", "# 2023", "snow.jpg");
        assertTrue("by year: " + TimelineSupport.rows(main), NasTestSupport.waitFor(() -> TimelineSupport.rows(main).equals(years), 20000));
        // Position 0 is "# 2024", positions 1 to 4 are its four photos, so position 5 is the 2023
        // header.
        assertEquals("2023", TimelineSupport.headerText(main, 5));
        assertEquals("grid columns by year", grid.getSpanCount(), grid.layoutManager.getSpanCount());
        assertTrue(monthColumns + " < " + grid.layoutManager.getSpanCount(), monthColumns < grid.layoutManager.getSpanCount());

        // fingers apart: back to months
        TimelineSupport.pinch(main, 150, 600);
        assertTrue("by month again: " + TimelineSupport.rows(main), NasTestSupport.waitFor(() -> TimelineSupport.rows(main).equals(months), 20000));
        // Back to months restores the month column count.
        assertEquals(monthColumns, grid.layoutManager.getSpanCount());
    }

    /** A photo put on the NAS after the timeline loaded shows once the timeline is pulled down (swipe refresh). */
    @Test
    public void pullDownShowsNewPhoto() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        NasTestSupport.waitFor(() -> TimelineSupport.rows(main).contains("beach.jpg"), 20000);
        // Added after the first load, so only a refresh can list it.
        TimelineSupport.photo(photos, "harbour.jpg", 64, 48, java.awt.Color.CYAN, 2024, 7, 2);

        ViewGroup pull = main.findViewById(R.id.photo_refreshLayout);
        long down = SystemClock.uptimeMillis();
        // 21 events from y 100 to 1100 in steps of 50: DOWN at 100, UP at 1100, MOVE between, each
        // timed y milliseconds after the first.
        for (int y = 100; y <= 1100; y += 50) {
            pull.dispatchTouchEvent(MotionEvent.obtain(down, down + y, y == 100 ? MotionEvent.ACTION_DOWN : y == 1100 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        // the spinner's move to its place ends: a device's drawing reports that to the spinner's view
        // (Robolectric runs the view's animation without it), which starts the refresh
        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < pull.getChildCount(); i++) {
            if (!(pull.getChildAt(i) instanceof RecyclerView)) end.invoke(pull.getChildAt(i));
        }
        assertTrue("after the pull: " + TimelineSupport.rows(main), NasTestSupport.waitFor(() -> TimelineSupport.rows(main).contains("harbour.jpg"), 20000));
    }

    /** Dragging the fast scroller's handle to the track's end scrolls the timeline to its last photo. */
    @Test
    public void fastScrollerDragScrollsToEnd() throws Exception {
        // Twelve more photos on 1 to 12 March 2023, each under its own day header, make the list
        // longer than the screen.
        for (int day = 1; day <= 12; day++) {
            TimelineSupport.photo(photos, "day" + day + ".jpg", 64, 48, java.awt.Color.ORANGE, 2023, 3, day);
        }
        MainActivity main = TimelineSupport.openMain(nas);
        NasTestSupport.waitFor(() -> TimelineSupport.rows(main).contains("day1.jpg"), 20000);
        RecyclerView list = main.findViewById(R.id.recyclerView_timeLine);
        int last = main.photoFragment.adapter.getItemCount() - 1;
        // No holder for the last position means that row is not on screen yet.
        assertTrue(list.findViewHolderForAdapterPosition(last) == null);
        View handle = main.findViewById(R.id.scroll_handle);
        long down = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The move to y 5000 goes far past the track's end, so the handle is dragged to its last
        // position.
        handle.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 10, 5000, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 10, 5000, 0));
        assertTrue("last row on screen", NasTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(last) != null, 5000));
    }
}
