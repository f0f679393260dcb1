/*
 * Routes libVLC media player events to a VideoActivity, updating its play button, time text, seek
 * bar, progress indicator and volume icon. It shares several flags and values with the activity:
 * finished guards the codec check, released guards showing the decode layout, and startOffset
 * carries the last playback position so the first video output can seek back to it. Errors stop
 * the player and launch a reload through the view model.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.video.VideoActivity;

import kotlinx.coroutines.CoroutineDispatcher;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IMedia;

public final class VideoEventListener implements MediaPlayer.EventListener {
    public final VideoActivity activity;

    public VideoEventListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(MediaPlayer.Event abstractVLCEvent) {
        MediaPlayer.Event event = (MediaPlayer.Event) abstractVLCEvent;
        // With no player on the activity every event is ignored, so the branches below call
        // mediaPlayer directly.
        if (activity.mediaPlayer == null) return;
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                activity.updateTimeDisplay(0);
                break;
            case MediaPlayer.Event.Playing:
                activity.mediaControlStatus.setImageResource(R.drawable.bg_media_pause);
                break;
            case MediaPlayer.Event.Paused:
                activity.mediaControlStatus.setImageResource(R.drawable.bg_media_play);
                break;
            case MediaPlayer.Event.EncounteredError: {
                // The reload runs on IoDispatcher in the view model's scope, and the progress
                // indicator is shown in the meantime.
                activity.mediaPlayer.stop();
                VideoActivity.setProgressVisible(activity, true);
                VideoPlayerViewModel viewModel = activity.viewModel;
                CoroutineScope2 scope = ViewModelScopes.viewModelScope(viewModel);
                CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                CoroutineLauncher2.launch(scope, IoDispatcher.INSTANCE, null, new ReloadVideoTask(viewModel, null), 2);
                break;
            }
            case MediaPlayer.Event.EndReached:
                activity.updateTimeDisplay(activity.mediaPlayer.getLength());
                // Resetting startOffset to 0 before releasing and restarting makes playback begin
                // again from the start, so the video loops.
                activity.startOffset = 0;
                activity.releasePlayer();
                activity.startPlayback();
                break;
            case MediaPlayer.Event.PositionChanged:
                // Stops playback once if an audio track uses a codec that cannot be played.
                trackCheck:
                if (!activity.finished && activity.mediaPlayer.hasMedia()) {
                    IMedia media = activity.mediaPlayer.getMedia();
                    if (media != null && media.getTrackCount() > 0) {
                        // finished is set before the scan, so concurrent position events skip it.
                        // It stays true when an unsupported audio track ends the activity, and it
                        // returns to false when every track passes, so the scan runs again on the
                        // next position event.
                        activity.finished = true;
                        for (int i = 0; i < media.getTrackCount(); i++) {
                            IMedia.Track mediaTrack = media.getTrack(i);
                            if (mediaTrack != null) {
                                if (mediaTrack.type == IMedia.Track.Type.Audio) {
                                    // A track counts as unsupported when isAudioCodec flags either
                                    // its current codec or its original codec.
                                    boolean codecUnsupported = activity.isAudioCodec(mediaTrack.codec);
                                    boolean originalCodecUnsupported = activity.isAudioCodec(mediaTrack.originalCodec);
                                    if (codecUnsupported || originalCodecUnsupported) {
                                        activity.mediaPlayer.stop();
                                        Toast.makeText(activity, activity.getString(R.string.audio_or_video_not_support)
                                                , Toast.LENGTH_SHORT).show();
                                        activity.finish();
                                        break trackCheck;
                                    }
                                }
                            }
                        }
                        activity.finished = false;
                    }
                }
                if (!activity.released
                        && activity.mediaPlayer != null
                        && activity.mediaPlayer.hasMedia()
                        && activity.mediaPlayer.getCurrentVideoTrack() != null) {
                    // released makes the decode layout appear only once, on the first position
                    // event that has a current video track.
                    activity.released = true;
                    activity.decodeLayout.setVisibility(View.VISIBLE);
                }
                // The latest position is kept so that the first Vout event after a restart can
                // seek back to it.
                activity.startOffset = activity.mediaPlayer.getPosition();
                break;
            case MediaPlayer.Event.TimeChanged:
                VideoActivity.tickPlaybackTime(activity);
                break;
            case MediaPlayer.Event.Buffering:
                float buffering = event.getBuffering();
                // Example: a value of 40.0 keeps the indicator visible, while 100.0 hides it.
                VideoActivity.setProgressVisible(activity, buffering < 100.0f);
                break;
            case MediaPlayer.Event.LengthChanged:
                if (activity.mediaPlayer.hasMedia()) {
                    if (activity.mediaPlayer != null && activity.mediaPlayer.hasMedia()) {
                        long duration = activity.mediaPlayer.getLength();
                        // A zero or negative length leaves the total time text unchanged.
                        if (duration > 0) {
                            String time = TextFormatUtil.formatTime(duration);
                            activity.totalTimeText.setText(time);
                        }
                    }
                    if (activity.mediaPlayer != null && activity.mediaPlayer.hasMedia()) {
                        // getLength is in milliseconds, so a 95,500 ms video gives a seek bar
                        // maximum of 95, with the fraction truncated.
                        int max = (int) (activity.mediaPlayer.getLength() / 1000);
                        activity.seekBar.setMax(max);
                        activity.seekBar.setOnSeekBarChangeListener(new VideoSeekListener(activity));
                    }
                }
                break;
            case MediaPlayer.Event.Vout:
                // Only the first video output (count 1) triggers setup: seeking to startOffset,
                // selecting the first audio track found, and restoring the stored volume.
                if (event.getVoutCount() == 1) {
                    activity.mediaPlayer.setPosition(activity.startOffset);
                    if (activity.mediaPlayer != null && activity.mediaPlayer.hasMedia()) {
                        IMedia media = activity.mediaPlayer.getMedia();
                        if (media != null && media.getTrackCount() > 0) {
                            for (int i = 0; i < media.getTrackCount(); i++) {
                                IMedia.Track mediaTrack = media.getTrack(i);
                                if (mediaTrack != null) {
                                    if (mediaTrack.type == IMedia.Track.Type.Audio) {
                                        // Tracks are scanned in order, and the loop stops at the
                                        // first audio track, whose index becomes the active audio
                                        // track.
                                        activity.mediaPlayer.setAudioTrack(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (activity.mediaPlayer != null && activity.mediaPlayer.hasMedia()) {
                        if (activity.preferences != null) {
                            // Volume comes from preferences with 100 as the default; without
                            // preferences, the activity's current volume is used.
                            activity.volume = activity.preferences.getInt("PREF_KEY_VOLUME", 100);
                        }
                        activity.mediaPlayer.setVolume(activity.volume);
                        // A volume of 0 shows the mute icon, and any positive volume shows the
                        // sound icon.
                        if (activity.volume > 0) {
                            activity.volumeIcon.setImageResource(R.drawable.ic_media_sound);
                        } else {
                            activity.volumeIcon.setImageResource(R.drawable.ic_media_mute);
                        }
                    }
                    VideoActivity.tickPlaybackTime(activity);
                    break;
                }
                break;
        }
    }
}
