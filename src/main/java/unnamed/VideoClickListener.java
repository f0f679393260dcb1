/*
 * Handles every tap of the video screen through one listener class, choosing the branch by kind.
 * It acts on the activity's mediaPlayer, which may be null, so each player call is guarded. Kinds
 * 1, 3 and 4 end with scheduleAutoHide, while the video tap toggles the controls instead.
 * applyDecodeMode completes the decode sheet: it replaces the player with one built under the new
 * mode and seeks back to where the old one stood.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.video.VideoActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * Taps on VideoActivity: kind 0 the video (controls shown or hidden), 1 the play/pause icon, 2 the
 * decoding item (the video paused under the decode-settings sheet, VideoDecodeSettingsSheet kind
 * 2), 3 the sound item (muted or back to full volume, kept in PREF_KEY_VOLUME), 4 the control bar
 * (keeps the controls up), 5 the toolbar's back.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final VideoActivity activity;
    public final int kind;

    public VideoClickListener(VideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VideoActivity activity = this.activity;
        MediaPlayer player = activity.mediaPlayer;
        switch (this.kind) {
            case 0:
                if (activity.controlsHidden) {
                    activity.showControls();
                } else {
                    activity.hideControls();
                }
                return;
            case 1:
                if (player != null) {
                    // With no player the tap still reaches scheduleAutoHide; only the play state
                    // is left alone.
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.play();
                    }
                }
                activity.scheduleAutoHide();
                return;
            case 2: {
                // Only a playing video is paused, so opening the sheet never starts playback; the
                // sheet is built from the current hwDecodeMode and kept in decodeSettingsSheet.
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                // The sheet's box is checked for mode 1 (hardware decoding off); its cancel resumes the video.
                VideoDecodeSettingsSheet sheet = new VideoDecodeSettingsSheet(activity.hwDecodeMode);
                sheet.setClickListenerLazy(new VideoSheetHost(activity));
                activity.decodeSettingsSheet = sheet;
                sheet.show(activity.getSupportFragmentManager(), "decode_settings");
                return;
            }
            case 3:
                // Any nonzero volume becomes 0, and 0 becomes 100: 100 gives 0 with the mute icon,
                // and the next tap gives 100 with the sound icon. activity.volume changes even
                // with no player, and the preference is written only when preferences exist.
                activity.volume = activity.volume == 0 ? 100 : 0;
                if (player != null) {
                    player.setVolume(activity.volume);
                }
                activity.volumeIcon.setImageResource(activity.volume == 0 ? R.drawable.ic_media_mute : R.drawable.ic_media_sound);
                if (activity.preferences != null) {
                    activity.preferences.edit().putInt("PREF_KEY_VOLUME", activity.volume).apply();
                }
                activity.scheduleAutoHide();
                return;
            case 4:
                activity.scheduleAutoHide();
                return;
            default:
                // Kind 5 and any unknown kind fall through to a back press.
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** The decode mode chosen on the sheet (1: hardware decoding off): the player is rebuilt with it at the same place. */
    public static void applyDecodeMode(VideoActivity activity, int mode) {
        MediaPlayer player = activity.mediaPlayer;
        // The position is read before releasePlayer, because the old player is gone afterwards;
        // with no player it counts as 0.
        long time = player != null ? player.getTime() : 0L;
        // Stored before initPlayer and startPlayback, so anything they read from hwDecodeMode sees
        // the new mode.
        activity.hwDecodeMode = mode;
        activity.releasePlayer();
        activity.initPlayer();
        activity.startPlayback();
        // A position of 0 needs no seek; otherwise the new player, already started, is moved, e.g.
        // to 42000 ms.
        if (activity.mediaPlayer != null && time > 0L) {
            activity.mediaPlayer.setTime(time);
        }
    }
}
