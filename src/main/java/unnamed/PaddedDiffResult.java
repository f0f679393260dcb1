/*
 * Immutable pair of the computed DiffUtil diff and the overlap flag, both set once in the
 * constructor and read through public final fields.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The outcome of diffing two media pages (SuspendTaskLambda3 kind 3): the DiffUtil result and
 * whether any old position survives into the new page.
 */
public final class PaddedDiffResult {
    public final DiffUtil.DiffResult diff;
    public final boolean hasOverlap;

    public PaddedDiffResult(DiffUtil.DiffResult diff, boolean hasOverlap) {
        this.diff = diff;
        this.hasOverlap = hasOverlap;
    }
}
