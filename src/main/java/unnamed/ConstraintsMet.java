/*
 * Exposes WorkManager's single ConstraintsMet object as a static constant. The private constructor
 * keeps the holder from being instantiated.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintsState;

/** WorkManager's "constraints met" state, read as ConstraintsMet.INSTANCE by the network-request constraint body. */
public final class ConstraintsMet {
    public static final ConstraintsState INSTANCE = ConstraintsState.ConstraintsMet.INSTANCE;

    private ConstraintsMet() {
    }
}
