package unnamed;

public final class ListenerBinding {
    public final CoverSource source;
    public SourceListener listener;

    public ListenerBinding(CoverSource source, SourceListener listener) {
        this.source = source;
        this.listener = listener;

        // The listener is registered during construction, so the binding is active as soon as it
        // exists.
        source.addListener(listener);
    }
}
