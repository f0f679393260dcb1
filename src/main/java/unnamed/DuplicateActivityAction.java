/*
 * No-argument callback bound to one duplicate screen; invoking it asks that screen's adapter to
 * retry and returns Unit.
 */
package unnamed;

import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Retry of the duplicate list's footer (kind 3): the failed page load is tried again.
 */
public final class DuplicateActivityAction implements Function0<Unit> {
    public final DuplicateActivity activity;
    public final int kind;

    public DuplicateActivityAction(DuplicateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Reads the adapter field on each call, so the activity's current adapter is the one
        // retried.
        this.activity.duplicateAdapter.retry();
        return Unit.INSTANCE;
    }
}
