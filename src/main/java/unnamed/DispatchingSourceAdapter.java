/*
 * Holder built on BaseHolder from an Android context; it adds no behavior of its own.
 */
package unnamed;

public final class DispatchingSourceAdapter extends BaseHolder implements Holder {
    public DispatchingSourceAdapter(android.content.Context context2) {
        super(context2);
    }
}
