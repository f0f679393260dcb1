package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;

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

import unnamed.BaseDetailFragment;
import unnamed.SubsamplingGalleryFragment;

/**
 * A photo tapped on the timeline opens full screen (GalleryActivity) at that photo; a swipe shows the next one.
 * The toolbar's "Load original images" makes the photos opened later load the NAS's original file.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;
    private Path photos;

    @Before
    public void setUp() throws Exception {
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    /** The media name the gallery's page at position shows ("" while it has none). */
    static String pageName(GalleryActivity gallery, int position) {
        BaseDetailFragment page = gallery.pagerAdapter.fragmentAt(position);
        View view = page != null ? page.getView() : null;
        TextView name = view != null ? view.findViewById(R.id.info_name) : null;
        return name != null ? name.getText().toString() : "";
    }

    @Test
    public void photoOpensFullScreenAndSwipes() throws Exception {
        // opened at the photo tapped (the second of the timeline)
        GalleryActivity gallery = openGallery(TimelineSupport.openMain(nas), "forest.jpg");
        ViewPager2 pager = gallery.getBinding().viewPager;
        assertEquals(1, pager.getCurrentItem());

        // a swipe to the left: the next photo (city.jpg) is shown
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        assertTrue("page of city.jpg: " + pager.getCurrentItem() + " " + pageName(gallery, pager.getCurrentItem()),
                NasTestSupport.waitFor(() -> "city.jpg".equals(pageName(gallery, pager.getCurrentItem())), 20000));
        assertEquals(2, gallery.selectPosition);
    }

    /** The gallery opened at the timeline's photo named name, its page shown. */
    static GalleryActivity openGallery(MainActivity main, String name) {
        TimelineSupport.media(main, name);
        TimelineSupport.row(main, name).itemView.performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("the gallery is started", open);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();
        assertTrue("page of " + name, NasTestSupport.waitFor(() -> name.equals(pageName(gallery, gallery.getBinding().viewPager.getCurrentItem())), 20000));
        return gallery;
    }

    @Test
    public void loadOriginalImagesLoadsTheNasFile() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        GalleryActivity gallery = openGallery(main, "forest.jpg");
        SubsamplingGalleryFragment page = (SubsamplingGalleryFragment) gallery.pagerAdapter.fragmentAt(1);
        // thumbnails only at first: the page shows its preview and asks for no original
        assertTrue("the preview", NasTestSupport.waitFor(() -> ((com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView)
                page.binding.itemMediaImage).previewFile != null, 20000));
        NasTestSupport.waitFor(() -> false, 500);
        assertFalse(nas.calls.toString(), nas.calls.contains("download_single_file true"));

        Menu menu = gallery.getBinding().toolbar.getMenu();
        assertTrue(menu.findItem(R.id.load_original_images).isVisible());
        menu.performIdentifierAction(R.id.load_original_images, 0);
        assertTrue("the dialog: " + NasTestSupport.dialogText(), NasTestSupport.clickDialogButton("OK"));
        assertTrue(menu.findItem(R.id.load_thumbnails_only).isVisible());
        assertFalse(menu.findItem(R.id.load_original_images).isVisible());

        // the photo opened next is shown from the NAS's file
        GalleryActivity next = openGallery(main, "city.jpg");
        SubsamplingGalleryFragment cityPage = (SubsamplingGalleryFragment) next.pagerAdapter.fragmentAt(2);
        assertTrue("the original: " + nas.calls, NasTestSupport.waitFor(() -> cityPage.getViewModel().qualityLiveData.getValue() != null, 20000));
        File original = cityPage.getViewModel().qualityLiveData.getValue();
        assertArrayEquals(Files.readAllBytes(photos.resolve("city.jpg")), Files.readAllBytes(original.toPath()));
    }
}
