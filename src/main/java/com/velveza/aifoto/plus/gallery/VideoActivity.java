/*
 * Plays a video from a URL handed in through the launching intent using libVLC, with a toolbar and
 * control bar that fade out three seconds after they were last shown. Setup reads the URL and the
 * saved volume, binds the views, builds the LibVLC, Media and MediaPlayer objects in initPlayer,
 * and gives this activity to listener classes from the unnamed package. The player's event
 * listener drives the UI: it moves the seek bar and time labels, toggles the buffering spinner,
 * closes the screen on matched audio codecs or playback errors, and loops the video at its end. On
 * the first video output it also restores position, volume and scale. onResume and onPause attach
 * and detach the video views, and onDestroy releases the player, then the media, then LibVLC.
 */
package com.velveza.aifoto.plus.gallery;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.util.VLCVideoLayout;

import unnamed.ProgressSeekListener;
import unnamed.TimeFormatter;
import unnamed.VideoSurfaceClickListener;
import unnamed.PlayPauseClickListener;
import unnamed.VolumeClickListener;
import unnamed.ControlLayoutClickListener;
import unnamed.ToolbarHideListener;
import unnamed.ControlLayoutHideListener;
import unnamed.PlayPauseHideListener;
import unnamed.NavigationClickListener;

public class VideoActivity extends BaseActivity {
    // Intent bundles
    public String mediaUrl;
    /**
     * Opened only when the intent carries a non-empty URL, so it can stay null; readers check for
     * that.
     */
    public SharedPreferences preferences;

    // VLC player
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;
    public Media media;
    /**
     * Entries are lowercase with no spaces or punctuation because isUnsupportedCodec strips those
     * from the codec name before doing a substring match against each entry.
     */
    public static final String[] unsupportedCodecs = {
            "truehd", "eac3", "aes3", "ac4", "dd", "srd", "mlp", "dolby", "audiocodec3", "advancedcodec3",
            "acousticcoder", "atrac", "dts", "dca"
    };
    /**
     * Volume passed to the player; 0 selects the mute icon and any value above 0 the sound icon.
     * Defaults to 100 when nothing is stored.
     */
    public int volume = 100;
    /**
     * Fraction of the media length from getPosition, in 0 to 1, saved on each PositionChanged and
     * restored on the first video output.
     */
    public float playbackPosition = 0;

    // Views
    public Toolbar toolbar;
    public VLCVideoLayout videoLayout;
    public ProgressBar progressBar;
    public ConstraintLayout controlLayout;
    public ImageView playPauseStatus;
    public ImageView volumeIcon;
    public AppCompatSeekBar seekBar;
    public TextView currentTimeText;
    public TextView totalTimeText;

    // Other
    public boolean controlsHidden = false;
    /**
     * Both are created lazily by createHideHandler; the runnable calls hideControls.
     */
    public Handler hideHandler;
    public Runnable hideRunnable;
    /**
     * Last raw player time in ms; -1 until the first TimeChanged, so the first update always takes
     * the player's value.
     */
    public long lastTime = -1;
    /**
     * Displayed time in ms, interpolated by updatePlaybackTime while the player keeps reporting
     * the same time.
     */
    public long accumulatedTime = -1;
    /**
     * Wall-clock ms of the previous updatePlaybackTime call, used as the start of the next
     * interpolation step.
     */
    public long lastTickTime = -1;
    /**
     * True while a codec scan runs, and it stays true after a scan finds an unsupported audio
     * track.
     */
    public boolean trackCheckDone = false;

