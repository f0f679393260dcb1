package unnamed;

import android.widget.Toast;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.video.VideoActivity;

import org.videolan.libvlc.MediaPlayer;

/** VideoActivity's LibVLC player events: loading indicator, length, time, end and errors. */
public final class PlayerEventListener implements MediaPlayer.EventListener {
    public final VideoActivity activity;

    public PlayerEventListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(MediaPlayer.Event event) {
        VideoActivity activity = this.activity;
        switch (event.type) {
            case MediaPlayer.Event.Buffering:
                VideoActivity.setProgressVisible(activity, event.getBuffering() < 100.0F);
                break;
            case MediaPlayer.Event.Playing:
                VideoActivity.setProgressVisible(activity, false);
                activity.finished = false;
                break;
            case MediaPlayer.Event.LengthChanged: {
                long length = event.getLengthChanged();
                activity.seekBar.setMax((int) (length / 1000L));
                activity.totalTimeText.setText(TextFormatUtil.formatTime(length));
                break;
            }
            case MediaPlayer.Event.TimeChanged:
                VideoActivity.tickPlaybackTime(activity);
                break;
            case MediaPlayer.Event.EndReached:
                activity.finished = true;
                activity.showControls();
                break;
            case MediaPlayer.Event.EncounteredError:
                Toast.makeText(activity, activity.getString(R.string.file_format_is_not_supported), Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            default:
                break;
        }
    }
}
