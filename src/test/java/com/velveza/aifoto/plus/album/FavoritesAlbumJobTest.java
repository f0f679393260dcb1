/*
 * A single Robolectric test marks beach.jpg as a favorite from the timeline's selection toolbar
 * and checks the mark on its timeline row. It then opens the Favorites smart album from the albums
 * tab and expects it to list that photo alone. Finally it selects the photo there and presses
 * Favorite again, which must clear the mark and leave the album showing its empty view. A NAS
 * server over a temporary folder is started before the test and stopped after it.
 */
package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.names;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.positionOf;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.timeline.TimelineSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.AlbumListFragment;
import unnamed.PhotoFragment;

/**
 * Job: a photo chosen on the timeline and marked by the toolbar's Favorite shows the favorite mark and is
 * listed by the albums tab's Favorites album; chosen there (the menu's Select, then the photo), Favorite
 * (all chosen are favorites) unmarks it, and the album no longer lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAlbumJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        nas = NasTestSupport.startNas(AlbumSupport.threePhotos(temp.newFolder("photos").toPath()));
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    /**
     * True when the favorite icon on the photo's timeline row is visible. The row is looked up
     * each time it is called, so callers can poll it while the timeline reloads.
     */
    static boolean marked(MainActivity main, String name) {
        return TimelineSupport.row(main, name).itemView.findViewById(R.id.item_media_favorite).getVisibility() == View.VISIBLE;
    }

    @Test
    public void favoriteIsMarkedAndListedInFavoritesAlbum() {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        TimelineSupport.media(main.get(), "beach.jpg");
        // The photo must start unmarked, so the later mark can only come from the toolbar action.
        assertTrue(!marked(main.get(), "beach.jpg"));
        // The long press selects the photo and brings up the action toolbar whose Favorite item is
        // used next.
        TimelineSupport.longPress(main.get(), "beach.jpg");
        ((Toolbar) main.get().findViewById(R.id.action_toolbar)).getMenu().performIdentifierAction(R.id.photo_toolbar_favorite, 0);
        // The position check runs first, so marked is only asked about a row that is on the
        // timeline again after the change.
        assertTrue("marked on the timeline", waitFor(() -> TimelineSupport.position(main.get(), "beach.jpg") >= 0 && marked(main.get(), "beach.jpg"), 20000));

        AlbumListFragment albums = openAlbumsTab(main);
        int favorites = albumNames(albums.smartAdapter.items).indexOf("Favorites:favorite");
        assertTrue("the smart row offers the favorites album: " + albumNames(albums.smartAdapter.items), favorites >= 0);
        tapRow((RecyclerView) albums.viewBinding.smartAlbumRecyclerView, favorites, false);
        SmartAlbumActivity screen = follow(main.get(), SmartAlbumActivity.class).get();
        assertTrue("the grid is shown", waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.smart_album_fragment) != null, 10000));
        PhotoFragment grid = (PhotoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.smart_album_fragment);
        // The album must list beach.jpg alone, since no other photo was marked.
        assertTrue("the favorites album lists it: " + names(grid), waitFor(() -> names(grid).equals(List.of("beach.jpg")), 20000));

        // The empty view is hidden while the photo is listed, so its appearance at the end shows
        // that unmarking removed the photo.
        assertTrue(grid.binding.emptyLayout.getVisibility() != View.VISIBLE);
        // Select mode first, so the tap below chooses the photo instead of opening it.
        org.robolectric.Shadows.shadowOf(screen).clickMenuItem(R.id.photo_menu_select);
        tapRow(grid.binding.recyclerViewTimeLine, positionOf(grid, "beach.jpg"), false);
        // The selection toolbar comes from the grid's view model factory; with every chosen photo
        // already a favorite, its Favorite item clears the mark.
        grid.getViewModel().getFactory().toolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_favorite, 0);
        assertTrue("unmarked, the album shows its empty view", waitFor(() -> grid.binding.emptyLayout.getVisibility() == View.VISIBLE, 20000));
    }
}
