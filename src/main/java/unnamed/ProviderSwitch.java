/*
 * Computation whose caseId selects an action on a shared mutable holder: 0 returns its list, 1
 * runs the held computation, 2 wraps the held transform, and any other id clears the holder and
 * returns the unit value.
 */
package unnamed;

import java.util.List;

public final class ProviderSwitch implements Computation {
    public final int caseId;
    public final MutableValueHolder state;

    public ProviderSwitch(MutableValueHolder mutableState, int caseId) {
        this.caseId = caseId;
        this.state = mutableState;
    }

    @Override
    public final Object compute() {
        switch (this.caseId) {
            case 0:
                ValueHolder holder = this.state;
                return holder != null ? (List) holder.getValue() : null;
            case 1:
                return (Record) ((Computation) this.state.getValue()).compute();
            case 2:
                return new TransformHolder((Transform) this.state.getValue());
            default:
                this.state.setValue(null);
                return UnitValue.instance;
        }
    }
}
