/*
 * Writes the three timeline photos and paints a red square into forest.jpg's top left corner. It
 * then restores the file's modified time, which dates the photo on the timeline, and starts the
 * NAS. The test selects forest.jpg by long press, rotates it through the action toolbar's Rotate
 * sheet, and checks both the timeline's new width and height and the pixels of the file the NAS
 * rewrote.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import javax.imageio.ImageIO;

/**
 * A photo chosen on the timeline and turned by the toolbar's Rotate sheet ("Rotate right") is turned on the
 * NAS (its red top left corner now top right), and the timeline lists it again with width and height swapped.
 */
@RunWith(RobolectricTestRunner.class)
public class RotateJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;
    private Path photos;

    @Before
    public void setUp() throws Exception {
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        // forest.jpg (48x64) gets a red top left corner, and keeps its date
        Path forest = photos.resolve("forest.jpg");
        // Rewriting the JPEG updates its modified time, so the old time is kept to restore below
        // and forest.jpg keeps its day on the timeline.
        FileTime date = Files.getLastModifiedTime(forest);
        BufferedImage image = ImageIO.read(forest.toFile());
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(Color.RED);
        // A 12x12 red square in the top left of the 48x64 green image.
        graphics.fillRect(0, 0, 12, 12);
        ImageIO.write(image, "jpg", forest.toFile());
        Files.setLastModifiedTime(forest, date);
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    @Test
    public void rotatedPhotoIsTurnedAndListedAgain() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        // 48 wide before the turn.
        assertEquals(48, TimelineSupport.media(main, "forest.jpg").getWidth());
        TimelineSupport.longPress(main, "forest.jpg");
        ((Toolbar) main.findViewById(R.id.action_toolbar)).getMenu().performIdentifierAction(R.id.photo_toolbar_rotate, 0);
        // A short pause lets the sheet be added before its lookup by the rotate tag.
        NasTestSupport.waitFor(() -> false, 100);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.rotate));
        assertNotNull("the rotate sheet", sheet);
        ((ViewGroup) sheet.getView()).getChildAt(1).performClick();

        // A quarter turn makes 48x64 into 64x48, so a width of 64 shows the timeline listed it
        // again.
        assertTrue("listed again turned", NasTestSupport.waitFor(() -> TimelineSupport.media(main, "forest.jpg").getWidth() == 64, 20000));
        assertEquals(48, TimelineSupport.media(main, "forest.jpg").getHeight());
        BufferedImage turned = ImageIO.read(photos.resolve("forest.jpg").toFile());
        assertEquals(64, turned.getWidth());
        // A right turn maps source (x, y) to (63 - y, x), so the square at x 0..11, y 0..11 moves
        // to x 52..63, y 0..11, and (58, 5) lies inside it; thresholds allow for JPEG blur.
        assertTrue("red top right", new Color(turned.getRGB(58, 5)).getRed() > 200);
        // (5, 5) comes from source (5, 58), the green bottom left of the original.
        assertTrue("green top left", new Color(turned.getRGB(5, 5)).getGreen() > 200);
    }
}
