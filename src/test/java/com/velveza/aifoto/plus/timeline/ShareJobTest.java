/*
 * Writes the three timeline photos plus a 1600x1200 harbour.jpg, and registers an activity that
 * accepts several images. The test selects beach.jpg by long press, adds harbour.jpg with a tap,
 * shares, and picks the registered app in the share sheet. It then reads each content URI in the
 * sent Intent through the content resolver and compares the bytes with the file in the served
 * folder.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;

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
import org.robolectric.Shadows;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

/** Two photos chosen on the timeline and shared to another app reach it as content URIs with the NAS's bytes. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;
    private Path photos;

    @Before
    public void setUp() throws Exception {
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        // larger than the app's 1080-pixel previews: a preview would not have the file's bytes
        TimelineSupport.photo(photos, "harbour.jpg", 1600, 1200, java.awt.Color.CYAN, 2024, 4, 2);
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    @Test
    public void chosenPhotosGoToTheAppWithTheNasBytes() throws Exception {
        // an app on the phone that takes several images
        ResolveInfo mail = new ResolveInfo();
        // The package and class names become the sent Intent's component, checked below; the label
        // is the text the share sheet's button is clicked by.
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        mail.nonLocalizedLabel = "Mail";
        MainActivity main = TimelineSupport.openMain(nas);
        Shadows.shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*"), mail);

        // Both photos are awaited on the timeline before either is selected.
        TimelineSupport.media(main, "harbour.jpg");
        TimelineSupport.media(main, "beach.jpg");
        // The long press starts selection mode with beach.jpg; the tap on harbour.jpg below adds
        // it to the selection.
        TimelineSupport.longPress(main, "beach.jpg");
        TimelineSupport.row(main, "harbour.jpg").itemView.performClick();
        ((Toolbar) main.findViewById(R.id.action_toolbar)).getMenu().performIdentifierAction(R.id.photo_toolbar_share, 0);
        // A short pause lets the share sheet show before its button is looked for.
        NasTestSupport.waitFor(() -> false, 200);
        assertTrue("the share sheet offers Mail: " + NasTestSupport.dialogText(), NasTestSupport.clickDialogButton("Mail"));

        // nextStarted waits up to 20 s because the app may only be started after the photos are
        // fetched from the NAS.
        Intent sent = NasTestSupport.nextStarted(main, 20000);
        assertNotNull("the app is started", sent);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals("com.example.mail.Compose", sent.getComponent().getClassName());
        ArrayList<Uri> uris = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Exactly the two chosen photos.
        assertEquals(2, uris.size());
        for (Uri uri : uris) {
            assertEquals("content", uri.getScheme());
            // The URI's last segment is taken as the file name in the served folder.
            String name = uri.getLastPathSegment();
            try (InputStream in = main.getContentResolver().openInputStream(uri)) {
                // Full byte equality; harbour.jpg is too large for a 1080-pixel preview to match.
                assertArrayEquals(name, Files.readAllBytes(photos.resolve(name)), in.readAllBytes());
            }
        }
    }
}
