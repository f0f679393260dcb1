package unnamed;

// Two-argument lambda: mode 0 applies the transform with the flag set, any other mode
// without it, passing the given float value through.
public final class StateTransformer extends LambdaBase implements BinaryFunction {
    public final IndexedEntry[] tracks;
    public final int mode;

    public StateTransformer(IndexedEntry[] tracks, int mode) {
        super(2);
        this.mode = mode;
        this.tracks = tracks;
    }

    @Override
    public final Object invoke(Object track, Object context) {
        SeekableTrack frameData = (SeekableTrack) track;
        float contextRef = ((Number) context).floatValue();
        if (mode == 0) {
            return TrackTransforms.apply(frameData, true, tracks, contextRef);
        }
        return TrackTransforms.apply(frameData, false, tracks, contextRef);
    }
}
