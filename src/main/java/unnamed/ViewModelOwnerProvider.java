/*
 * Modifier-local node that adds insets made from padding to the window insets its ancestors
 * already consumed, and provides the sum under the consumed-window-insets key.
 * onModifierLocalsUpdated reads the ancestors' value, converts owner with asInsets, adds the two
 * and stores the result in snapshot state. getValue reads that state, so readers follow later
 * updates. Equality and hashCode depend only on owner.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalProvider;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

public final class ViewModelOwnerProvider implements ModifierLocalConsumer, ModifierLocalProvider {
    /**
     * Starts at zero insets. Under structural equality, storing a value equal to the current one
     * does not count as a change.
     */
    public final MutableState stateHolder = SnapshotStateKt.mutableStateOf(WindowInsetsKt.WindowInsets(0, 0, 0, 0), SnapshotStateKt.structuralEqualityPolicy());
    public final PaddingValues owner;

    public ViewModelOwnerProvider(PaddingValues owner) {
        this.owner = owner;
    }

    @Override
    public final void onModifierLocalsUpdated(ModifierLocalReadScope scope) {
        // Example: if ancestors consumed 24 at the top and owner converts to 16 at the top, 40 at
        // the top is provided.
        WindowInsets value = (WindowInsets)scope.getCurrent(WindowInsetsPaddingKt.getModifierLocalConsumedWindowInsets());
        WindowInsets helper = WindowInsetsKt.asInsets(owner);
        WindowInsets combined = WindowInsetsKt.add(helper, value);
        stateHolder.setValue(combined);
    }

    @Override
    public final Object getValue() {
        return (WindowInsets)stateHolder.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two nodes with equal owner padding compare equal even when the insets they have stored
        // differ.
        if (!(o instanceof ViewModelOwnerProvider)) {
            return false;
        }
        return Intrinsics.areEqual(((ViewModelOwnerProvider)o).owner, owner);
    }

    @Override
    public final ProvidableModifierLocal getKey() {
        return WindowInsetsPaddingKt.getModifierLocalConsumedWindowInsets();
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }
}
