/*
 * Shared helpers for the album job tests. They write small dated JPEGs, poll conditions while
 * driving Robolectric's main looper, tap RecyclerView rows, call the server over HTTP as another
 * client, and read names out of the app's adapters. Higher helpers build on these: openAlbumsTab
 * waits for loaded rows, pickAndName combines tapRow, follow and the name dialog, and createAlbum
 * adds a final follow to the album screen. The screen helpers idle the main looper themselves, so
 * work that the app posts runs inside them.
 */
package com.velveza.aifoto.plus.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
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

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import unnamed.AlbumListFragment;
import unnamed.DialogHolder;
import unnamed.PhotoFragment;

/**
 * What the album job tests share: the photos of the stand-in's folder, the waits, taps and follows
 * of a person using the screens, the albums tab, and calls to the stand-in as another client.
 */
public final class AlbumSupport {
    /**
     * The private constructor leaves the class as static helpers only.
     */
    private AlbumSupport() {
    }

    /** A small JPEG of one colour, dated (file time) the day given at noon. */
    static Path photo(Path dir, String name, Color color, int day) throws Exception {
        // A 40 by 30 RGB image, filled in one colour, is enough for the server to list it as a
        // photo.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 40, 30);
        g.dispose();
        Path file = dir.resolve(name);
        ImageIO.write(image, "jpg", file.toFile());
        // The modified time gives each photo its day at noon in the local time zone, so the three
        // photos have distinct, known dates.
        Files.setLastModifiedTime(file, FileTime.from(LocalDateTime.of(2024, 6, day, 12, 0).atZone(ZoneId.systemDefault()).toInstant()));
        return file;
    }

    static Path threePhotos(Path dir) throws Exception {
        // Days 20, 15 and 1 make beach the newest photo and city the oldest.
        photo(dir, "beach.jpg", Color.BLUE, 20);
        photo(dir, "forest.jpg", Color.GREEN, 15);
        photo(dir, "city.jpg", Color.GRAY, 1);
        return dir;
    }

    /** Lets the app's threads and the main looper's frames run (the clock moves) until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        // The deadline uses wall-clock time, while the looper's clock is advanced separately
        // below.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each round moves the main looper's clock on by 20 ms, which runs tasks that were
            // posted or became due, then checks the condition.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            try {
                // The real sleep gives background threads, such as network replies, time to
                // progress between rounds; each round therefore takes at least 30 ms.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once and counts as the condition not holding.
                return false;
            }
        }
        // A last check after the deadline, so a condition that became true during the final sleep
        // still passes.
        return condition.getAsBoolean();
    }

    /** The row of the list at the position, laid out as the screen shows it, tapped (or held). */
    public static void tapRow(RecyclerView list, int position, boolean hold) {
        // a row off screen is scrolled into view first, as a person swipes to it
        if (!waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000)) {
            // If the row is not bound within 2 seconds, the list scrolls to it and waits up to 5
            // more seconds.
            list.scrollToPosition(position);
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the row number when the holder is still unbound after the scroll.
        assertNotNull("row " + position + " is on screen", holder);
        // A hold is a long click on the row itself; a plain tap goes through tap(), which finds
        // the part of the row that has a click listener.
        if (hold) holder.itemView.performLongClick();
        else tap(holder.itemView);
        // Idling afterwards runs whatever the click posted, such as starting an activity or
        // updating a selection.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, or where it takes no taps itself, the first part of it that does. */
    static boolean tap(View view) {
        // A view with its own listener takes the click, and the search stops there.
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Depth-first: the first child, in child order, whose subtree takes the click ends the
            // search; false means nothing under the view has a click listener.
            for (int i = 0; i < group.getChildCount(); i++) if (tap(group.getChildAt(i))) return true;
        }
        return false;
    }

    /** A call to the stand-in as another client makes it (logged in as admin): the reply's text. */
    public static String nasCall(nas.NasStandIn nas, String query) throws Exception {
        // Calls made without an account go in as admin.
        return nasCall(nas, "admin", query);
    }

    /** The same as the account (its password is the stand-in's name + "1234"). */
    public static String nasCall(nas.NasStandIn nas, String account, String query) throws Exception {
        // Every call logs in again over HTTP on the local host to get a fresh session id.
        java.net.URL login = new java.net.URL("http://127.0.0.1:" + nas.port() + "/?act=login&account=" + account + "&password=" + account + "1234");
        String sid = new org.json.JSONObject(new String(login.openStream().readAllBytes(), "UTF-8")).getString("sid");
        // The query is appended after the session id as it is given, so callers must URL-encode
        // values themselves.
        java.net.URL url = new java.net.URL("http://127.0.0.1:" + nas.port() + "/?sid=" + sid + "&" + query);
        return new String(url.openStream().readAllBytes(), "UTF-8");
    }

