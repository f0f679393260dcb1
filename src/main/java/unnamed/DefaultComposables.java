/*
 * Provides a composable body that emits nothing and only decides whether its group may be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Composable content that shows nothing (the initial content of a compose view host). */
public final class DefaultComposables {
    public static final BinaryFunction EMPTY = new BinaryFunction() {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // A changed value of 2 means the caller reports no change, so the composer may skip
            // the group; a value of 0 runs it, and it still emits nothing.
            if (!c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
                c.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    };

    private DefaultComposables() {
    }
}
