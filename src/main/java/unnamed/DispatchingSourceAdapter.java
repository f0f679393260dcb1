package unnamed;

/**
 * Adds no behavior to BaseHolder beyond also implementing Holder.
 */
public final class DispatchingSourceAdapter extends BaseHolder implements Holder {
    public DispatchingSourceAdapter(Context2 context2) {
        super(context2);
    }
}
