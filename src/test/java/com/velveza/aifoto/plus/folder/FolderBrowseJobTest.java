package com.velveza.aifoto.plus.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.SparseArray;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.search.SearchActivity;
import com.velveza.aifoto.plus.search.SearchGuideActivity;
import com.velveza.aifoto.plus.search.SearchJobTest;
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
import org.robolectric.shadows.ShadowLooper;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import unnamed.GalleryMediaStore;
import unnamed.SortOptionsSheet;

/**
 * Job: browse the NAS's folders. On the main screen's folder tab the top folders show; tapping one
 * opens FolderDetailActivity with its sub-folders and photos, a sub-folder opens inside it (the path
 * grows), back goes up again, and a photo opens in GalleryActivity; Select, then Delete or Rotate on a photo. The folders a search finds, under "View all",
 * show their covers.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderBrowseJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    public nas.NasStandIn nas;
    public Path photos;

    /** Writes a small JPEG dated (file time) the given day at noon. */
    public static void photo(Path dir, String name, int width, int height, Color color, int year, int month, int day) throws Exception {
        // Makes a single-colour RGB image of the given size; the size matters, since the rotate
        // test checks that 64 by 48 becomes 48 wide.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        Path file = dir.resolve(name);
        javax.imageio.ImageIO.write(image, "jpg", file.toFile());
        // The date becomes the file's last-modified time, at noon of that day in the host's
        // default zone; the sort test orders by this time.
        Files.setLastModifiedTime(file, java.nio.file.attribute.FileTime.from(java.time.LocalDateTime.of(year, month, day, 12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant()));
    }

    /** Trips (sunset.jpg, sub-folder Beach with wave.jpg) and Family (cake.jpg), and root.jpg at the top. */
    public static Path folders(Path root) throws Exception {
        Path trips = Files.createDirectories(root.resolve("Trips"));
        Path beach = Files.createDirectories(trips.resolve("Beach"));
        Path family = Files.createDirectories(root.resolve("Family"));
        // Sizes and file times differ per photo; the sort and rotate tests rely on sunset.jpg's 64
        // by 48 size and on its file time.
        photo(trips, "sunset.jpg", 64, 48, Color.ORANGE, 2024, 7, 20);
        photo(beach, "wave.jpg", 64, 48, Color.BLUE, 2024, 7, 21);
        photo(family, "cake.jpg", 48, 64, Color.PINK, 2024, 5, 1);
        // root.jpg sits directly in the served root, not in a folder, so the folder tab still
        // shows only two folders.
        photo(root, "root.jpg", 48, 48, Color.GRAY, 2024, 4, 1);
        return root;
    }

    /**
     * Retrofit delivers a call's callback on the main thread only where java.vm.name is "Dalvik" (as on
     * a device); the host's JVM is not, so the replies would reach the screens on OkHttp's threads.
     * The host is made to say what a device says, before the first request.
     */
    public static void asOnADevice() {
        System.setProperty("java.vm.name", "Dalvik");
        // and the device's keystore and free storage
        keystore.AndroidKeyStoreStandIn.install();
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
    }

    @Before
    public void setUp() throws Exception {
        asOnADevice();
        photos = folders(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() {
        nas.stop();
        // the chosen order is the app's setting, which the host keeps for the next tests of the JVM
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("AiFoto_Setting", 0).edit().remove("KEY_FOLDER_SORT_TYPE").commit();
    }

    /** The names of the rows (folders and media) FolderDetailActivity shows, in order. */
    public static List<String> names(SparseArray<BaseItem> items) {
        List<String> names = new ArrayList<>();
        // SparseArray values come in ascending key order; only folders and media are named, so
        // section heads and other items are skipped, and an index here need not be the row's
        // adapter position.
        for (int i = 0; items != null && i < items.size(); i++) {
            BaseItem item = items.valueAt(i);
            if (item instanceof FolderInfo) names.add(((FolderInfo) item).getName());
            else if (item instanceof NasMedia) names.add(((NasMedia) item).getName());
        }
        return names;
    }

    /** The position of the photo of that name among the rows (folders, section heads, media); -1 if none. */
    public static int row(SparseArray<BaseItem> items, String name) {
        // Unlike names, this index counts every item, so the tests pass it to tap as an adapter
        // position; the first matching photo wins.
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.valueAt(i) instanceof NasMedia && name.equals(((NasMedia) items.valueAt(i)).getName())) return i;
        }
        return -1;
    }

    /** Taps the row at position as a person does (the row's own view). */
    public static void tap(RecyclerView list, int position) {
        // measure(0, 0) means UNSPECIFIED in both directions; the 4000-tall layout then binds the
        // rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        // Scrolling only takes effect on the next layout, so the list is laid out again before the
        // holder is looked up; a row still off screen fails the assertion.
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is on screen", holder);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in as admin through the app's login screen (NasTestSupport). */
    public static Intent login(nas.NasStandIn nas) {
        return NasTestSupport.login(nas);
    }

    /** Logs in, opens the folder tab and waits for the top folders; returns the main screen. */
    public static MainActivity folderTab(nas.NasStandIn nas) {
        Intent start = login(nas);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // Idles the looper after setup, so posted startup work runs before the tab switch.
        ShadowLooper.idleMainLooper();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_folder);
        ShadowLooper.idleMainLooper();
        // The tab's list fills from the NAS; two entries, Family and Trips, mean the load has
        // arrived.
        assertTrue("the top folders are listed", NasTestSupport.waitFor(() -> main.folderListFragment.folders.size() == 2, 20000));
        return main;
    }

    /** Taps the top folder of that name on the folder tab and opens the screen the app starts for it. */
    public static FolderDetailActivity openTopFolder(MainActivity main, String name) {
        // Keeps the last index whose name matches; -1 means none did.
        int position = -1;
        for (int i = 0; i < main.folderListFragment.folders.size(); i++) {
            if (name.equals(main.folderListFragment.folders.get(i).getName())) position = i;
        }
        assertTrue(name + " is a top folder", position >= 0);
        tap(main.folderListFragment.recyclerView, position);
        // nextStarted looks for the screen's started-activity intent for up to 5000; the intent's
        // title extra must be the folder's name.
        Intent next = NasTestSupport.nextStarted(main, 5000);
        assertNotNull("tapping the folder opens a screen", next);
        assertEquals(FolderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name, next.getStringExtra("title"));
        FolderDetailActivity detail = Robolectric.buildActivity(FolderDetailActivity.class, next).setup().get();
        // Loading is over when isLoading is false and items has been set.
        assertTrue(name + " is listed", NasTestSupport.waitFor(() -> !detail.isLoading && detail.items != null, 20000));
        return detail;
    }

    @Test
    public void browseFoldersUpAndDownAndOpenAPhoto() {
        MainActivity main = folderTab(nas);
        List<String> top = new ArrayList<>();
        for (FolderInfo folder : main.folderListFragment.folders) top.add(folder.getName());
        // Folders come sorted by name, and root.jpg is not among them.
        assertEquals(List.of("Family", "Trips"), top);
        assertEquals(2, main.folderListFragment.recyclerView.getAdapter().getItemCount());

        FolderDetailActivity detail = openTopFolder(main, "Trips");
        assertEquals(List.of("Beach", "sunset.jpg"), names(detail.items));
        assertEquals("Trips", detail.toolbar.getTitle().toString());

        // into Beach: the path is Trips > Beach
        tap(detail.recyclerView, names(detail.items).indexOf("Beach"));
        assertTrue("Beach is listed", NasTestSupport.waitFor(() -> !detail.isLoading && names(detail.items).equals(List.of("wave.jpg")), 20000));
        List<String> path = new ArrayList<>();
        // folderStack holds the opened folders from the top one down, so entering Beach pushes it
        // after Trips.
        for (FolderInfo folder : detail.folderStack) path.add(folder.getName());
        assertEquals(List.of("Trips", "Beach"), path);
        assertEquals("Beach", detail.toolbar.getTitle().toString());

        // back goes up to Trips
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("Trips is listed again", NasTestSupport.waitFor(() -> !detail.isLoading && names(detail.items).equals(List.of("Beach", "sunset.jpg")), 20000));
        assertEquals(1, detail.folderStack.size());
        assertEquals("Trips", detail.toolbar.getTitle().toString());

        // a photo opens in the gallery
        int photo = names(detail.items).indexOf("sunset.jpg");
        int row = -1;
        for (int i = 0; i < detail.items.size(); i++) {
            if (detail.items.valueAt(i) instanceof NasMedia && "sunset.jpg".equals(((NasMedia) detail.items.valueAt(i)).getName())) row = i;
        }
        assertTrue(photo >= 0 && row >= 0);
        tap(detail.recyclerView, row);
        Intent gallery = NasTestSupport.nextStarted(detail, 5000);
        assertNotNull("tapping the photo opens the gallery", gallery);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        int at = gallery.getIntExtra("BUNDLE_KEY_SELECT_POSITION", -1);
        // The selected position indexes GalleryMediaStore.items, the store the gallery reads, so
        // the opened item must be sunset.jpg.
        assertEquals("sunset.jpg", ((NasMedia) GalleryMediaStore.items.valueAt(at)).getName());
    }

    /** Sort shows on a folder (the NAS photo app is recent enough); the order chosen there is the NAS's order. */
    @Test
    public void sortListsTheFolderInTheChosenOrder() throws Exception {
        // dawn.jpg is written before login, with a file time five days after sunset.jpg's. By name
        // it comes first (d before s) and by time ascending it comes last, while the folder Beach
        // stays first in both orders.
        photo(photos.resolve("Trips"), "dawn.jpg", 64, 48, Color.YELLOW, 2024, 7, 25);
        FolderDetailActivity detail = openTopFolder(folderTab(nas), "Trips");
        assertEquals("by name at first", List.of("Beach", "dawn.jpg", "sunset.jpg"), names(detail.items));

        assertTrue("Sort shows", Shadows.shadowOf(detail).getOptionsMenu().findItem(R.id.photo_menu_sort).isVisible());
        Shadows.shadowOf(detail).clickMenuItem(R.id.photo_menu_sort);
        ShadowLooper.idleMainLooper();
        // The sort sheet is found by its fragment tag, which is the sort menu title's string.
        SortOptionsSheet sheet = (SortOptionsSheet) detail.getSupportFragmentManager().findFragmentByTag(detail.getString(R.string.menu_title_sort));
        sheet.getDialogBinding().timeAscView.performClick();
        // The new order comes back from the NAS, so the list is polled until it reloads in time
        // order.
        assertTrue("by time, the oldest first: " + names(detail.items), NasTestSupport.waitFor(() -> !detail.isLoading
                && names(detail.items).equals(List.of("Beach", "sunset.jpg", "dawn.jpg")), 20000));
    }

    /** Select on a folder, a photo picked and deleted (the selection's toolbar, confirmed): gone from the NAS and the folder. */
    @Test
    public void selectAPhotoInAFolderAndDeleteIt() throws Exception {
        FolderDetailActivity detail = openTopFolder(folderTab(nas), "Trips");
        assertTrue("Select shows", Shadows.shadowOf(detail).getOptionsMenu().findItem(R.id.photo_menu_select).isVisible());
        Shadows.shadowOf(detail).clickMenuItem(R.id.photo_menu_select);
        int row = -1;
        // Keeps the last photo row; Trips holds only sunset.jpg, so that is the one selected.
        for (int i = 0; i < detail.items.size(); i++) {
            if (detail.items.valueAt(i) instanceof NasMedia) row = i;
        }
        tap(detail.recyclerView, row);
        // Delete comes from the selection toolbar's menu; TimelineSupport.confirm then accepts the
        // confirmation.
        detail.actionToolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_delete, 0);
        com.velveza.aifoto.plus.timeline.TimelineSupport.confirm();
        // The deletion is checked on the NAS's disk first, then in the reloaded list, which must
        // keep only Beach.
        assertTrue("gone from the NAS", NasTestSupport.waitFor(() -> !Files.exists(photos.resolve("Trips").resolve("sunset.jpg")), 20000));
        assertTrue("gone from the folder", NasTestSupport.waitFor(() -> !detail.isLoading && names(detail.items).equals(List.of("Beach")), 20000));
    }

    /** Select on a folder, a photo picked and turned by the toolbar's Rotate ("Rotate right"): turned on the NAS, the folder lists it turned. */
    @Test
    public void selectAPhotoInAFolderAndRotateIt() throws Exception {
        FolderDetailActivity detail = openTopFolder(folderTab(nas), "Trips");
        Shadows.shadowOf(detail).clickMenuItem(R.id.photo_menu_select);
        tap(detail.recyclerView, row(detail.items, "sunset.jpg"));
        detail.actionToolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_rotate, 0);
        ShadowLooper.idleMainLooper();
        // The rotate options sheet is looked up by the share_options tag; clicking the second
        // child of its root view chooses the rotation.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(detail.getString(R.string.share_options));
        ((android.view.ViewGroup) sheet.getView()).getChildAt(1).performClick();
        // sunset.jpg is 64 by 48, so a quarter turn makes it 48 wide; both the listed media and
        // the file on the NAS must show that.
        assertTrue("listed turned, the progress closed", NasTestSupport.waitFor(() -> !detail.isLoading && detail.progressBar.getVisibility() != android.view.View.VISIBLE
                && row(detail.items, "sunset.jpg") >= 0 && ((NasMedia) detail.items.valueAt(row(detail.items, "sunset.jpg"))).getWidth() == 48, 20000));
        assertEquals(48, javax.imageio.ImageIO.read(photos.resolve("Trips").resolve("sunset.jpg").toFile()).getWidth());
    }

    /**
     * The search's folders show each found folder's covers without a scroll, and so does the list under "View all";
     * a folder whose photos are all in its sub-folders gets them from the NAS (act=getFolder).
     */
    @Test
    public void searchedFoldersListShowsTheirCovers() throws Exception {
        // Adds a second folder whose name contains trips and whose only photo is one level down in
        // Rome, so its cover has to come from a sub-folder.
        photo(Files.createDirectories(photos.resolve("Old trips").resolve("Rome")), "forum.jpg", 64, 48, Color.RED, 2023, 5, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(nas)).setup().get();
        // Starts from the main screen without opening the folder tab.
        SearchActivity search = SearchJobTest.openSearch(main);
        search.searchEdit.setText("trips");
        // The search runs from the keyboard's search action, which starts SearchGuideActivity.
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        SearchGuideActivity results = Robolectric.buildActivity(SearchGuideActivity.class, NasTestSupport.nextStarted(search, 5000)).setup().get();
        // Two folders contain trips in their names, Trips and Old trips; each must end with
        // exactly one cover.
        assertTrue("two folders found", NasTestSupport.waitFor(() -> results.foldersAdapter.items.size() == 2, 20000));
        assertTrue("the found folders' rows show their covers", NasTestSupport.waitFor(() -> results.foldersAdapter.items.stream()
                .allMatch(f -> f.getCovers() != null && f.getCovers().size() == 1), 20000));

        // View all opens FolderListActivity, whose own adapter must load the same covers.
        results.foldersViewAll.performClick();
        Intent next = NasTestSupport.nextStarted(results, 5000);
        assertEquals(FolderListActivity.class.getName(), next.getComponent().getClassName());
        FolderListActivity list = Robolectric.buildActivity(FolderListActivity.class, next).setup().get();
        assertTrue("each folder shows its one photo as its cover", NasTestSupport.waitFor(() -> list.adapter.items.size() == 2 && list.adapter.items.stream()
                .allMatch(f -> f.getCovers() != null && f.getCovers().size() == 1), 20000));
    }
}
