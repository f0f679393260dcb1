/*
 * Frees a LibVLC player and then its media when run, skipping whichever of them is null.
 */
package unnamed;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/** Releases a LibVLC media and player off the UI thread (kind 23, VideoActivity.releasePlayer). */
public final class MediaReleaseTask implements Runnable {
    public final int kind;
    public final Media media;
    public final MediaPlayer mediaPlayer;

    public MediaReleaseTask(int kind, Media media, MediaPlayer mediaPlayer) {
        this.kind = kind;
        this.media = media;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void run() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // The player is stopped before it is released, and it is released before the media it
            // was playing.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        Media media = this.media;
        if (media != null) {
            media.release();
        }
    }
}
