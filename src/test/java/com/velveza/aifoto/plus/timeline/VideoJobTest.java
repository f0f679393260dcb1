/*
 * Drives a video from the timeline into its player under Robolectric, against a NAS that serves a
 * temporary folder holding one photo and one mp4. setUp builds that folder and starts the server
 * before each test, and tearDown stops it. playerIntent is the shared path from the main screen to
 * the player's intent, and openPlayer builds the player from that intent. Tests that build
 * VideoActivity need ShadowLibVlc and instrumentation of org.videolan.libvlc. The playback tests
 * also add ShadowPlayer and read its fields back through Shadow.extract to see what the activity
 * asked the player to do.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.gallery.video.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.LocalDateTime;
import java.time.ZoneId;

import unnamed.BaseDetailFragment;
import unnamed.VideoDecodeSettingsSheet;

/**
 * A video on the timeline opens full screen with its play button; the button starts the player
 * (VideoActivity) with the address the NAS streams the video from. (LibVLC's native player can't
 * run under Robolectric: the job is followed to the player's intent and the stream it is given.) The
 * player's decoding item, with LibVLC's native calls doing nothing, opens the decode sheet, whose box
 * turns hardware decoding off. The gallery toolbar's More offers Open for a video, which hands its
 * stream to another app. With a shadow of LibVLC's player for a 90-second video, the player's
 * play button pauses and plays (also with its sound after the person leaves the player and comes
 * back), its seek bar moves the player, and its sound item mutes the
 * video, a choice the next video keeps; the toolbar's back closes the player.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Started over the photos folder in setUp and stopped in tearDown, so every test opens the
     * main screen against a fresh server.
     */
    private nas.NasStandIn nas;
    /**
     * The video file; tests compare the bytes read back over the network with this file's
     * contents.
     */
    private Path clip;

    @Before
    public void setUp() throws Exception {
        Path photos = temp.newFolder("photos").toPath();
        // A photo dated before the video, so the timeline holds a second item beside it.
        TimelineSupport.photo(photos, "beach.jpg", 64, 48, java.awt.Color.BLUE, 2024, 7, 20);
        clip = photos.resolve("clip.mp4");
        byte[] bytes = new byte[3000];
        // Each byte is i*7 wrapped to a byte (0, 7, 14, ...), so the content is not uniform and an
        // offset or truncated stream fails the byte-for-byte comparison.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        Files.write(clip, bytes);
        // Gives the video a modification time later than the photo's date, turning the local time
        // into an instant through the system's default zone.
        Files.setLastModifiedTime(clip, FileTime.from(LocalDateTime.of(2024, 8, 1, 9, 30).atZone(ZoneId.systemDefault()).toInstant()));
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    /** From the timeline's video to the intent of the player that its page's play button starts. */
    static Intent playerIntent(MainActivity main) {
        GalleryActivity gallery = GalleryJobTest.openGallery(main, "clip.mp4");
        ViewPager2 pager = gallery.getBinding().viewPager;

        // the video's page shows its play button
        View[] play = new View[1];
        // The page is looked up again on every poll because the pager's fragment and its view may
        // not exist yet; the one-element array carries the found button out of the lambda, and the
        // wait gives up after 20000 ms.
        assertTrue("play button on the video's page", NasTestSupport.waitFor(() -> {
            BaseDetailFragment page = gallery.pagerAdapter.fragmentAt(pager.getCurrentItem());
            play[0] = page != null && page.getView() != null ? page.getView().findViewById(R.id.item_media_video_play) : null;
            return play[0] != null && play[0].getVisibility() == View.VISIBLE;
        }, 20000));
        // The click doesn't run the player: Robolectric records the started intent, which is then
        // read from the gallery's shadow.
        play[0].performClick();

        Intent player = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertNotNull("the player is started", player);
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        return player;
    }

    @Test
    public void videoIsFollowedToThePlayer() throws Exception {
        Intent player = playerIntent(TimelineSupport.openMain(nas));
        assertEquals("clip.mp4", player.getStringExtra("BUNDLE_VIDEO_NAME"));
        String url = player.getStringExtra("BUNDLE_URL");
        System.out.println("player url: " + url);
        // the player is handed the NAS's stream of the video
        try (InputStream in = new URL(url).openStream()) {
            // Comparing the whole stream with all 3000 bytes of the file shows the URL serves this
            // video, complete.
            assertArrayEquals(Files.readAllBytes(clip), in.readAllBytes());
        }
    }

    @Test
    public void moreOffersOpenWhichHandsTheVideoToAnotherApp() throws Exception {
        GalleryActivity gallery = GalleryJobTest.openGallery(TimelineSupport.openMain(nas), "clip.mp4");
        // a player app on the phone for videos on the network
        ComponentName player = new ComponentName("com.example.player", "com.example.player.Play");
        ShadowPackageManager apps = Shadows.shadowOf(gallery.getPackageManager());
        // Registering the activity with an ACTION_VIEW filter for http video lets the gallery's
        // view intent resolve to an app.
        apps.addActivityIfNotPresent(player);
        IntentFilter videos = new IntentFilter(Intent.ACTION_VIEW);
        videos.addCategory(Intent.CATEGORY_DEFAULT);
        videos.addDataScheme("http");
        videos.addDataType("video/*");
        apps.addIntentFilterForActivity(player, videos);

        Menu menu = gallery.getBinding().toolbar.getMenu();
        // Opens More, after which a video shows Open and hides Rotate.
        menu.performIdentifierAction(R.id.fullscreen_toolbar_more, 0);
        assertTrue("Open for a video", menu.findItem(R.id.fullscreen_toolbar_open).isVisible());
        assertFalse("no Rotate for a video", menu.findItem(R.id.fullscreen_toolbar_rotate).isVisible());
        menu.performIdentifierAction(R.id.fullscreen_toolbar_open, 0);
        // Open's intent is recorded, not run; its data string is the stream URL, which is read
        // back and compared with the file.
        Intent view = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertNotNull("the player app is started", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        try (InputStream in = new URL(view.getDataString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(clip), in.readAllBytes());
        }
    }

    /** LibVLC without its native libraries (which a JVM host lacks): its native calls do nothing. */
    @Implements(LibVLC.class)
    public static class ShadowLibVlc {
        @Implementation
        protected static void loadLibraries() {
        }
    }

    @Test
    @Config(shadows = ShadowLibVlc.class, instrumentedPackages = "org.videolan.libvlc")
    public void decodingItemOpensTheDecodeSheet() throws Exception {
        Intent player = playerIntent(TimelineSupport.openMain(nas));
        // setup() runs create, start and resume, so the player and its media exist before the
        // checks.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, player).setup().get();
        assertEquals(0, video.hwDecodeMode);
        // Kept so the test can show, after the box is ticked, that a new media object replaced
        // this one.
        Object media = video.media;

        // the player's decoding item: the sheet, its box unticked (hardware decoding on)
        video.findViewById(R.id.layout_media_control_decode).performClick();
        // Lets posted main-thread work run so the sheet's dialog is shown before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        VideoDecodeSettingsSheet sheet = video.decodeSettingsSheet;
        assertNotNull("the decode sheet", sheet);
        assertTrue(sheet.getDialog().isShowing());
        CheckBox box = sheet.getDialog().findViewById(R.id.checkbox);
        assertFalse(box.isChecked());

        // ticked: the player is rebuilt with hardware decoding off
        box.performClick();
        // hwDecodeMode goes from 0 to 1 without idling, so the change happens within the click
        // itself.
        assertEquals(1, video.hwDecodeMode);
        assertNotSame(media, video.media);

        // cancelled: the sheet is gone; opened again, the box is ticked
        sheet.getDialog().cancel();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Cancelling clears the activity's reference to the sheet, so the next click builds a new
        // sheet, whose box is still ticked.
        assertNull(video.decodeSettingsSheet);
        video.findViewById(R.id.layout_media_control_decode).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) video.decodeSettingsSheet.getDialog().findViewById(R.id.checkbox)).isChecked());
    }

    /** LibVLC's player for a 90-second video: it plays, pauses, seeks and reports as the native player does. */
    @Implements(MediaPlayer.class)
    public static class ShadowPlayer {
        /**
         * The MediaPlayer being shadowed; report dispatches events on it.
         */
        @RealObject MediaPlayer player;
        /**
         * State the tests read back: whether playing, the last position set in ms, and the last
         * volume set (0 until setVolume is called).
         */
        boolean playing;
        long time;
        int volume;

        /**
         * Calls dispatchEventFromNative, declared on MediaPlayer's superclass, by reflection with
         * the event type and the long argument, passing zero or null for the rest, so listeners
         * receive events as if they came from native code.
         */
        void report(int type, long arg) {
            ReflectionHelpers.callInstanceMethod(MediaPlayer.class.getSuperclass(), player, "dispatchEventFromNative",
                    ClassParameter.from(int.class, type), ClassParameter.from(long.class, arg), ClassParameter.from(long.class, 0L),
                    ClassParameter.from(float.class, 0f), ClassParameter.from(String.class, null));
        }

        @Implementation
        protected void play() {
            // The flag is set before any report, so isPlaying is already true while listeners
            // handle the events; the length of 90000 ms is reported before Playing.
            playing = true;
            report(MediaPlayer.Event.LengthChanged, 90000L);
            report(MediaPlayer.Event.Playing, 0L);
        }

        @Implementation
        protected void pause() {
            // Cleared before Paused is reported, so listeners see isPlaying as false.
            playing = false;
            report(MediaPlayer.Event.Paused, 0L);
        }

        @Implementation
        protected boolean isPlaying() {
            return playing;
        }

        @Implementation
        protected long getLength() {
            return 90000L;
        }

        @Implementation
        protected long nativeSetTime(long time, boolean fast) {
            // Keeps the requested position in ms and returns it; seekBarMovesThePlayer compares
            // this value with the bar's progress times 1000.
            return this.time = time;
        }

        @Implementation
        protected int setVolume(int volume) {
            this.volume = volume;
            // Records the volume and returns 0 for every value.
            return 0;
        }

        /** The host has no video surface to attach again: the views stay attached. */
        @Implementation
        protected void detachViews() {
        }
    }

    /**
     * Goes from the timeline to the player's intent, builds the player through resume, and idles
     * so work posted during setup runs before the test reads the views.
     */
    private VideoActivity openPlayer() throws Exception {
        Intent intent = playerIntent(TimelineSupport.openMain(nas));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return video;
    }

    /**
     * Returns the resource id the view's drawable was created from, so icons can be compared with
     * R.drawable ids.
     */
    private static int icon(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    @Config(shadows = {ShadowLibVlc.class, ShadowPlayer.class}, instrumentedPackages = "org.videolan.libvlc")
    public void playButtonPausesAndPlays() throws Exception {
        VideoActivity video = openPlayer();
        // Shadow.extract returns the ShadowPlayer bound to the activity's player, whose fields
        // show what the activity called.
        ShadowPlayer player = Shadow.extract(video.mediaPlayer);
        assertTrue(player.playing);
        // setup already started playback, so the pause icon shows.
        assertEquals(R.drawable.bg_media_pause, icon(video.mediaControlStatus));
        // Each click toggles playback: playing goes to paused with the play icon, then paused goes
        // back to playing with the pause icon; the test idles before each check.
        video.mediaControlStatus.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.playing);
        assertEquals(R.drawable.bg_media_play, icon(video.mediaControlStatus));
        video.mediaControlStatus.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.playing);
        assertEquals(R.drawable.bg_media_pause, icon(video.mediaControlStatus));
    }

    @Test
    @Config(shadows = {ShadowLibVlc.class, ShadowPlayer.class}, instrumentedPackages = "org.videolan.libvlc")
    public void soundComesBackWhenThePlayerReturns() throws Exception {
        org.robolectric.android.controller.ActivityController<VideoActivity> player =
                Robolectric.buildActivity(VideoActivity.class, playerIntent(TimelineSupport.openMain(nas))).setup();
        // left for another app and back: the video plays on with its sound
        player.pause().stop().restart().start().resume();
        ShadowPlayer shadow = Shadow.extract(player.get().mediaPlayer);
        assertTrue(shadow.playing);
        // The shadow's volume starts at 0, so 100 shows the activity called setVolume(100) after
        // coming back.
        assertEquals(100, shadow.volume);
    }

    @Test
    @Config(shadows = {ShadowLibVlc.class, ShadowPlayer.class}, instrumentedPackages = "org.videolan.libvlc")
    public void seekBarMovesThePlayer() throws Exception {
        VideoActivity video = openPlayer();
        // A max of 90 is the 90000 ms length in seconds, and 01:30 is those 90 s as minutes and
        // seconds.
        assertEquals(90, video.seekBar.getMax());
        assertEquals("01:30", video.totalTimeText.getText().toString());
        // the seek bar moved on by the arrow key: the player goes to that second
        video.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // One right-arrow press moves the bar by its key increment; the step isn't fixed here, so
        // the test reads the progress back.
        long second = video.seekBar.getProgress();
        assertTrue(second > 0);
        // A progress of s seconds must reach the player as s times 1000 ms; for example, 5 becomes
        // 5000.
        assertEquals(second * 1000L, ((ShadowPlayer) Shadow.extract(video.mediaPlayer)).time);
    }

    @Test
    @Config(shadows = {ShadowLibVlc.class, ShadowPlayer.class}, instrumentedPackages = "org.videolan.libvlc")
    public void muteIsKeptForTheNextVideo() throws Exception {
        VideoActivity video = openPlayer();
        // Muting sets the player's volume to 0 and swaps the icon for the mute drawable.
        video.volumeLayout.performClick();
        assertEquals(0, ((ShadowPlayer) Shadow.extract(video.mediaPlayer)).volume);
        assertEquals(R.drawable.ic_media_mute, icon(video.volumeIcon));
        // the toolbar's back closes the player
        for (int i = 0; i < video.toolbar.getChildCount(); i++) {
            if (video.toolbar.getChildAt(i) instanceof ImageButton) video.toolbar.getChildAt(i).performClick();
        }
        assertTrue(video.isFinishing());

        // the next video starts muted
        VideoActivity next = Robolectric.buildActivity(VideoActivity.class, video.getIntent()).setup().get();
        assertEquals(0, ((ShadowPlayer) Shadow.extract(next.mediaPlayer)).volume);
        assertEquals(R.drawable.ic_media_mute, icon(next.volumeIcon));
    }
}
