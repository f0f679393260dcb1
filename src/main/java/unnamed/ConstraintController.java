/*
 * Base for constraint checks that read a shared tracker. isConstrained holds only when matchesSpec
 * accepts the work spec and the subclass's matchesConstraint accepts the tracker's current state.
 * track returns a flow built from a SuspendLambdaDispatch that holds this controller.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintController
        implements ConstraintListener {
    public final StateMachineLock tracker;

    public abstract int getConstraintId();

    public abstract boolean matchesConstraint(Object arg1);

    public ConstraintController(StateMachineLock tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");

        this.tracker = tracker;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // Because of &&, the tracker is read only after matchesSpec returns true.
        return this.matchesSpec(workSpec) && this.matchesConstraint(tracker.readState());
    }

    @Override
    public final ConstraintFlow track(ConstraintSet constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        return FlowFactory.create(new SuspendLambdaDispatch(11, this, null));
    }
}
