/*
 * Drives the free-up-space flow end to end under Robolectric. The shared helper backs up two
 * photos to a NAS started on a temporary folder, then goes from the main screen's tasks tab to the
 * free-up screen and on to its recent timeline. It stores the NAS, the phone store, the photo URIs
 * and the free-up screen in fields that both tests then act on. Each test ends by granting the
 * phone store's delete request and passing RESULT_OK back through the activity shadow, then checks
 * which phone copies remain. The After method stops the NAS only if the helper got far enough to
 * start it.
 */
package com.velveza.aifoto.plus.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.PhoneMediaStore;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.backup.BackupSupport;
import com.velveza.aifoto.plus.tasks.freeupspace.FreeUpSpaceActivity;
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;

/**
 * Free up space: two photos of a backed-up folder are on the NAS, a third phone photo is not backed
 * up. From the tasks tab the person opens free up space, which counts the two backed-up photos; the
 * recent card opens them as a timeline, where one is picked and kept on the phone (the keep card
 * then counts it); freeing up the recent ones (the system's delete request granted) deletes the
 * other's phone copy and keeps the kept one and the photo not backed up. In the timeline, "select all"
 * picks both photos and freeing them up there deletes both phone copies and empties the recent card.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeUpSpaceJobTest {
    /**
     * Holds both the NAS's photo folder and the phone's media files, so each test starts with
     * empty ones.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set inside openRecentTimeline; it stays null if the helper fails before starting the NAS,
     * which stopNas checks.
     */
    private nas.NasStandIn nas;
    private Application app;
    private PhoneMediaStore phone;
    private Uri beach, hill, receipt;
    /**
     * The controller is kept, not just the activity, so the tests can pause and resume the free-up
     * screen after work done in the timeline.
     */
    private org.robolectric.android.controller.ActivityController<FreeUpSpaceActivity> freeUpScreen;
    private FreeUpSpaceActivity freeUp;
    /**
     * Read inside the tests' lambdas: it shows "2" after the backup and "1" once one of the two
     * photos is kept.
     */
    private TextView recentCount;

    /** Backs up the Trips folder's two photos, opens free up space and its recent card's timeline. */
    private BackupSuccessTimelineActivity openRecentTimeline() throws Exception {
        // Installed first, before login and backup run.
        keystore.AndroidKeyStoreStandIn.install();
        // Registers StatFs figures for the data directory, so code that asks for storage space
        // there gets registered values.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        // Makes code that checks the VM name see Android's runtime rather than the JVM the test
        // runs on.
        System.setProperty("java.vm.name", "Dalvik");
        Path nasPhotos = tmp.newFolder("nas").toPath();
        nas = NasTestSupport.startNas(nasPhotos);
        Intent main = NasTestSupport.login(nas);
        app = RuntimeEnvironment.getApplication();
        BackupSupport.connectNetwork(app);
        phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
        // jpeg(1), jpeg(2) and jpeg(3) give the three photos distinct contents, and each gets its
        // own last argument.
        beach = phone.addPhoto("Pictures/Trips/", "beach.jpg", BackupSupport.jpeg(1), 1000);
        hill = phone.addPhoto("Pictures/Trips/", "hill.jpg", BackupSupport.jpeg(2), 1001);
        // receipt sits in Pictures/Other, outside the folder turned on below, so it is never
        // backed up and must never be freed up.
        receipt = phone.addPhoto("Pictures/Other/", "receipt.jpg", BackupSupport.jpeg(3), 1002);
        // Only Pictures/Trips is turned on, so only beach and hill are sent; the check below polls
        // for up to 30 seconds until the NAS folder holds exactly two files.
        BackupSupport.turnBackupOn(app, "Pictures/Trips/&external_primary");
        BackupSupport.runBackupWork(app);
        assertTrue("both photos on the NAS: " + BackupSupport.backedUp(nasPhotos),
                NasTestSupport.waitFor(() -> BackupSupport.backedUp(nasPhotos).size() == 2, 30000));

        // Tasks tab -> free up space
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling the main looper runs the work the screen posted, so the tab switch and the click
        // below find their views.
        ShadowLooper.idleMainLooper();
        screen.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_task);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.free_up_space_layout).performClick();
        // nextStarted waits up to 5 seconds for the intent the click started; Robolectric does not
        // launch it, so the test builds the activity from that intent itself.
        Intent open = NasTestSupport.nextStarted(screen, 5000);
        assertNotNull("free up space opens a screen", open);
        assertEquals(FreeUpSpaceActivity.class.getName(), open.getComponent().getClassName());
        freeUpScreen = Robolectric.buildActivity(FreeUpSpaceActivity.class, open).setup();
        freeUp = freeUpScreen.get();
        recentCount = freeUp.findViewById(R.id.recent_count_text);
        // The count may arrive after setup, so it is polled for up to 20 seconds rather than read
        // once.
        assertTrue("two backed-up photos to free up: " + recentCount.getText(),
                NasTestSupport.waitFor(() -> "2".contentEquals(recentCount.getText()), 20000));

        freeUp.findViewById(R.id.recent_card).performClick();
        Intent timelineOpen = NasTestSupport.nextStarted(freeUp, 5000);
        assertNotNull("the recent card opens its files", timelineOpen);
        assertEquals(BackupSuccessTimelineActivity.class.getName(), timelineOpen.getComponent().getClassName());
        BackupSuccessTimelineActivity timeline = Robolectric.buildActivity(BackupSuccessTimelineActivity.class, timelineOpen).setup().get();
        // Three items: one for the day and one per photo, so position 0 is the day and positions 1
        // and 2 are the photos.
        assertTrue("the day and its two photos are listed", NasTestSupport.waitFor(() -> timeline.mTimelineAdapter.getItemCount() == 3, 20000));
        return timeline;
    }

    @org.junit.After
    public void stopNas() {
        if (nas != null) nas.stop();
    }

    @Test
    public void freeUpSpaceDeletesTheBackedUpPhoneCopiesOnly() throws Exception {
        // The recent card's timeline: one photo picked and kept on the phone.
        BackupSuccessTimelineActivity timeline = openRecentTimeline();
        // Position 1 is the first photo after the day item; whether it is beach or hill is not
        // fixed, so its file name is read from the adapter next.
        BackupSupport.tap(timeline.findViewById(R.id.timeline_list), 1);
        String kept = ((unnamed.TimelineMediaItem) timeline.mTimelineAdapter.getItem(1)).task.getFileName();
        // The retain footer asks for confirmation first; only the OK click keeps the picked photo.
        timeline.findViewById(R.id.footer_retain).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(NasTestSupport.clickDialogButton(app.getString(R.string.ok)));
        // Pausing and resuming the free-up screen makes it show the counts changed in the
        // timeline.
        freeUpScreen.pause().resume();
        TextView retainCount = freeUp.findViewById(R.id.retain_count_text);
        // Two backed-up photos, one kept: the keep card reads 1 and the recent card 1.
        assertTrue("one photo kept, one left to free up: " + retainCount.getText() + "/" + recentCount.getText(), NasTestSupport.waitFor(
                () -> "1".contentEquals(retainCount.getText()) && "1".contentEquals(recentCount.getText()), 20000));

        freeUp.findViewById(R.id.recent_free_up).performClick();
        ShadowLooper.idleMainLooper();
        // The delete goes through an intent sender that the shadow records instead of showing, so
        // the request code has to be taken from it.
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf((Activity) freeUp).getLastIntentSenderRequest();
        assertNotNull("the system is asked to delete the phone copies", request);
        // Exactly one delete is asked for: the photo that was not kept.
        assertEquals(1, phone.deleteRequested.size());
        // The grant comes before RESULT_OK is passed with the request's own code, the order in
        // which the system would grant and then answer.
        phone.grantDeleteRequest();
        Shadows.shadowOf((Activity) freeUp).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);

        assertTrue("nothing recent left to free up", NasTestSupport.waitFor(
                () -> freeUp.findViewById(R.id.recent_card).getVisibility() != android.view.View.VISIBLE, 20000));
        // kept is "beach.jpg" or "hill.jpg" and the ternaries turn it into its URI and the other
        // one; for example, kept "hill.jpg" expects hill still present and beach gone.
        assertTrue("the kept photo stays on the phone", phone.exists("beach.jpg".equals(kept) ? beach : hill));
        assertFalse("the other is freed up", phone.exists("beach.jpg".equals(kept) ? hill : beach));
        assertTrue("a photo not backed up stays on the phone", phone.exists(receipt));
    }

    @Test
    public void selectAllInTheTimelineFreesUpBothPhotos() throws Exception {
        BackupSuccessTimelineActivity timeline = openRecentTimeline();
        ((androidx.appcompat.widget.Toolbar) timeline.findViewById(R.id.timeline_app_toolbar)).getMenu()
                .performIdentifierAction(R.id.backup_success_timeline_select_all, 0);
        ShadowLooper.idleMainLooper();
        // Select all picks only the two photos, not the day item, so the count is 2 and not 3.
        assertEquals("both photos selected", 2, timeline.mTimelineAdapter.getSelectedCount());
        // The free-up here starts from the timeline, so the delete request is read from the
        // timeline's shadow, not from the free-up screen's.
        timeline.findViewById(R.id.footer_remove).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf((Activity) timeline).getLastIntentSenderRequest();
        assertNotNull("the system is asked to delete the phone copies", request);
        assertEquals(2, phone.deleteRequested.size());
        phone.grantDeleteRequest();
        Shadows.shadowOf((Activity) timeline).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        // Zero items: once both photos are gone the day item goes as well.
        assertTrue("the timeline is empty once both are freed up", NasTestSupport.waitFor(() -> timeline.mTimelineAdapter.getItemCount() == 0, 20000));
        // The free-up screen was paused behind the timeline; resuming it makes it recount before
        // the recent card is checked.
        freeUpScreen.pause().resume();
        assertTrue("nothing recent left to free up", NasTestSupport.waitFor(
                () -> freeUp.findViewById(R.id.recent_card).getVisibility() != android.view.View.VISIBLE, 20000));
        assertFalse(phone.exists(beach) || phone.exists(hill));
        assertTrue("a photo not backed up stays on the phone", phone.exists(receipt));
    }
}
