/*
 * Helpers shared by the timeline job tests. photo writes a single-colour JPEG and sets its
 * modified time, which dates it on the timeline, and threePhotos fixes the standard set. openMain
 * logs in through NasTestSupport.login and builds MainActivity from the Intent that returns. rows,
 * position and media read the photo fragment's sectionItems, a SparseArray keyed by adapter
 * position. row and headerText scroll the RecyclerView to a position and wait until a holder is
 * bound there. longPress, pinch and touch produce touch-screen input, and confirm taps the
 * positive button of the latest dialog.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Shared help of the timeline and photo job tests: photos for the stand-in's folder, the main screen
 * opened logged in through the app's own login screen (NasTestSupport.login), the timeline's rows.
 */
public final class TimelineSupport {
    /**
     * A holder of static helpers only; it is never instantiated.
     */
    private TimelineSupport() {
    }

    /** Logs in through the login screen and opens the MainActivity the app started. */
    public static MainActivity openMain(nas.NasStandIn nas) throws Exception {
        // as on a device: Retrofit hands its replies to the main thread
        System.setProperty("java.vm.name", "Dalvik");
        // login returns the Intent the login screen started for the main screen; setup() runs
        // MainActivity's lifecycle so the timeline starts loading.
        Intent intent = NasTestSupport.login(nas);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Writes a small JPEG (width x height) dated (file time) the given day at noon. */
    public static Path photo(Path dir, String name, int width, int height, Color color, int year, int month, int day) throws Exception {
        // An RGB image without alpha, which the JPEG writer can encode.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        Path file = dir.resolve(name);
        ImageIO.write(image, "jpg", file.toFile());
        // Noon in the JVM's default zone, so the photo falls on the given day when shown in that
        // zone.
        Files.setLastModifiedTime(file, FileTime.from(LocalDateTime.of(year, month, day, 12, 0).atZone(ZoneId.systemDefault()).toInstant()));
        return file;
    }

    /** beach.jpg (64x48, 2024-07-20), forest.jpg (48x64, 2024-06-15), city.jpg (80x60, 2024-05-01). */
    public static Path threePhotos(Path dir) throws Exception {
        // Three different days and months, so each grouping gets its own header per photo;
        // forest.jpg is the only portrait one.
        photo(dir, "beach.jpg", 64, 48, Color.BLUE, 2024, 7, 20);
        photo(dir, "forest.jpg", 48, 64, Color.GREEN, 2024, 6, 15);
        photo(dir, "city.jpg", 80, 60, Color.GRAY, 2024, 5, 1);
        return dir;
    }

    /** The media names of the timeline's rows, and the section headers ("# section"), in order. */
    public static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        // sectionItems is null before the first load, which gives an empty list; its values are
        // TimeSpan headers or NasMedia photos.
        SparseArray items = main.photoFragment.getViewModel().sectionItems;
        if (items == null) return rows;
        for (int i = 0; i < items.size(); i++) {
            BaseItem item = (BaseItem) items.valueAt(i);
            // Headers appear as "# " plus the section key, for example "# 2024:07" when grouped by
            // month.
            if (item instanceof TimeSpan) rows.add("# " + item.getSection());
            else if (item instanceof NasMedia) rows.add(((NasMedia) item).getName());
        }
        return rows;
    }

    /** The timeline row (adapter position) of the media named name, or -1. */
    public static int position(MainActivity main, String name) {
        SparseArray items = main.photoFragment.getViewModel().sectionItems;
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.valueAt(i);
            // Returns the key, which is the adapter position, not the array index i; -1 when the
            // name is absent or nothing is loaded.
            if (item instanceof NasMedia && name.equals(((NasMedia) item).getName())) return items.keyAt(i);
        }
        return -1;
    }

    /** The timeline's media named name, once it is listed (20 s at most). */
    public static NasMedia media(MainActivity main, String name) {
        // The wait's result is ignored; a name still missing after 20 s ends in the AssertionError
        // below, which lists the current rows.
        NasTestSupport.waitFor(() -> rows(main).contains(name), 20000);
        SparseArray items = main.photoFragment.getViewModel().sectionItems;
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.valueAt(i);
            if (item instanceof NasMedia && name.equals(((NasMedia) item).getName())) return (NasMedia) item;
        }
        throw new AssertionError("not on the timeline: " + name + " " + rows(main));
    }

    /** The row view of the media named name on the timeline (scrolled to). */
    public static RecyclerView.ViewHolder row(MainActivity main, String name) {
        RecyclerView list = main.findViewById(R.id.recyclerView_timeLine);
        int at = position(main, name);
        // Scrolling first makes the RecyclerView bind the row, because only bound positions have a
        // holder.
        list.scrollToPosition(at);
        NasTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
        assertNotNull("row of " + name + " at " + at, holder);
        return holder;
    }

    /** Long-presses the timeline's thumbnail of the media named name (starts selection mode, selects it). */
    public static void longPress(MainActivity main, String name) {
        row(main, name).itemView.performLongClick();
        // The condition never holds, so this is a 100 ms pause that lets selection mode and its
        // toolbar appear.
        NasTestSupport.waitFor(() -> false, 100);
    }

    /**
     * Pinches the timeline with two fingers, from fromSpan to toSpan pixels apart (toSpan smaller:
     * together, a coarser grouping; larger: apart, a finer one), as the touch screen reports it.
     */
    public static void pinch(MainActivity main, float fromSpan, float toSpan) {
        RecyclerView list = main.findViewById(R.id.recyclerView_timeLine);
        long down = SystemClock.uptimeMillis();
        // The first finger goes down alone; the second goes down 10 ms later with pointer index 1
        // packed into the action.
        list.dispatchTouchEvent(touch(down, 0, MotionEvent.ACTION_DOWN, 1, fromSpan));
        list.dispatchTouchEvent(touch(down, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fromSpan));
        // Ten moves change the gap linearly; from 600 to 150, step 5 gives 600 + (-450) * 5 / 10 =
        // 375.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(touch(down, 10 + 20 * step, MotionEvent.ACTION_MOVE, 2, fromSpan + (toSpan - fromSpan) * step / 10));
        }
        // The second finger lifts at toSpan, then the first lifts alone.
        list.dispatchTouchEvent(touch(down, 240, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, toSpan));
        list.dispatchTouchEvent(touch(down, 250, MotionEvent.ACTION_UP, 1, toSpan));
        NasTestSupport.waitFor(() -> false, 100);
    }

    /** A touch event of one or two fingers span pixels apart on a horizontal line. */
    static MotionEvent touch(long down, long after, int action, int fingers, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // The fingers sit symmetrically around x 500 on y 500; a span of 600 puts them at 200
            // and 800.
            coords[i].x = 500 + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = 500;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The touch-screen source marks the event as finger input; meta and button state, device,
        // edge flags and flags are all 0, and both precisions are 1.
        return MotionEvent.obtain(down, down + after, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** The text the timeline's header row at position shows (scrolled to). */
    public static String headerText(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerView_timeLine);
        list.scrollToPosition(position);
        // Scrolling to the header first lets it be bound before its title is read.
        NasTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row at " + position, holder);
        return ((TextView) holder.itemView.findViewById(R.id.item_span_title)).getText().toString();
    }

    /** Taps the positive button of the dialog on show. */
    public static void confirm() {
        // The latest dialog shown may be either AlertDialog class, so both are handled; any other
        // dialog type fails the cast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a confirmation dialog", dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }
}
