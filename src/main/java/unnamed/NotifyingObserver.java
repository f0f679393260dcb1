/*
 * A result listener tied to one adapter position. Each successful result calls
 * notifyItemChanged(position) when an adapter is present, and errors change nothing.
 */
package unnamed;

public final class NotifyingObserver implements ResultListener {
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter target;
    public final int position;

    /**
     * Argument order differs from field order: kind comes last here.
     */
    public NotifyingObserver(androidx.recyclerview.widget.RecyclerView.Adapter target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    private final void discardError(int i, String str) {
    }

    private final void discardOtherError(int i, String str) {
    }

    @Override
    public final void onResult(Object obj) {
        // Both branches run the same code, so kind has no effect on what a result does.
        switch (this.kind) {
            case 0:
                {
                    // The Void cast succeeds only for null, so every result passed in must be
                    // null.
                    Void ignored = (Void) obj;
                    androidx.recyclerview.widget.RecyclerView.Adapter target = this.target;
                    if (target != null) {
                        target.notifyItemChanged(this.position);
                    }
                    return;
                }
            default:
                {
                    Void ignored = (Void) obj;
                    androidx.recyclerview.widget.RecyclerView.Adapter target = this.target;
                    if (target != null) {
                        target.notifyItemChanged(this.position);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onError(int i, String str) {
        // Failures only read kind, so the adapter is not refreshed on error.
        int kind = this.kind;
    }
}
