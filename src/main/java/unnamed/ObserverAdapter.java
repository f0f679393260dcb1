/*
 * Forwards every LiveData change to target unchanged, null values included, since onChanged makes
 * no check of its own.
 */
package unnamed;

import androidx.lifecycle.Observer;

/** A LiveData observer handing each value to a callback (kind 9: SubsamplingGalleryFragment's). */
public final class ObserverAdapter implements Observer {
    public final int kind;
    public final ResultCallback2 target;

    public ObserverAdapter(int kind, ResultCallback2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        this.target.invoke(value);
    }
}