    /** The media names of a photo grid (timeline-like list of a PhotoFragment), in order. */
    public static List<String> names(PhotoFragment fragment) {
        List<String> names = new ArrayList<>();
        // A null fragment or adapter gives an empty list, so waitFor conditions can poll before
        // the grid exists.
        if (fragment == null || fragment.adapter == null) return names;
        // sectionItems is keyed by adapter position; values that are not NasMedia, or have no
        // name, are skipped.
        SparseArray items = fragment.getViewModel().sectionItems;
        if (items == null) return names;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.valueAt(i);
            if (item instanceof NasMedia && ((NasMedia) item).getName() != null) names.add(((NasMedia) item).getName());
        }
        return names;
    }

    /** The adapter position of the media named, or -1. */
    public static int positionOf(PhotoFragment fragment, String name) {
        SparseArray items = fragment.getViewModel().sectionItems;
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.valueAt(i);
            // Returns the key, not the index, because the key is the adapter position that tapRow
            // expects.
            if (item instanceof NasMedia && name.equals(((NasMedia) item).getName())) return items.keyAt(i);
        }
        // -1 makes tapRow's row assertion fail instead of tapping a wrong row.
        return -1;
    }

    static List<String> albumNames(List<?> albums) {
        List<String> names = new ArrayList<>();
        // Each album becomes "name:type", such as "Summer:general", so tests can tell general,
        // shared and add rows apart; a null list gives an empty one.
        if (albums != null) for (Object a : albums) names.add(((Album) a).getName() + ":" + ((Album) a).getType());
        return names;
    }

    /** The activity the screen started, built and shown as the system would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // nextStarted waits up to 10 seconds for an intent that the screen started; null fails the
        // assertion below.
        Intent next = NasTestSupport.nextStarted(from, 10000);
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        // The started intent must target exactly the expected activity class.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the real intent and taken through create, start and resume.
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Logs in, opens the main screen and its albums tab; returns the tab once its rows are loaded. */
    static AlbumListFragment openAlbumsTab(ActivityController<MainActivity> main) {
        // Clicking the bottom navigation's albums item shows AlbumListFragment.
        main.get().findViewById(R.id.navigation_album).performClick();
        AlbumListFragment albums = main.get().albumListFragment;
        // The tab counts as loaded once the general adapter has any rows.
        boolean loaded = waitFor(() -> albums.generalAdapter != null && albums.generalAdapter.items != null
                && !albums.generalAdapter.items.isEmpty(), 20000);
        // On failure, the message gathers the repository's general albums, the latest dialog and
        // toast, and whether the tab is hidden.
        assertTrue("the albums tab loads its rows (repository general " + unnamed.AlbumRepository.getInstance().generalAlbums
                + ", dialog '" + NasTestSupport.dialogText() + "', toast '" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + "', tab hidden " + albums.isHidden() + ")", loaded);
        return albums;
    }

    /** Logs in and opens the owner's album of this name; waits until its share setting is read. */
    static ActivityController<AlbumDetailActivity> openSharedAlbum(nas.NasStandIn nas, String name) throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        // The named album must first appear among the general rows, since its row index is looked
        // up next.
        assertTrue(waitFor(() -> albumNames(albums.generalAdapter.items).contains(name + ":general"), 10000));
        tapRow((RecyclerView) albums.viewBinding.generalAlbumRecyclerView, albumNames(albums.generalAdapter.items).indexOf(name + ":general"), false);
        ActivityController<AlbumDetailActivity> detail = follow(main.get(), AlbumDetailActivity.class);
        // The album screen reads its share setting asynchronously; callers get it only after
        // shareSetting is set.
        assertTrue("the album's share setting is read", waitFor(() -> detail.get().shareSetting != null, 20000));
        return detail;
    }

    /** Albums tab -> "Create album" -> choose the photos -> OK -> name -> the new album's screen. */
    static ActivityController<AlbumDetailActivity> createAlbum(MainActivity main, AlbumListFragment albums, String name, String... photos) {
        return follow(pickAndName(main, albums, name, photos), AlbumDetailActivity.class);
    }

    /** Albums tab -> "Create album" -> choose the photos -> OK -> name -> OK; returns the picker. */
    static PhotoSelectActivity pickAndName(MainActivity main, AlbumListFragment albums, String name, String... photos) {
        // The create row is found by the create_album text with type typeAddAlbum; when absent,
        // the last general row is used.
        int add = albumNames(albums.generalAdapter.items).indexOf(main.getString(R.string.create_album) + ":typeAddAlbum");
        if (add < 0) add = albums.generalAdapter.items.size() - 1;
        tapRow((RecyclerView) albums.viewBinding.generalAlbumRecyclerView, add, false);
        // Tapping the create row starts PhotoSelectActivity, whose photo list loads
        // asynchronously.
        PhotoSelectActivity select = follow(main, PhotoSelectActivity.class).get();
        assertTrue("the picker lists the NAS's photos: " + names(select.fragment),
                waitFor(() -> names(select.fragment).containsAll(List.of(photos)), 20000));
        RecyclerView grid = select.fragment.binding.recyclerViewTimeLine;
        // The first photo is long-pressed and the rest are tapped, as a person starts a selection
        // and then adds to it.
        for (int i = 0; i < photos.length; i++) tapRow(grid, positionOf(select.fragment, photos[i]), i == 0);
        // The picker's factory must hold exactly as many media ids as photos were chosen.
        assertEquals(photos.length, select.fragment.factory.getMediaIds().size());
        select.fragment.factory.toolbar.getMenu().performIdentifierAction(R.id.menu_ok, 0);
        // Idling lets the OK action show the name dialog before it is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is cast to DialogHolder to reach its positive button directly.
        DialogHolder dialog = (DialogHolder) ShadowDialog.getLatestDialog();
        assertNotNull("the name dialog is shown", dialog);
        select.inputEdit.setText(name);
        // The positive button is clicked directly; whether a screen follows is left to the caller.
        dialog.alertController.mButtonPositive.performClick();
        return select;
    }
}
