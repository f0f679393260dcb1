/*
 * Pairs a bounds source with a continuation; the class itself only uses them to build a debug
 * string.
 */
package unnamed;

public final class RequestInfo {
    public final BoundsSource bounds;
    public final Continuation2 continuation;

    public RequestInfo(BoundsSource bounds, Continuation2 continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    public final String toString() {
        String coroutineName;
        // The name comes from a CoroutineLabel in the continuation's context. Without a label the
        // brackets are left out: Request@1f3a(currentBounds()=..., continuation=...) versus
        // Request@1f3a[load](...).
        CoroutineLabel label = (CoroutineLabel) this.continuation.context.get(CoroutineLabel.Key);
        if (label != null) {
            coroutineName = label.name;
        } else {
            coroutineName = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Request@");
        // This is the identity hash from Object, since hashCode is not overridden, printed in base
        // 16.
        int hashCode = hashCode();
        RadixChecker.checkRadix(16);
        String hexCode = Integer.toString(hashCode, 16);
        sb.append(hexCode);
        sb.append(coroutineName != null ? RoomBuilderFactory.concat("[", coroutineName, "](") : "(");
        // currentBounds() is called again each time toString runs.
        sb.append("currentBounds()=" + this.bounds.currentBounds());
        sb.append(", continuation=" + this.continuation);
        sb.append(')');
        return sb.toString();
    }
}
