/*
 * Turns the user's moves of the seek bar into seeks of the video screen's player; touch start and
 * touch stop do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.velveza.aifoto.plus.gallery.video.VideoActivity;

/** The video screen's seek bar: a move by the user seeks the player to that second. */
public final class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoActivity activity;

    public VideoSeekListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar counts whole seconds (its maximum is the length / 1000).
        if (fromUser && activity.mediaPlayer != null) {
            // Progress 75 seeks to 75000 ms, and the long literal keeps the product in long.
            // Changes made in code report fromUser false and never seek.
            activity.mediaPlayer.setTime(progress * 1000L);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
