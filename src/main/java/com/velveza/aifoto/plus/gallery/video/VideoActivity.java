/*
 * Plays one video from an intent URL with LibVLC in a full-screen activity that is forced into
 * night mode, with fading on-screen controls. onCreate reads the URL, name and saved volume,
 * fetches the VideoPlayerViewModel, binds the views, and builds the LibVLC instance, Media and
 * MediaPlayer through initPlayer. onResume starts playback, and onPause pauses, mutes and detaches
 * the video views. Controls fade out three seconds after they were last shown, through a
 * HideControlsTask posted on a Handler, and showing or hiding them also shows or hides the system
 * bars. tickPlaybackTime smooths the displayed time between player updates. Teardown releases the
 * media and player on a background thread, or directly in onDestroy.
 */
package com.velveza.aifoto.plus.gallery.video;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.insets.GradientProtection;
import androidx.core.view.insets.Protection;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.insets.ProtectionLayout;

import com.velveza.aifoto.plus.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.videolan.libvlc.Dialog;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import unnamed.BackPressCallback;
import unnamed.ChangeObserver;
import unnamed.VideoClickListener;
import unnamed.ControlsAnimationListener;
import unnamed.Exceptions;
import unnamed.HideControlsTask;
import unnamed.InsetsListener;
import unnamed.MediaReleaseTask;
import unnamed.ObjectWrapper2;
import unnamed.VideoEventListener;
import unnamed.ModelProvider;
import androidx.lifecycle.ViewModelStore;
import unnamed.TextFormatUtil;
import unnamed.VideoPlayerViewModel;
import unnamed.ViewCompatStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.VlcDialogCallbacks;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider.Factory;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public class VideoActivity extends com.velveza.aifoto.plus.BaseActivity {

    /**
     * Matched as substrings by isAudioCodec against a codec name already reduced to lower-case
     * letters and digits.
     */
    public static final String[] AUDIO_CODEC_KEYWORDS = {"truehd", "eac3", "aes3", "ac4", "dd", "srd", "mlp", "dolby",
            "audiocodec3", "advancedcodec3", "acousticcoder", "atrac", "dts", "dca"};

    /**
     * Set in onCreate from the activity's ViewModelStore. initPlayer and isAudioCodec both read
     * it, so neither may run before onCreate assigns it.
     */
    public VideoPlayerViewModel viewModel;

    public Object viewStateHolder;

    public VLCVideoLayout videoLayout;
    public Toolbar toolbar;
    public ProgressBar progressBar;

    public ConstraintLayout mediaControlLayout;
    public ImageView mediaControlStatus;
    public LinearLayout decodeLayout;
    public LinearLayout volumeLayout;
    public ImageView volumeIcon;
    public AppCompatSeekBar seekBar;
    public TextView currentTimeText;
    public TextView totalTimeText;

    /**
     * Loaded from preferences, with 100 as the default. onPause sets the player to 0,
     * startPlayback restores this value, and a value of 0 selects the mute icon in onCreate.
     */
    public int volume = 100;
    /**
     * Reset to 0 each time initPlayer creates a new MediaPlayer.
     */
    public float startOffset = 0;

    /**
     * Set by hideControls and cleared by showControls.
     */
    public boolean controlsHidden = false;
    public SharedPreferences preferences;

    /**
     * Handler and task used to auto-hide controls after inactivity.
     */
    public Handler handler;
    /**
     * Created once by initHandler. scheduleAutoHide reposts it, and releasePlayer cancels any
     * pending run.
     */
    public HideControlsTask hideControlsTask;

    /**
     * Media tracking values for playback progress and seeking.
     */
    public long lastPosition = -1;
    /**
     * playbackTime is the smoothed time shown on screen, and lastTickTime is the wall-clock time
     * of the last tick. Like lastPosition, both hold -1 until the first tick and again after
     * releasePlayer.
     */
    public long playbackTime = -1;
    public long lastTickTime = -1;
    public boolean finished = false;

    /**
     * Receives media player events.
     */
    public final VideoEventListener eventListener;

    /**
     * LibVLC runtime components used to decode and render video.
     */
    public LibVLC libVlc;
    /**
     * Built from media in initPlayer. releasePlayer and onDestroy null it together with media, and
     * callers here check it for null and hasMedia() before using it.
     */
    public MediaPlayer mediaPlayer;
    /** The decode-settings sheet while it is shown (its cancel clears this and resumes playback). */
    public unnamed.VideoDecodeSettingsSheet decodeSettingsSheet;
    public Media media;

    /**
     * Hardware decoding mode; 1 disables hardware decoding.
     */
    public int hwDecodeMode = 0;

    /**
     * Comes from the BUNDLE_URL extra and is parsed into the Media's URI.
     */
    public String mediaUrl;
    /**
     * Comes from BUNDLE_VIDEO_NAME. Its ending decides whether initPlayer treats the format as
     * supported.
     */
    public String videoName = "";
    public boolean released = false;

    public VideoActivity() {
        super();
        // One listener serves the whole activity and is attached to every MediaPlayer that
        // initPlayer builds.
        this.eventListener = new VideoEventListener(this);
    }

    /**
     * Creates the handler and hide task only when they are missing, so repeated calls keep the
     * same pair and removeCallbacks can still find earlier posts. The Handler binds to the calling
     * thread's looper, which is the main thread when called from onCreate.
     */
    public final void initHandler() {
        if (this.handler == null) {
            this.handler = new Handler();
        }

        if (this.hideControlsTask == null) {
            this.hideControlsTask = new HideControlsTask(1, this);
        }

    }

    public final void scheduleAutoHide() {
        if (this.handler == null || this.hideControlsTask == null) {
            this.initHandler();
        }

        // Removing the pending task first keeps exactly one hide scheduled, three seconds after
        // the latest call. A call at 0 s followed by another at 2.5 s moves the hide to 5.5 s.
        this.handler.removeCallbacks(this.hideControlsTask);
        this.handler.postDelayed(this.hideControlsTask, 3000L);
    }

    public final void updateTimeDisplay(long timeMillis) {
        // Negative times, such as the -1 kept before the first tick, are shown as 0. The seek bar
        // counts whole seconds, so 65432 ms gives progress 65.
        long safeTime = timeMillis >= 0L ? timeMillis : 0L;
        int progress = (int) (safeTime / 1000L);
        this.seekBar.setProgress(progress);
        String formattedTime = TextFormatUtil.formatTime(safeTime);
        this.currentTimeText.setText(formattedTime);
    }

    public final void initPlayer() {
        try {
            // Each of the three LibVLC objects is built only while its field is null. After
            // releasePlayer clears media and player, a later call reuses the LibVLC instance and
            // rebuilds only those two.
            if (this.libVlc == null) {
                VideoPlayerViewModel viewModel = this.viewModel;
                String videoName = this.videoName;
                // getClass() on the view model throws NullPointerException before any other work
                // if onCreate has not assigned it.
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(videoName, "videoName");
                Iterator extensions = viewModel.supportedExtensions.iterator();
                boolean isUnsupportedFormat = true;

                while (true) {
                    if (!extensions.hasNext()) {
                        break;
                    }

                    String ext = (String) extensions.next();
                    // The name's ending is compared to each supported extension without regard to
                    // case; if none matches, the format counts as unsupported and that flag is
                    // passed to buildVlcOptions.
                    if (StringsKt.endsWith(videoName, ext, true)) {
                        isUnsupportedFormat = false;
                        break;
                    }
                }

                ArrayList vlcOptions =
                        VideoPlayerViewModel.buildVlcOptions(
                                isUnsupportedFormat);
                ArrayList optionsCopy = new ArrayList(vlcOptions);
                LibVLC libVlc = new LibVLC(this,
                        optionsCopy);
                this.libVlc = libVlc;
                Dialog.setCallbacks(libVlc, (Dialog.Callbacks) (new VlcDialogCallbacks()));
            }

            if (this.media == null) {
                LibVLC libVlc = this.libVlc;
                Uri parsedUri = Uri.parse(this.mediaUrl);
                Media media = new Media(libVlc,
                        parsedUri);
                this.media = media;
                // A hwDecodeMode of 1 turns hardware decoding off, and any other value turns it
                // on; neither case forces it.
                if (this.hwDecodeMode != 1) {
                    media.setHWDecoderEnabled(true, false);
                } else {
                    media.setHWDecoderEnabled(false, false);
                }

                // These options are added only when a new Media is created.
                this.media.addOption(":skip-frames");
                this.media.addOption(":start-time=0");
                this.media.addOption(":sout-keep");
            }

            if (this.mediaPlayer == null) {
                MediaPlayer mediaPlayer = this.mediaPlayer = new MediaPlayer(this.media);
                mediaPlayer.setEventListener(this.eventListener);
                mediaPlayer.setVolume(volume);
                // Views are attached only when the player's VLCVout has none yet. startPlayback
                // repeats this check because onPause detaches them.
                if (!mediaPlayer.getVLCVout().areViewsAttached()) {
                    mediaPlayer.attachViews(this.videoLayout, null, true, false);
                    mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
                }

                startOffset = 0.0F;
            }
        } catch (Exception e) {
            String message = e.getLocalizedMessage();
            Toast.makeText(this, this.getString(R.string.file_format_is_not_supported), Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    /**
     * Builds the player when it is missing and plays only when it holds media. Because onPause
     * muted the player and detached its views, the views and saved volume are restored before
     * play().
     */
    public final void startPlayback() {
        if (this.mediaPlayer == null) {
            this.initPlayer();
        }

        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.hasMedia()) {
            if (!this.mediaPlayer.getVLCVout().areViewsAttached()) {
                this.mediaPlayer.attachViews(this.videoLayout, null, true, false);
                this.mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
            }

            this.mediaPlayer.setVolume(this.volume);
            this.mediaPlayer.play();
        }
    }

    public final void releasePlayer() {
        MediaPlayer mediaPlayer;
        // A pending auto-hide is cancelled so it cannot fire against the released player's screen.
        if (this.handler != null) {
            HideControlsTask hideControlsTask = this.hideControlsTask;
            if (hideControlsTask != null) {
                this.handler.removeCallbacks(hideControlsTask);
            }
        }

        this.lastPosition = -1L;
        this.playbackTime = -1L;
        this.lastTickTime = -1L;
        this.finished = false;
        // The tracking fields return to their initial values, so a later player starts with no
        // carried-over time.
        this.released = false;
        Media media = this.media;


        // The fields are cleared before release, so the activity never reaches objects that are
        // being released. Release runs on a new thread, and no thread starts when both references
        // were already null.
        mediaPlayer = this.mediaPlayer;
        this.media = null;
        this.mediaPlayer = null;
        if (media != null || mediaPlayer != null) {
            (new Thread(new MediaReleaseTask(23, media,
                    mediaPlayer))).start();
        }
    }

    public static void tickPlaybackTime(VideoActivity activity) {
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.hasMedia()) {
            long time = activity.mediaPlayer.getTime();
            // When the player reports the same time as at the last tick, the shown time advances
            // by wall-clock time instead. With lastPosition 5000, the last tick 250 ms ago and
            // getTime() still 5000, playbackTime becomes 5250. A new player time replaces the
            // estimate.
            if (activity.lastPosition == time) {
                long elapsed = System.currentTimeMillis() - activity.lastTickTime;
                activity.playbackTime += elapsed;
            } else {
                activity.lastPosition = time;
                activity.playbackTime = time;
            }

            activity.lastTickTime = System.currentTimeMillis();
            activity.updateTimeDisplay(activity.playbackTime);
        }
    }

    public static void setProgressVisible(VideoActivity activity, boolean isLoading) {
        ProgressBar progressBar = activity.progressBar;
        if (progressBar != null) {
            // Visibility is set only when it actually changes, and a missing progress bar is
            // ignored.
            if (isLoading && progressBar.getVisibility() != View.VISIBLE) {
                activity.progressBar.setVisibility(View.VISIBLE);
            } else if (!isLoading && activity.progressBar.getVisibility() != View.GONE) {
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }

    public final boolean isAudioCodec(String codecName) {
        try {
            // A null or empty name never counts as an audio codec.
            if (codecName == null || codecName.length() == 0) {
                return false;
            }

            this.viewModel.getClass();
            StringBuilder builder = new StringBuilder();
            int length = codecName.length();

            // Only letters and digits are kept and the result is lower-cased, so "E-AC-3" becomes
            // "eac3" and matches. The test is by substring, so any name that merely contains "dd"
            // also returns true.
            for (int index = 0; index < length; ++index) {
                char character = codecName.charAt(index);
                if (Character.isLetterOrDigit(character)) {
                    builder.append(character);
                }
            }

            String normalizedName = builder.toString().toLowerCase();
            for (int index = 0; index < AUDIO_CODEC_KEYWORDS.length; index++) {
                if (normalizedName.contains(AUDIO_CODEC_KEYWORDS[index])) {
                    return true;
                }
            }
            return false;
        } catch (Throwable throwable) {
            // Failures propagate unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    public final void hideControls() {
        this.controlsHidden = true;
        // The toolbar, control layout and status icon fade to transparent over 200 ms, each with
        // its own ControlsAnimationListener tagged 0, 1 and 2.
        ViewPropertyAnimator toolbarAnimator = this.toolbar.animate().alpha(0.0F).setDuration(200L);
        ControlsAnimationListener barListener = new ControlsAnimationListener(this, 0);
        toolbarAnimator.setListener(barListener);
        ViewPropertyAnimator animator =
                this.mediaControlLayout.animate().alpha(0.0F).setDuration(200L);
        ControlsAnimationListener localListener = new ControlsAnimationListener(this, 1);
        animator.setListener(localListener);
        animator = this.mediaControlStatus.animate().alpha(0.0F).setDuration(200L);
        ControlsAnimationListener statusListener = new ControlsAnimationListener(this, 2);
        animator.setListener(statusListener);

        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        // WindowInsetsControllerCompat picks its implementation by API level (35 and up, 30 to
        // 34, older).
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // The same mask is passed to show() in showControls, so the two methods hide and restore
        // the same system bars.
        controller.hide(519);
    }

    public final void showControls() {
        this.controlsHidden = false;
        // Views are made visible before they fade in. Each animator's listener is cleared because
        // a ViewPropertyAnimator keeps the listener set in hideControls for later animations.
        this.toolbar.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = this.toolbar.animate().alpha(1.0F).setDuration(200L);
        animator.setListener((Animator.AnimatorListener) null);
        this.mediaControlLayout.setVisibility(View.VISIBLE);
        animator = this.mediaControlLayout.animate().alpha(1.0F).setDuration(200L);
        animator.setListener((Animator.AnimatorListener) null);
        this.mediaControlStatus.setVisibility(View.VISIBLE);
        animator = this.mediaControlStatus.animate().alpha(1.0F).setDuration(200L);
        animator.setListener((Animator.AnimatorListener) null);

        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        // WindowInsetsControllerCompat picks its implementation by API level (35 and up, 30 to
        // 34, older).
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.show(519);
        // Showing the controls restarts the three-second auto-hide.
        this.scheduleAutoHide();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getDelegate().setLocalNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES);
        // Content is laid out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.setContentView(R.layout.activity_video);

        Bundle videoBundle = this.getIntent().getExtras();
        // With no extras or an empty URL, finish() is called and the saved volume is not read, so
        // volume keeps its default of 100.
        if (videoBundle == null) {
            this.finish();
        } else {
            this.mediaUrl = videoBundle.getString("BUNDLE_URL");
            this.videoName = videoBundle.getString("BUNDLE_VIDEO_NAME");
            if (this.mediaUrl != null && !this.mediaUrl.isEmpty()) {
                this.preferences = this.getSharedPreferences("PREF_NAME_VIDEO_SETTING", Context.MODE_PRIVATE);

                SharedPreferences sharedPref = this.preferences;
                this.volume = sharedPref.getInt("PREF_KEY_VOLUME", 100);
            } else {
                this.finish();
            }
        }

        // The view model is fetched under the default key that ViewModelProvider.get uses, the
        // DefaultKey prefix followed by the qualified class name. The same instance is therefore
        // shared through this store.
        ViewModelStore store = this.getViewModelStore();
        Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        ModelProvider creationExtras =
                Exceptions.createProvider(defaultCreationExtras, "defaultCreationExtras", store, factory,
                        defaultCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class);
        String key = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them.
        if (key == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            this.viewModel = (VideoPlayerViewModel) creationExtras.get(
                    modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key);
            this.viewModel.libVlc.observe(this, new ChangeObserver(3, this));
            this.toolbar = (Toolbar) findViewById(R.id.video_toolbar);
            this.videoLayout = (VLCVideoLayout) findViewById(R.id.video_display_view);
            this.progressBar = (ProgressBar) findViewById(R.id.video_progress);
            this.mediaControlLayout = (ConstraintLayout) findViewById(R.id.media_control_layout);
            this.mediaControlStatus = (ImageView) findViewById(R.id.media_control_status);
            this.decodeLayout = (LinearLayout) findViewById(R.id.layout_media_control_decode);
            this.volumeLayout = (LinearLayout) findViewById(R.id.layout_media_control_volume);
            this.volumeIcon = (ImageView) findViewById(R.id.media_control_volume);
            this.seekBar = (AppCompatSeekBar) findViewById(R.id.media_control_seekBar);
            this.currentTimeText = (TextView) findViewById(R.id.media_control_current_time);
            this.totalTimeText = (TextView) findViewById(R.id.media_control_total_time);

            View view = findViewById(R.id.control_layout);

            InsetsListener insetsListener = new InsetsListener(0);
            WeakHashMap viewMap = ViewCompatStore.viewMap;
            ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);

            this.getWindow().setNavigationBarContrastEnforced(false);
            List protections = new ArrayList();

            protections.add(new GradientProtection(2, this.getColor(R.color.fullScreenGradientColor)));
            protections.add(new GradientProtection(8, this.getColor(R.color.fullScreenGradientColor)));

            ((ProtectionLayout) findViewById(R.id.video_layout)).setProtections(protections);

            this.toolbar.setTitle("");
            this.toolbar.setNavigationIcon(R.drawable.ic_menu_back_reverse);
            this.setSupportActionBar(this.toolbar);
            if (this.getSupportActionBar() != null) {
                ActionBar actionBar = this.getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            this.toolbar.setNavigationOnClickListener(new VideoClickListener(this, 5));
            // initPlayer runs only after the view model and video layout are set, because it reads
            // the first and attaches the player's views to the second.
            this.initHandler();
            this.initPlayer();
            this.videoLayout.setOnClickListener(new VideoClickListener(this, 0));
            this.mediaControlStatus.setOnClickListener(new VideoClickListener(this, 1));
            this.decodeLayout.setOnClickListener(new VideoClickListener(this, 2));
            this.volumeLayout.setOnClickListener(new VideoClickListener(this, 3));
            this.mediaControlLayout.setOnClickListener(new VideoClickListener(this, 4));
            // Both times show placeholders until the first update.
            this.currentTimeText.setText("--:--");
            this.totalTimeText.setText("--:--");
            // The volume icon reflects the volume loaded from preferences.
            if (this.volume == 0) {
                this.volumeIcon.setImageResource(R.drawable.ic_media_mute);
            } else {
                this.volumeIcon.setImageResource(R.drawable.ic_media_sound);
            }
            this.getOnBackPressedDispatcher().addCallback(this,
                    new BackPressCallback(this, 23));
        }
    }

    @Override
    public final void onDestroy() {
        // The player and media are taken out of the fields before releasePlayer. releasePlayer
        // then only resets state and cancels the hide task, and starts no thread. Both objects are
        // released here on the calling thread, player before media, with LibVLC released last.
        super.onDestroy();
        MediaPlayer oldPlayer = this.mediaPlayer;
        Media oldMedia = this.media;
        this.mediaPlayer = null;
        this.media = null;
        this.releasePlayer();
        if (oldPlayer != null) {
            oldPlayer.release();
        }
        if (oldMedia != null) {
            oldMedia.release();
        }
        LibVLC libVlc = this.libVlc;
        if (libVlc != null) {
            libVlc.release();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing also mutes and detaches the video views; startPlayback in onResume reattaches
        // them and restores the volume.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.hasMedia()) {
            this.mediaPlayer.pause();
            this.mediaPlayer.setVolume(0);
            this.mediaPlayer.detachViews();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        this.startPlayback();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining window focus shows the controls and restarts the auto-hide timer.
        if (hasFocus) {
            this.showControls();
        }

    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(t), and the method
        // never returns.
        throw (T) thrown;
    }
}
