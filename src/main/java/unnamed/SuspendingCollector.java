/*
 * Saved state of a suspended ImageCacheTrimmer.trimToQuota call, which keeps an iterator, context,
 * start time and source across each suspension.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class SuspendingCollector extends BaseContinuation
{
    public Iterator iterator;
    public Object result;
    public Context context;
    public long startTime;
    public int resumeState;
    public final ImageCacheTrimmer owner;
    public LongHolder source;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // With the sign bit set, trimToQuota resumes from this frame instead of its null and zero
        // arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.trimToQuota(null, null, 0L, this);
    }

    public SuspendingCollector(final ImageCacheTrimmer owner, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }
}
