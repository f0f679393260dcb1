package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One function object whose behaviour is chosen by branch. Branch 0 stores the toggle's alternate
 * or primary value, branch 1 stores the list, and 27 and 28 do nothing. Every other branch treats
 * the argument as a library entry and returns a Boolean instead of UnitValue.
 */
public final class ValueCallback implements SingleArgFunction {
    public final int branch;
    public final StateHolder state;

    public ValueCallback(StateHolder stateHolder, int branch) {
        this.branch = branch;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                ToggleState toggle = (ToggleState) obj;
                this.state.setValue(toggle.toggled ? toggle.alternate : toggle.primary);
                return UnitValue.INSTANCE;
            case 1:
                List list = (List) obj;
                StateHolder stateHolder = this.state;
                // Branch 1 is the only one that tolerates a null state holder.
                if (stateHolder != null) {
                    stateHolder.setValue(list);
                }
                return UnitValue.INSTANCE;
            case 28:
            case 27:
                // The outcome of a session logout (LoginHelper.closeSession; 28: CoroutineStateMachine
                // kind 27): nothing reads it.
                return UnitValue.INSTANCE;
            default:
                ProjectInfo entry = (ProjectInfo) obj;
                Intrinsics.checkNotNullParameter(entry, "library");
                // Only the first licence is examined; with no licences the text stays null, the
                // result is false and the state is untouched.
                License license = (License) CollectionsKt.firstOrNull(entry.licenses);
                String text = null;
                String content = license != null ? license.licenseContent : null;
                if (content != null) {
                    // Blankness is tested after the replacement, so content "\n" becomes "<br />",
                    // counts as non-blank, and the entry is stored.
                    text = StringsKt.replace(content, "\n", "<br />", false);
                }
                boolean z = false;
                if (!(text == null || StringsKt.isBlank(text))) {
                    this.state.setValue(entry);
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
