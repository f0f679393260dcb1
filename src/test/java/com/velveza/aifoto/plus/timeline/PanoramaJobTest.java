package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.gallery.panorama.PanoramaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MediaHolder;
import unnamed.PanoramaViewer;

/**
 * A wide photo of the timeline opened in the panorama viewer (as the full-screen page's panorama
 * button does: the media in MediaHolder, then PanoramaActivity): its image is fetched from the NAS
 * and handed to the viewer (the GL renderer itself is a plain stand-in under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class PanoramaJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        java.nio.file.Path photos = temp.newFolder("photos").toPath();
        TimelineSupport.photo(photos, "mountains.jpg", 400, 100, java.awt.Color.ORANGE, 2024, 9, 1);
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    @Test
    public void panoramaIsShownInTheViewer() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        MediaHolder.media = TimelineSupport.media(main, "mountains.jpg");
        PanoramaActivity panorama = Robolectric.buildActivity(PanoramaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PanoramaActivity.class)).setup().get();
        assertTrue("the panorama's image is loaded and handed to the viewer", NasTestSupport.waitFor(
                () -> panorama.bitmap != null && panorama.panoramaController != null && panorama.panoramaController.viewer != null, 20000));
        PanoramaViewer viewer = panorama.panoramaController.viewer;
        assertNotNull(viewer.slots[0]);
        System.out.println("panorama bitmap: " + panorama.bitmap.getWidth() + "x" + panorama.bitmap.getHeight());
    }
}
