/*
 * Checks the share-in path from end to end. Two photos from another app's provider go into an
 * ACTION_SEND_MULTIPLE intent handed to ShareReceiverActivity, which uploads them to the folder
 * the NAS serves, using the login saved beforehand. The test polls that folder until both names
 * appear, then compares one file's bytes with what was shared. The two received helpers walk the
 * folder tree, and bytes makes the reproducible contents that both sides compare.
 */
package com.velveza.aifoto.plus.receiver;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.PhoneMediaStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Files shared in from another app: another app sends two photos (ACTION_SEND_MULTIPLE, content
 * addresses of its own provider) to ShareReceiverActivity; with the one saved NAS login the screen
 * logs in to it and both files land on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareInJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void twoSharedPhotosLandOnTheNas() throws Exception {
        // The phone's key store and free storage, which the JVM host lacks
        keystore.AndroidKeyStoreStandIn.install();
        // Gives the data directory StatFs values of 100000 blocks for each count, so app code that
        // reads free space there gets a nonzero answer.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        Path nasPhotos = tmp.newFolder("nas").toPath();
        // The NAS serves nasPhotos as its photo root, so the same path is what the assertions
        // below walk.
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        // The finally block stops the server even when an assertion fails, so its port and threads
        // do not outlive the test.
        try {
            // The login is saved before the activity is built, because the screen uses the one
            // saved NAS login.
            NasTestSupport.login(nas);
            Application app = RuntimeEnvironment.getApplication();
            PhoneMediaStore otherApp = PhoneMediaStore.install("com.example.gallery.files", tmp.newFolder("other"));
            ArrayList<Uri> shared = new ArrayList<>();
            // Seeds 1 and 2 make the two photos' contents differ from byte 2 onward.
            shared.add(otherApp.addPhoto("Pictures/", "party.jpg", bytes(1), 2000));
            shared.add(otherApp.addPhoto("Pictures/", "cake.jpg", bytes(2), 2001));

            Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE);
            send.setType("image/*");
            send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared);
            // Read permission for the content addresses travels with the intent, the way a sending
            // app grants it for its own provider.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            send.setClassName(app, ShareReceiverActivity.class.getName());
            // setup() runs create, start and resume. The assertion below then polls for up to 30
            // seconds instead of checking once.
            Robolectric.buildActivity(ShareReceiverActivity.class, send).setup();

            // The message lists what did arrive, so a failure shows which name is missing.
            // containsAll ignores extra files and order.
            assertTrue("both shared files on the NAS: " + received(nasPhotos),
                    NasTestSupport.waitFor(() -> received(nasPhotos).containsAll(List.of("party.jpg", "cake.jpg")), 30000));
            // party.jpg is found at any depth under MobileBackup, and its bytes must equal the
            // seed-1 content exactly.
            Path party = received(nasPhotos.resolve("MobileBackup"), "party.jpg");
            assertTrue(java.util.Arrays.equals(bytes(1), Files.readAllBytes(party)));
        } finally {
            nas.stop();
        }
    }

    /**
     * Returns the names of all regular files at any depth. A missing folder or a failure during
     * the walk gives an empty list, so the polling loop keeps waiting instead of throwing.
     */
    static List<String> received(Path nasPhotos) {
        if (!Files.isDirectory(nasPhotos)) return Collections.emptyList();
        try (Stream<Path> files = Files.walk(nasPhotos)) {
            return files.filter(Files::isRegularFile).map(p -> p.getFileName().toString()).collect(Collectors.toList());
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Returns the first path at any depth whose file name equals name, or null if there is none.
     * Unlike the list form, walk errors are thrown to the caller.
     */
    static Path received(Path folder, String name) throws Exception {
        try (Stream<Path> files = Files.walk(folder)) {
            return files.filter(p -> p.getFileName().toString().equals(name)).findFirst().orElse(null);
        }
    }

    /**
     * Makes 1500 bytes that start with FF D8, the JPEG start marker, followed by (seed*17 + i) cut
     * to a byte. For example, seed 1 gives byte 2 = 19 and byte 3 = 20, so each seed yields its
     * own reproducible pattern.
     */
    static byte[] bytes(int seed) {
        byte[] bytes = new byte[1500];
        bytes[0] = (byte) 0xFF;
        bytes[1] = (byte) 0xD8;
        for (int i = 2; i < bytes.length; i++) bytes[i] = (byte) (seed * 17 + i);
        return bytes;
    }
}