    public final MediaPlayer.EventListener eventListener = new MediaPlayer.EventListener() {
        @Override
        public void onEvent(MediaPlayer.Event event) {
            // Each branch is skipped once mediaPlayer is null.
            if (mediaPlayer != null) {
                if (event.type == MediaPlayer.Event.Opening) {
                    // set progress to 0
                    updateProgress(0);
                } else if (event.type == MediaPlayer.Event.Playing) {
                    // set play/pause status to pause
                    playPauseStatus.setImageResource(R.drawable.bg_media_pause);
                } else if (event.type == MediaPlayer.Event.Paused) {
                    // set play/pause status to play
                    playPauseStatus.setImageResource(R.drawable.bg_media_play);
                } else if (event.type == MediaPlayer.Event.PositionChanged) {
                    // check audio codec
                    trackCheck:
                    if (!trackCheckDone && mediaPlayer.hasMedia()) {
                        // The labelled block lets a match leave the loop and the check at once
                        // after finish() is queued; the position below is still saved.
                        IMedia iMedia = mediaPlayer.getMedia();
                        if (iMedia != null && iMedia.getTrackCount() > 0) {
                            trackCheckDone = true;

                            for (int i = 0; i < iMedia.getTrackCount(); i++) {
                                IMedia.Track track = iMedia.getTrack(i);
                                if (track != null && track.type == IMedia.Track.Type.Audio) {
                                    // A track counts as unsupported if either its current codec or
                                    // its original codec name matches.
                                    boolean isUnsupported = isUnsupportedCodec(track.codec);
                                    boolean isUnsupportedOriginal = isUnsupportedCodec(track.originalCodec);
                                    if (isUnsupported || isUnsupportedOriginal) {
                                        mediaPlayer.stop();
                                        Toast.makeText(VideoActivity.this, getString(R.string.audio_or_video_not_support), Toast.LENGTH_SHORT).show();
                                        finish();
                                        break trackCheck;
                                    }
                                }
                            }

                            // Reached only when no audio track matched, so the scan runs again on
                            // the next PositionChanged event.
                            trackCheckDone = false;
                        }
                    }

                    playbackPosition = mediaPlayer.getPosition();
                } else if (event.type == MediaPlayer.Event.TimeChanged) {
                    updatePlaybackTime(VideoActivity.this);
                } else if (event.type == MediaPlayer.Event.Buffering) {
                    // Spinner shows below 100 percent buffered and hides at 100; for example 42.5
                    // shows it. The visibility checks avoid setting the same state again.
                    boolean isBuffering = event.getBuffering() < 100f;
                    if (progressBar != null) {
                        if (isBuffering && progressBar.getVisibility() != View.VISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        } else if (!isBuffering && progressBar.getVisibility() != View.GONE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                } else if (event.type == MediaPlayer.Event.LengthChanged) {
                    if (mediaPlayer.hasMedia() && mediaPlayer != null && mediaPlayer.hasMedia()) {
                        long totalTime = mediaPlayer.getLength();
                        if (totalTime > 0) {
                            String str = TimeFormatter.format(totalTime);
                            totalTimeText.setText(str);
                        }
                    }

                    // Set max progress of seek bar by whole time
                    if (mediaPlayer != null && mediaPlayer.hasMedia()) {
                        // Seek bar counts whole seconds: a length of 125500 ms gives a max of 125.
                        // A new ProgressSeekListener is attached on every LengthChanged.
                        int maxProgress = (int) (mediaPlayer.getLength() / 1000);
                        seekBar.setMax(maxProgress);
                        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(VideoActivity.this));
                    }
                } else if (event.type == MediaPlayer.Event.Vout) {
                    // Runs only when exactly one video output is reported.
                    if (event.getVoutCount() == 1) {
                        // Restore last play position
                        mediaPlayer.setPosition(playbackPosition);

                        // Set volume
                        if (mediaPlayer != null && mediaPlayer.hasMedia()) {
                            if (preferences != null) {
                                // Rereads the stored volume, falling back to 100 when the key is
                                // absent.
                                volume = preferences.getInt("PREF_KEY_VOLUME", 100);
                            }
                            mediaPlayer.setVolume(volume);
                            if (volume > 0) {
                                volumeIcon.setImageResource(R.drawable.ic_media_sound);
                            } else {
                                volumeIcon.setImageResource(R.drawable.ic_media_mute);
                            }
                        }

                        // Reset playing time
                        updatePlaybackTime(VideoActivity.this);

                        // Reset video scale
                        updateVideoScale();
                    }
                } else if (event.type == MediaPlayer.Event.EndReached) {
                    // Moves the bar to the full length before the restart resets it.
                    updateProgress(mediaPlayer.getLength());

                    // Play video from start
                    playbackPosition = 0;
                    // Setting the same Media again and calling play starts over from the
                    // beginning; the position was zeroed above so the next video output restores
                    // to 0.
                    mediaPlayer.setMedia(media);
                    mediaPlayer.play();
                } else if (event.type == MediaPlayer.Event.EncounteredError) {
                    mediaPlayer.stop();
                    Toast.makeText(VideoActivity.this,
                            getString(R.string.an_error_occurs_while_playing_the_video),
                            Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    };

    @Override
    public void onPermissionCheckSuccess(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_video);

        // Get bundles
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mediaUrl = bundle.getString("BUNDLE_URL");
            // finish() only schedules closing, so the view setup and initPlayer below still run in
            // this call.
            if (mediaUrl == null || mediaUrl.length() == 0) {
                finish();
            } else {
                // Same file and key names are read again in the Vout handler.
                preferences = getSharedPreferences("PREF_NAME_VIDEO_SETTING",  MODE_PRIVATE);
                volume = preferences.getInt("PREF_KEY_VOLUME", 100);
            }
        } else {
            finish();
        }

        // Find views
        toolbar = findViewById(R.id.video_toolbar);
        videoLayout = findViewById(R.id.video_display_view);
        progressBar = findViewById(R.id.video_progress);
        controlLayout = findViewById(R.id.media_control_layout);
        playPauseStatus = findViewById(R.id.media_control_status);
        volumeIcon = findViewById(R.id.media_control_volume);
        seekBar = findViewById(R.id.media_control_seekBar);
        currentTimeText = findViewById(R.id.media_control_current_time);
        totalTimeText = findViewById(R.id.media_control_total_time);

        // Set toolbar
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_tool_back_white);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The hide handler exists before any listener or focus change can call scheduleAutoHide.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // Init hide handler
        createHideHandler();

        // Init player
        initPlayer();

        // Set control bar event
        videoLayout.setOnClickListener(new VideoSurfaceClickListener(this));
        playPauseStatus.setOnClickListener(new PlayPauseClickListener(this));
        volumeIcon.setOnClickListener(new VolumeClickListener(this));
        controlLayout.setOnClickListener(new ControlLayoutClickListener(this));

        // Set default value of views of control bar
        currentTimeText.setText("--:--");
        totalTimeText.setText("--:--");
        if (volume == 0) {
            volumeIcon.setImageResource(R.drawable.ic_media_mute);
        } else {
            volumeIcon.setImageResource(R.drawable.ic_media_sound);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout size changes with orientation, so the fitting scale is computed again.
        updateVideoScale();
    }

    @Override
    public void onResume() {
        super.onResume();

        // initPlayer builds only the missing pieces, so this fills in a player left null by an
        // earlier failure.
        if (mediaPlayer == null) {
            initPlayer();
        }

        if (mediaPlayer != null && mediaPlayer.hasMedia()) {
            // Reattaches the video surface that onPause detached, then resumes playback.
            mediaPlayer.attachViews(videoLayout, null, true, false);
            mediaPlayer.play();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Each regain of focus shows the controls and restarts the three-second hide timer.
            showControls();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mediaPlayer != null && mediaPlayer.hasMedia()) {
            mediaPlayer.pause();
            // Volume is set to 0 before detaching the video views.
            mediaPlayer.setVolume(0);
            mediaPlayer.detachViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player and media were built from libVlc, so they are released before it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.detachViews();
            mediaPlayer.release();
        }

        if (media != null) {
            media.release();
        }

        if (libVlc != null) {
            libVlc.release();
        }
    }

    /**
     * Null or empty names return false. Example: "E-AC-3" becomes "eac3" and matches; "Dolby
     * TrueHD" becomes "dolbytruehd" and matches both "truehd" and "dolby".
     */
    public final boolean isUnsupportedCodec(String codec) {
        if (codec == null || codec.length() == 0) {
            return false;
        }

        // replaceAll takes a regex, so plus, star, dot and backslash are escaped to be removed
        // literally.
        String temp = codec.toLowerCase()
                .replaceAll(" ", "")
                .replaceAll("\\+", "")
                .replaceAll("-", "")
                .replaceAll("\\*", "")
                .replaceAll("/", "")
                .replaceAll("\\\\", "")
                .replaceAll("\\.", "");
        for (String str : unsupportedCodecs) {
            if (temp.contains(str)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Fades the toolbar, control bar and play/pause icon to alpha 0 over 200 ms, each with its own
     * end listener, and switches to sticky immersive mode that hides the status and navigation
     * bars.
     */
    public static void hideControls(VideoActivity activity) {
        activity.controlsHidden = true;
        activity.toolbar.animate().alpha(0).setDuration(200).setListener(new ToolbarHideListener(activity));
        activity.controlLayout.animate().alpha(0).setDuration(200).setListener(new ControlLayoutHideListener(activity));
        activity.playPauseStatus.animate().alpha(0).setDuration(200).setListener(new PlayPauseHideListener(activity));
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Sets visibility before fading in; passing null replaces any hide listener so it is not
     * invoked when this fade-in ends.
     */
    public final void showControls() {
        controlsHidden = false;
        toolbar.setVisibility(View.VISIBLE);
        toolbar.animate().alpha(1).setDuration(200).setListener(null);
        controlLayout.setVisibility(View.VISIBLE);
        controlLayout.animate().alpha(1).setDuration(200).setListener(null);
        playPauseStatus.setVisibility(View.VISIBLE);
        playPauseStatus.animate().alpha(1).setDuration(200).setListener(null);
        // Keeps the fullscreen layout flags but drops the hide flags, so the system bars reappear
        // without the layout shifting.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        scheduleAutoHide();
    }

    /**
     * Removing pending callbacks first leaves one hide scheduled, 3000 ms after the latest call.
     */
    public final void scheduleAutoHide() {
        if (hideHandler == null || hideRunnable == null) {
            createHideHandler();
        }
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, 3000);
    }

    public final void createHideHandler() {
        if (hideHandler == null) {
            // The no-argument Handler binds to the calling thread's looper, here the main thread
            // from activity callbacks.
            hideHandler = new Handler();
        }

        if (hideRunnable == null) {
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    hideControls(VideoActivity.this);
                }
            };
        }
    }

    /**
     * Each of libVlc, media and mediaPlayer is created only if null. Any exception shows a toast
     * and finishes the activity.
     */
    public final void initPlayer() {
        boolean isError = false;
        try {
            if (libVlc == null) {
                ArrayList<String> opts = new ArrayList<>();
                // An empty options list leaves LibVLC with its defaults.
                libVlc = new LibVLC(this, opts);
            }

            if (media == null) {
                media = new Media(libVlc, Uri.parse(mediaUrl));
                // Hardware decoding is enabled but not forced.
                media.setHWDecoderEnabled(true, false);
                // Caching of 15000 ms for both file and network sources.
                media.addOption(":file-caching=" + 15000);
                media.addOption(":network-caching=" + 15000);
                media.addOption(":clock-jitter=0");
                media.addOption(":clock-syncro=0");
                media.addOption(":skip-frames");
            }

            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer(media);
                mediaPlayer.setEventListener(eventListener);
                mediaPlayer.setVolume(volume);
                // Scale 0 lets libVLC fit the video until updateVideoScale sets an explicit value.
                mediaPlayer.setScale(0); // auto scale
                playbackPosition = 0;
            }
        } catch (Exception ex) {
            isError = true;
            ex.printStackTrace();
        }

        if (isError) {
            Toast.makeText(VideoActivity.this, getString(R.string.file_format_is_not_supported), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Fits the video inside the layout. Example: a 1080x1920 layout and a 1920x1080 square-pixel
     * video give min(1080/1920, 1920/1080) = 0.5625.
     */
    public final void updateVideoScale() {
        if (videoLayout != null && mediaPlayer != null && mediaPlayer.hasMedia()) {
            IMedia.VideoTrack video = mediaPlayer.getCurrentVideoTrack();
            if (video == null) {
                return;
            }

            int layoutW = videoLayout.getWidth();
            int layoutH = videoLayout.getHeight();
            if (layoutW <= 0 || layoutH <= 0) {
                return;
            }

            int videoW = video.width;
            int videoH = video.height;
            if (videoW <= 0 || videoH <= 0) {
                return;
            }

            // Runs only for non-square sample aspect. The width is multiplied by num/den in
            // integer arithmetic.
            if (video.sarNum != video.sarDen) {
                int num = video.sarNum;
                int den = video.sarDen;
                // For example, 720 * 32 / 27 = 23040 / 27 = 853, with the fraction dropped.
                videoW = videoW * num / den;
            }

            float scale = Math.min((float) layoutW / (float) videoW, (float) layoutH / (float) videoH);

            // MediaPlayer set scale
            mediaPlayer.setScale(scale);
            // A null aspect ratio leaves the size to the scale set above.
            mediaPlayer.setAspectRatio(null);
        }
    }

    /**
     * When the player repeats the same time, wall-clock time since the last call is added.
     * Example: getTime returns 5000 twice, 250 ms apart, so the shown time goes 5000 then 5250; a
     * new player time replaces the interpolated value.
     */
    public static void updatePlaybackTime(VideoActivity activity) {
        if (activity.mediaPlayer != null && activity.mediaPlayer.hasMedia()) {
            long currentPlaybackTime = activity.mediaPlayer.getTime();

            if (activity.lastTime == currentPlaybackTime) {
                long currentTickTime = System.currentTimeMillis();
                long tickDiff = currentTickTime - activity.lastTickTime;
                activity.accumulatedTime = activity.accumulatedTime + tickDiff;
            } else {
                activity.lastTime = currentPlaybackTime;
                activity.accumulatedTime = currentPlaybackTime;
            }

            activity.lastTickTime = System.currentTimeMillis();
            activity.updateProgress(activity.accumulatedTime);
        }
    }

    public final void updateProgress(long progress) {
        // Negative values are clamped to 0.
        if (progress < 0) {
            progress = 0;
        }

        // Seek bar uses whole seconds: 65400 ms gives progress 65, matching the max set on
        // LengthChanged.
        seekBar.setProgress((int) (progress / 1000));
        String str = TimeFormatter.format(progress);
        currentTimeText.setText(str);
    }
}
