/*
 * Uploads two of three phone photos through the media chooser to a NAS on a temporary folder, then
 * checks the NAS folder's file names and bytes. Two static helpers are shared with the other tests
 * here. tap lays out a RecyclerView at a fixed size and clicks the cell at an adapter position.
 * list names every file under a folder for failure messages.
 */
package com.velveza.aifoto.plus.transfer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.PhoneMediaStore;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.backup.BackupSupport;
import com.velveza.aifoto.plus.mediachooser.MediaChooserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Upload chosen phone media: the media chooser (opened as the photo tab's upload opens it, no
 * folder given) lists the phone's photos newest first; the person taps two and the upload button;
 * both go up into the NAS's default upload folder, the photo not chosen stays on the phone only.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void twoChosenPhotosGoUp() throws Exception {
        // Same device setup as the other tests: keystore, storage figures for the data directory
        // and an Android VM name.
        keystore.AndroidKeyStoreStandIn.install();
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        System.setProperty("java.vm.name", "Dalvik");
        Path nasPhotos = tmp.newFolder("nas").toPath();
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            // The intent login returns is not needed, because the chooser is built directly below.
            NasTestSupport.login(nas);
            Application app = RuntimeEnvironment.getApplication();
            BackupSupport.connectNetwork(app);
            BackupSupport.freshInstall(app);
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "beach.jpg", BackupSupport.jpeg(1), 1000);
            phone.addPhoto("Pictures/Trips/", "hill.jpg", BackupSupport.jpeg(2), 1001);
            phone.addPhoto("Pictures/Trips/", "sunset.jpg", BackupSupport.jpeg(3), 1002);

            MediaChooserActivity chooser = Robolectric.buildActivity(MediaChooserActivity.class,
                    new Intent(app, MediaChooserActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            RecyclerView grid = chooser.mediaGrid;
            // Three photos; polled for up to 5 seconds because the grid fills after setup.
            assertTrue("the phone's photos are listed", NasTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 3, 5000));
            // newest first: sunset, hill, beach
            tap(grid, 0);
            // Taps positions 0 and 1, that is sunset and hill, and leaves beach at position 2
            // unchosen.
            tap(grid, 1);
            chooser.findViewById(R.id.upload_button).performClick();
            ShadowLooper.idleMainLooper();

            assertTrue("the chosen photos on the NAS: " + list(nasPhotos),
                    NasTestSupport.waitFor(() -> Files.exists(nasPhotos.resolve("sunset.jpg")) && Files.exists(nasPhotos.resolve("hill.jpg")), 30000));
            // sunset was added with jpeg(3), so the NAS copy must match those bytes exactly and
            // not just exist.
            assertTrue(java.util.Arrays.equals(BackupSupport.jpeg(3), Files.readAllBytes(nasPhotos.resolve("sunset.jpg"))));
            assertFalse("a photo not chosen went up", Files.exists(nasPhotos.resolve("beach.jpg")));
        } finally {
            nas.stop();
        }
    }

    static void tap(RecyclerView grid, int position) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the grid bind holders for the
        // cells that fit, so findViewHolderForAdapterPosition can return one; a position that does
        // not fit in that area gives null and fails the assertion.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("cell " + position + " is shown", holder);
        // The click goes to the holder's item view, as a person's tap does, and the idle then runs
        // what the click posted.
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String list(Path folder) {
        // Walks the folder and every subfolder and keeps only regular files as paths relative to
        // the folder, joined by ", "; for example "Trips/beach.jpg, hill.jpg". The
        // try-with-resources closes the walk's stream.
        try (java.util.stream.Stream<Path> files = Files.walk(folder)) {
            return files.filter(Files::isRegularFile).map(p -> folder.relativize(p).toString()).collect(java.util.stream.Collectors.joining(", "));
        } catch (Exception e) {
            // Any error is returned as text, since the result only goes into an assertion message.
            return e.toString();
        }
    }
}
