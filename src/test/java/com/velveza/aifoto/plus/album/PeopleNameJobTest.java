/*
 * Tests the People smart album against a NAS server configured with two face groups: group 1
 * covers beach.jpg and forest.jpg, and group 2 covers city.jpg. openPeople logs in, opens the
 * album from the albums tab and waits until its FaceGroupFragment holds both groups. Each test
 * then drives the group grid or one group's page, and checks the result both on screen and through
 * nasCall queries of act=list_group. groupNames turns adapter items into "gid:name" strings so a
 * group can be found by its id. firstEditText digs the text field out of a dialog.
 */
package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.names;
import static com.velveza.aifoto.plus.album.AlbumSupport.nasCall;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.positionOf;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.data.FaceGroupData;
import com.velveza.aifoto.plus.gallery.GalleryActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import unnamed.AlbumListFragment;
import unnamed.BaseDetailFragment;
import unnamed.FaceGroupFragment;
import unnamed.PhotoFragment;

/**
 * Job: the albums tab's people album lists the face groups; open one, tap its title, give it a
 * name, OK: the stand-in keeps the name and the group's page and the people grid show it.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleNameJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Built in setUp from the base properties with the photos folder and face groups changed, and
     * stopped in tearDown.
     */
    nas.NasStandIn standIn;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install();
        // The base settings are loaded and then adjusted, so only the photos folder and the face
        // keys differ from the usual server setup.
        Properties settings = nas.NasStandIn.load(Paths.get("stubs/nas/nas.properties"));
        settings.setProperty("photos", AlbumSupport.threePhotos(temp.newFolder("photos").toPath()).toString());
        // the NAS's face recognition found one person on the beach and in the forest, another in the city
        settings.setProperty("face.1", "beach.jpg,forest.jpg");
        settings.setProperty("face.2", "city.jpg");
        standIn = new nas.NasStandIn(settings);
        standIn.start(0);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /**
     * Builds one "gid:name" string per group, such as "1:" followed by the group's name. A null
     * list gives an empty result, so it can be polled before the adapter has loaded.
     */
    static List<String> groupNames(List<?> groups) {
        List<String> names = new ArrayList<>();
        if (groups != null) for (Object g : groups) names.add(((FaceGroupData) g).getGid() + ":" + ((FaceGroupData) g).getGroupName());
        return names;
    }

    /**
     * Depth-first search of a view tree that visits a parent's children in order and returns the
     * first EditText it meets, or null if there is none. It is used on a dialog's decor view to
     * reach its field without knowing the field's id.
     */
    static EditText firstEditText(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in, opens the albums tab's People album and waits until its grid lists the two groups. */
    SmartAlbumFaceActivity openPeople() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(standIn)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        int people = albumNames(albums.smartAdapter.items).indexOf("People:face");
        assertTrue("the smart row offers the people album: " + albumNames(albums.smartAdapter.items), people >= 0);
        tapRow((RecyclerView) albums.viewBinding.smartAlbumRecyclerView, people, false);

        SmartAlbumFaceActivity screen = follow(main.get(), SmartAlbumFaceActivity.class).get();
        FaceGroupFragment grid = screen.peopleFragment;
        // The adapter and its items can still be null while the groups load, so both are checked
        // before the size; two items match the two configured groups.
        assertTrue("the people grid lists the two groups",
                waitFor(() -> grid.adapter != null && grid.adapter.items != null && grid.adapter.items.size() == 2, 20000));
        return screen;
    }

    @Test
    public void namedGroupShowsItsName() throws Exception {
        SmartAlbumFaceActivity screen = openPeople();
        FaceGroupFragment grid = screen.peopleFragment;
        // Group 1's row is found by its entry "1:" before it has a name, and that index is the
        // adapter position tapped.
        tapRow(grid.viewBinding.recyclerView, groupNames(grid.adapter.items).indexOf("1:"), false);

        FaceDetailActivity detail = follow(screen, FaceDetailActivity.class).get();
        // Group 1 holds beach.jpg and forest.jpg, so its count is 2.
        assertEquals(2, (int) detail.faceGroup.getCount());
        // Tapping the title opens the rename dialog, which is read as the latest dialog shown.
        detail.getBinding().titleText.performClick();
        EditText name = firstEditText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        name.setText("Grandma");
        assertTrue(NasTestSupport.clickDialogButton(detail.getString(R.string.ok)));
        // The title changes only once the server has replied, hence the wait.
        assertTrue("the page shows the name", waitFor(() -> "Grandma".equals(detail.getBinding().titleText.getText().toString()), 20000));

        // The server's own group list confirms that the name was stored, not just displayed.
        JSONArray groups = new JSONObject(nasCall(standIn, "act=list_group")).getJSONArray("items");
        // Index 0 is read as group 1, the group renamed here.
        assertEquals("Grandma", groups.getJSONObject(0).getString("group_name"));

        // in the people grid, pulled to refresh, the group is listed with its name
        grid.viewBinding.refreshLayout.setRefreshing(true);
        grid.loadFaceGroups(true);
        assertTrue("the grid shows the name: " + groupNames(grid.adapter.items),
                waitFor(() -> groupNames(grid.adapter.items).contains("1:Grandma"), 20000));
    }

    /** Merge: the toolbar's merge, both groups chosen, the bottom action: the NAS keeps one group of three photos. */
    @Test
    public void mergedGroupsBecomeOne() throws Exception {
        SmartAlbumFaceActivity screen = openPeople();
        FaceGroupFragment grid = screen.peopleFragment;

        // In merge mode the following taps choose groups instead of opening them.
        grid.viewBinding.toolbar.getMenu().performIdentifierAction(R.id.face_menu_merge, 0);
        tapRow(grid.viewBinding.recyclerView, 0, false);
        tapRow(grid.viewBinding.recyclerView, 1, false);
        // The bottom action merges the chosen groups: 2 photos + 1 photo gives one group with a
        // count of 3.
        grid.viewBinding.bottomBarAction.performClick();

        assertTrue("the NAS keeps one group", waitFor(() -> {
            // nasCall and the JSON parsing throw checked exceptions that the polled lambda cannot
            // pass on, so any failure counts as "not yet" and the wait goes on.
            try {
                return new JSONObject(nasCall(standIn, "act=list_group")).getJSONArray("items").length() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 20000));
        JSONObject merged = new JSONObject(nasCall(standIn, "act=list_group")).getJSONArray("items").getJSONObject(0);
        assertEquals(3, merged.getInt("count"));
        // Besides the server, the grid must also reload down to the single merged group.
        assertTrue("the grid shows one group: " + groupNames(grid.adapter.items), waitFor(() -> grid.adapter.items.size() == 1, 20000));
    }

    /** Hide / show: the toolbar's hide/show, the second group tapped off, the bottom action: the NAS hides it. */
    @Test
    public void hiddenGroupIsHidden() throws Exception {
        SmartAlbumFaceActivity screen = openPeople();
        FaceGroupFragment grid = screen.peopleFragment;

        // In hide/show mode a tap toggles a group's shown state instead of opening the group's
        // page.
        grid.viewBinding.toolbar.getMenu().performIdentifierAction(R.id.face_menu_hide_show, 0);
        tapRow(grid.viewBinding.recyclerView, groupNames(grid.adapter.items).indexOf("2:"), false);
        grid.viewBinding.bottomBarAction.performClick();

        assertTrue("the NAS lists only the shown group", waitFor(() -> {
            try {
                JSONArray shown = new JSONObject(nasCall(standIn, "act=list_group")).getJSONArray("items");
                // With group 2 hidden, the server's list must hold only the group whose gid is 1.
                return shown.length() == 1 && shown.getJSONObject(0).getInt("gid") == 1;
            } catch (Exception e) {
                return false;
            }
        }, 20000));
    }

    /** A person's photos: the group's page shows its photos by day; the one tapped opens full screen. */
    @Test
    public void personsPhotoOpensInGallery() throws Exception {
        SmartAlbumFaceActivity screen = openPeople();
        FaceGroupFragment grid = screen.peopleFragment;
        tapRow(grid.viewBinding.recyclerView, groupNames(grid.adapter.items).indexOf("1:"), false);

        FaceDetailActivity detail = follow(screen, FaceDetailActivity.class).get();
        // The person's photo list is the PhotoFragment held by the page's list configuration.
        PhotoFragment photos = detail.listConfig.fragmentHost;
        // Exactly group 1's two files, in this order.
        assertTrue("the person's photos: " + names(photos), waitFor(() -> names(photos).equals(List.of("beach.jpg", "forest.jpg")), 20000));
        tapRow(photos.binding.recyclerViewTimeLine, positionOf(photos, "forest.jpg"), false);
        // The tap starts GalleryActivity; its intent is taken from the detail screen's next
        // started activity and built into a running gallery.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, NasTestSupport.nextStarted(detail, 10000)).setup().get();
        assertTrue("the gallery shows forest.jpg", waitFor(() -> {
            // The page at the pager's current item must be created and laid out before its name
            // field can be read, hence the null checks inside the poll.
            BaseDetailFragment page = gallery.pagerAdapter.fragmentAt(gallery.getBinding().viewPager.getCurrentItem());
            return page != null && page.getView() != null && "forest.jpg".equals(((TextView) page.getView().findViewById(R.id.info_name)).getText().toString());
        }, 20000));
    }
}
