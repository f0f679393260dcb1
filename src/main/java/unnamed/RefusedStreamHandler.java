package unnamed;

/**
 * Stream listener that refuses every incoming stream.
 */
public final class RefusedStreamHandler extends StreamListener {
    @Override
    public final void onStream(HttpStream stream) {
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
