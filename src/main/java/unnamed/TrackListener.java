/*
 * Callback that receives the seekable track when that track is reversed.
 */
package unnamed;

/**
 * Hears a seekable transition track when it is reversed (DispatchLambda kind 3).
 */
public interface TrackListener {
    void onTrack(SeekableTrack track);
}
