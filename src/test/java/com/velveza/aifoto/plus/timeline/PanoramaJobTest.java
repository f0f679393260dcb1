/*
 * Checks that a wide 400x100 photo, the only one served, opens in the gallery on a
 * FullScreenFragment that shows a panorama button. It then checks that the button starts
 * PanoramaActivity, which loads the bitmap and hands it to its controller's viewer. Control passes
 * through two started Intents: one from the timeline row tap, built into GalleryActivity, and one
 * from the page's button, built into PanoramaActivity. Every step that depends on a NAS reply is
 * polled.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.gallery.panorama.PanoramaActivity;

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
import unnamed.FullScreenFragment;
import unnamed.PanoramaViewer;

/**
 * A wide photo tapped on the timeline opens full screen on the page with the panorama button, shown
 * once the NAS's information marks the photo as a panorama; the button opens the panorama viewer,
 * which fetches the image from the NAS and hands it to the viewer (the GL renderer itself is a plain
 * stand-in under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class PanoramaJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * A new NAS per test, stopped in tearDown.
     */
    private nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        java.nio.file.Path photos = temp.newFolder("photos").toPath();
        // A 4:1 image, the ratio the test later expects the panorama bitmap to keep.
        TimelineSupport.photo(photos, "mountains.jpg", 400, 100, java.awt.Color.ORANGE, 2024, 9, 1);
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    @Test
    public void widePhotoOpensInThePanoramaViewer() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        TimelineSupport.media(main, "mountains.jpg");
        TimelineSupport.row(main, "mountains.jpg").itemView.performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("the gallery is started", open);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();

        // The page fragment and its view only exist once the pager binds the page, so both are
        // awaited before the view is used.
        assertTrue("the photo's page", NasTestSupport.waitFor(() -> gallery.pagerAdapter.fragmentAt(gallery.selectPosition) != null
                && gallery.pagerAdapter.fragmentAt(gallery.selectPosition).getView() != null, 20000));
        BaseDetailFragment page = gallery.pagerAdapter.fragmentAt(gallery.selectPosition);
        // The type is checked first so a failure names the page's class instead of failing later
        // on a missing view.
        assertTrue("a panorama's page has the panorama button: " + page, page instanceof FullScreenFragment);
        View button = page.getView().findViewById(R.id.item_media_panorama);
        // Visibility is polled rather than asserted once, because the button may only become
        // visible after the page is bound.
        assertTrue("the panorama button is shown", NasTestSupport.waitFor(() -> button.getVisibility() == View.VISIBLE, 20000));

        button.performClick();
        Intent viewer = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertNotNull("the panorama viewer is started", viewer);
        assertEquals(PanoramaActivity.class.getName(), viewer.getComponent().getClassName());
        // Building the activity runs its lifecycle, which starts loading the image from the NAS.
        PanoramaActivity panorama = Robolectric.buildActivity(PanoramaActivity.class, viewer).setup().get();
        // All three must be set: the bitmap loaded, the controller created, and the viewer
        // attached to it.
        assertTrue("the panorama's image is loaded and handed to the viewer", NasTestSupport.waitFor(
                () -> panorama.bitmap != null && panorama.panoramaController != null && panorama.panoramaController.viewer != null, 20000));
        PanoramaViewer shown = panorama.panoramaController.viewer;
        // A filled first slot is what shows the image reached the viewer.
        assertNotNull(shown.slots[0]);
        // 400 / 100 = 4.0 within 0.01, so the bitmap was neither cropped nor squeezed.
        assertEquals("the photo's own proportions", 4.0, (double) panorama.bitmap.getWidth() / panorama.bitmap.getHeight(), 0.01);
    }
}
