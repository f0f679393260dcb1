/*
 * Drives the full-screen gallery under Robolectric. Each test writes three dated photos to a
 * temporary folder, starts a NAS over that folder and logs in to the main screen. It then taps a
 * timeline row and builds the GalleryActivity from the Intent the tap started. Static helpers read
 * the pager's pages (pageName, shownSize) and the More menu (moreItem). Pages, menus and NAS
 * replies arrive later than the calls that cause them, so every check polls through
 * NasTestSupport.waitFor. A fresh NAS is started and stopped around each test, and the photos
 * folder it serves is checked directly for deletions and original bytes.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import unnamed.BaseDetailFragment;
import unnamed.SubsamplingGalleryFragment;

/**
 * A photo tapped on the timeline opens full screen (GalleryActivity) at that photo; a swipe shows the next one.
 * The toolbar's "Load original images" makes the photos opened later load the NAS's original file.
 * The More menu's favorite and rotate act on the shown photo. The bottom bar's Delete deletes the shown
 * photo on the NAS (after a confirmation); its Add to album opens the album chooser for it.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest {
    /**
     * TemporaryFolder gives each test a new folder and removes it afterwards, so a photo deleted
     * or rewritten by one test never reaches another.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Started in setUp and stopped in tearDown; its calls log is what
     * loadOriginalImagesLoadsTheNasFile checks.
     */
    private nas.NasStandIn nas;
    /**
     * The folder the NAS serves; deletion and original-byte checks read it directly.
     */
    private Path photos;

    @Before
    public void setUp() throws Exception {
        // The timeline lists the photos newest first (beach, forest, city), so in the gallery
        // forest.jpg is page 1 and city.jpg is page 2.
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        // Stopping the NAS here lets the next test start its own over a new folder.
        nas.stop();
    }

    /** The media name the gallery's page at position shows ("" while it has none). */
    static String pageName(GalleryActivity gallery, int position) {
        // fragmentAt can give null for a page not yet created, and a page may have no view yet;
        // each step falls back so the helper returns "" instead of throwing, which lets waitFor
        // keep polling it.
        BaseDetailFragment page = gallery.pagerAdapter.fragmentAt(position);
        View view = page != null ? page.getView() : null;
        TextView name = view != null ? view.findViewById(R.id.info_name) : null;
        return name != null ? name.getText().toString() : "";
    }

    /** The title of the gallery's More menu item, as More (opened) shows it for the page. */
    static String moreItem(GalleryActivity gallery, int item) {
        // More is performed first so the title read is the one the opened menu shows;
        // galleryFavoriteMarksThePhoto relies on that title changing after the action.
        gallery.getBinding().toolbar.getMenu().performIdentifierAction(R.id.fullscreen_toolbar_more, 0);
        // String.valueOf turns a null title into the text "null" rather than throwing.
        return String.valueOf(gallery.getBinding().toolbar.getMenu().findItem(item).getTitle());
    }

    @Test
    public void photoOpensFullScreenAndSwipes() throws Exception {
        // opened at the photo tapped (the second of the timeline)
        GalleryActivity gallery = openGallery(TimelineSupport.openMain(nas), "forest.jpg");
        ViewPager2 pager = gallery.getBinding().viewPager;
        // Position 1 is forest.jpg: beach.jpg is 0 and city.jpg is 2.
        assertEquals(1, pager.getCurrentItem());

        // a swipe to the left: the next photo (city.jpg) is shown
        pager.beginFakeDrag();
        // Ten drags of a tenth of the width each move the content one full width to the left,
        // which is a swipe toward the next page.
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        // The page's shown name is awaited, not just currentItem, because the page's view is
        // filled after the pager settles.
        assertTrue("page of city.jpg: " + pager.getCurrentItem() + " " + pageName(gallery, pager.getCurrentItem()),
                NasTestSupport.waitFor(() -> "city.jpg".equals(pageName(gallery, pager.getCurrentItem())), 20000));
        // selectPosition follows the pager: city.jpg is position 2.
        assertEquals(2, gallery.selectPosition);
    }

    /** The gallery opened at the timeline's photo named name, its page shown. */
    static GalleryActivity openGallery(MainActivity main, String name) {
        // media waits up to 20 s for the name to be listed, so row below finds a real position
        // instead of -1.
        TimelineSupport.media(main, name);
        TimelineSupport.row(main, name).itemView.performClick();
        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // takes that Intent, and the gallery is built from it by hand below.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("the gallery is started", open);
        // setup() runs the activity through create, start and resume and makes it visible, so the
        // pager starts loading its pages.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();
        // Returns only once the current page shows name, so callers can read that page's fragment
        // immediately.
        assertTrue("page of " + name, NasTestSupport.waitFor(() -> name.equals(pageName(gallery, gallery.getBinding().viewPager.getCurrentItem())), 20000));
        return gallery;
    }

    @Test
    public void loadOriginalImagesLoadsTheNasFile() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        GalleryActivity gallery = openGallery(main, "forest.jpg");
        // Page 1 is forest.jpg; photo pages are SubsamplingGalleryFragment, so the cast gives
        // access to its image view.
        SubsamplingGalleryFragment page = (SubsamplingGalleryFragment) gallery.pagerAdapter.fragmentAt(1);
        // thumbnails only at first: the page shows its preview and asks for no original
        assertTrue("the preview", NasTestSupport.waitFor(() -> ((com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView)
                page.binding.itemMediaImage).previewFile != null, 20000));
        // The condition never holds, so this is a half-second pause that lets any original-file
        // request reach the NAS before its call log is checked.
        NasTestSupport.waitFor(() -> false, 500);
        // While the setting is still thumbnails only, the log may hold no "download_single_file
        // true" call.
        assertFalse(nas.calls.toString(), nas.calls.contains("download_single_file true"));

        Menu menu = gallery.getBinding().toolbar.getMenu();
        assertTrue(menu.findItem(R.id.load_original_images).isVisible());
        // Confirming the dialog swaps the visible toggle: load_thumbnails_only is shown and
        // load_original_images is hidden.
        menu.performIdentifierAction(R.id.load_original_images, 0);
        assertTrue("the dialog: " + NasTestSupport.dialogText(), NasTestSupport.clickDialogButton("OK"));
        assertTrue(menu.findItem(R.id.load_thumbnails_only).isVisible());
        assertFalse(menu.findItem(R.id.load_original_images).isVisible());

        // the photo opened next is shown from the NAS's file
        GalleryActivity next = openGallery(main, "city.jpg");
        SubsamplingGalleryFragment cityPage = (SubsamplingGalleryFragment) next.pagerAdapter.fragmentAt(2);
        // qualityLiveData stays null until the original file is available, so null means the
        // download has not finished yet.
        assertTrue("the original: " + nas.calls, NasTestSupport.waitFor(() -> cityPage.getViewModel().qualityLiveData.getValue() != null, 20000));
        File original = cityPage.getViewModel().qualityLiveData.getValue();
        // Byte equality with the folder's file shows the page holds the NAS's original and not a
        // re-encoded preview.
        assertArrayEquals(Files.readAllBytes(photos.resolve("city.jpg")), Files.readAllBytes(original.toPath()));
    }

    /** The More menu's favorite item adds the shown photo to the favorites, and then offers to remove it. */
    @Test
    public void galleryFavoriteMarksThePhoto() throws Exception {
        GalleryActivity gallery = openGallery(TimelineSupport.openMain(nas), "city.jpg");
        // Before the action the item offers to add the photo.
        assertEquals(gallery.getString(R.string.photo_add_to_favorite), moreItem(gallery, R.id.fullscreen_toolbar_favorite));
        gallery.getBinding().toolbar.getMenu().performIdentifierAction(R.id.fullscreen_toolbar_favorite, 0);
        assertTrue("offers to remove it", NasTestSupport.waitFor(() -> gallery.getString(R.string.photo_delete_to_favorite)
                .equals(moreItem(gallery, R.id.fullscreen_toolbar_favorite)), 20000));
    }

    /** The pixel size of the image the gallery's shown page has loaded ("" while none). */
    static String shownSize(GalleryActivity gallery) {
        // The page at selectPosition is the one on screen.
        SubsamplingGalleryFragment page = (SubsamplingGalleryFragment) gallery.pagerAdapter.fragmentAt(gallery.selectPosition);
        try {
            // A null previewFile makes ImageIO.read throw, and an unreadable file makes it return
            // null so getWidth throws; the catch turns both into "", which waitFor keeps polling.
            BufferedImage image = ImageIO.read(((VelvezaSubsamplingScaleImageView) page.binding.itemMediaImage).previewFile);
            return image.getWidth() + "x" + image.getHeight();
        } catch (Exception e) {
            return "";
        }
    }

    /** The More menu's rotate sheet turns the shown photo (city.jpg, 80x60) on the NAS; the page shows it turned. */
    @Test
    public void galleryRotateTurnsThePhoto() throws Exception {
        GalleryActivity gallery = openGallery(TimelineSupport.openMain(nas), "city.jpg");
        // The unturned size, 80x60, is awaited first so the later 60x80 can only come from the
        // turn.
        assertTrue(NasTestSupport.waitFor(() -> shownSize(gallery).equals("80x60"), 20000));
        // The More menu is opened first, as a user would, before the rotate item is performed; its
        // returned title is not needed.
        moreItem(gallery, R.id.fullscreen_toolbar_rotate);
        gallery.getBinding().toolbar.getMenu().performIdentifierAction(R.id.fullscreen_toolbar_rotate, 0);
        // A short pause lets the sheet fragment be added before it is looked up.
        NasTestSupport.waitFor(() -> false, 100);
        // The rotate sheet is found under the tag given by the share_options string.
        DialogFragment sheet = (DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag(gallery.getString(R.string.share_options));
        assertNotNull("the rotate sheet", sheet);
        ((ViewGroup) sheet.getView()).getChildAt(0).performClick();
        // A quarter turn makes 80x60 into 60x80.
        assertTrue("shown turned: " + shownSize(gallery), NasTestSupport.waitFor(() -> shownSize(gallery).equals("60x80"), 20000));
    }

    /** The bottom bar's Delete, confirmed: the photo leaves the NAS's folder and the gallery. */
    @Test
    public void galleryDeleteDeletesThePhotoOnTheNas() throws Exception {
        GalleryActivity gallery = openGallery(TimelineSupport.openMain(nas), "forest.jpg");
        View delete = gallery.findViewById(R.id.nav_remove);
        // The Delete button is recognised by its content description.
        assertEquals(gallery.getString(R.string.delete), delete.getContentDescription());
        delete.performClick();
        // The confirmation's own Delete button carries out the deletion.
        assertTrue("the confirmation: " + NasTestSupport.dialogText(), NasTestSupport.clickDialogButton(gallery.getString(R.string.delete)));
        // The file leaving the served folder shows the delete reached the NAS.
        assertTrue("gone from the folder", NasTestSupport.waitFor(() -> !Files.exists(photos.resolve("forest.jpg")), 20000));
        // Two pages must remain and the shown page must have a name other than forest.jpg; the
        // non-empty check skips the moment when the new page is not yet bound.
        assertTrue("gone from the gallery", NasTestSupport.waitFor(() -> gallery.pagerAdapter.getItemCount() == 2
                && !pageName(gallery, gallery.selectPosition).isEmpty() && !"forest.jpg".equals(pageName(gallery, gallery.selectPosition)), 20000));
    }

    /** The bottom bar's Add to album opens the album chooser for the shown photo. */
    @Test
    public void galleryAddToAlbumOpensTheChooser() throws Exception {
        GalleryActivity gallery = openGallery(TimelineSupport.openMain(nas), "city.jpg");
        gallery.findViewById(R.id.nav_add_to_album).performClick();
        Intent chooser = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertEquals(com.velveza.aifoto.plus.album.AddToAlbumActivity.class.getName(), chooser.getComponent().getClassName());
        // mediaAt(2) is city.jpg; the chooser must get exactly its id as a one-item list under the
        // "media_id" extra.
        assertEquals(java.util.Arrays.asList(unnamed.GalleryViewModel.mediaAt(2).getMediaId()), chooser.getStringArrayListExtra("media_id"));
    }
}
