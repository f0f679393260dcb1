/*
 * Static helper whose valueOrNull returns its argument unchanged, so callers keep the
 * ChannelResult-style call shape.
 */
package unnamed;

/**
 * ChannelResult helpers as the app's channel code calls them: valueOrNull of what CompletionHandler.tryReceive
 * answers (already the element, or null when none is waiting).
 */
public final class ChannelResults {
    private ChannelResults() {
    }

    public static Object valueOrNull(Object result) {
        return result;
    }
}
