package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

import unnamed.BaseDetailFragment;

/** A photo tapped on the timeline opens full screen (GalleryActivity) at that photo; a swipe shows the next one. */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest {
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

    /** The media name the gallery's page at position shows ("" while it has none). */
    static String pageName(GalleryActivity gallery, int position) {
        BaseDetailFragment page = gallery.pagerAdapter.fragmentAt(position);
        View view = page != null ? page.getView() : null;
        TextView name = view != null ? view.findViewById(R.id.info_name) : null;
        return name != null ? name.getText().toString() : "";
    }

    @Test
    public void photoOpensFullScreenAndSwipes() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        TimelineSupport.media(main, "forest.jpg");
        TimelineSupport.row(main, "forest.jpg").itemView.performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("the gallery is started", open);
        assertEquals(GalleryActivity.class.getName(), open.getComponent().getClassName());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();
        ViewPager2 pager = gallery.getBinding().viewPager;
        // opened at the photo tapped (the second of the timeline)
        assertTrue("page of forest.jpg: " + pager.getCurrentItem() + " " + pageName(gallery, pager.getCurrentItem()),
                NasTestSupport.waitFor(() -> "forest.jpg".equals(pageName(gallery, pager.getCurrentItem())), 20000));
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

    /**
     * The full-screen menu's "Load original images", confirmed, is kept: the open gallery's menu, and
     * the menu of a gallery opened again, then offer "Load thumbnails only" in its place.
     */
    @Test
    public void loadOriginalImagesIsKept() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        TimelineSupport.media(main, "forest.jpg");
        TimelineSupport.row(main, "forest.jpg").itemView.performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<GalleryActivity> first = Robolectric.buildActivity(GalleryActivity.class, open).setup();
        assertTrue(NasTestSupport.waitFor(() -> "forest.jpg".equals(pageName(first.get(), 1)), 20000));
        android.view.Menu menu = first.get().getBinding().toolbar.getMenu();
        menu.performIdentifierAction(R.id.load_original_images, 0);
        assertTrue(NasTestSupport.clickDialogButton(first.get().getString(R.string.ok)));
        assertTrue(menu.findItem(R.id.load_thumbnails_only).isVisible());
        assertFalse(menu.findItem(R.id.load_original_images).isVisible());
        first.pause().stop().destroy();

        GalleryActivity again = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();
        assertTrue("kept", NasTestSupport.waitFor(() -> "forest.jpg".equals(pageName(again, 1))
                && again.getBinding().toolbar.getMenu().findItem(R.id.load_thumbnails_only).isVisible(), 20000));
    }
}
