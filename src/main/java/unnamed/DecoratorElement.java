/*
 * Carries a factory that yields the real modifier once a composer is present; the element holds no
 * other state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * A modifier element made in composition (Compose ui's ComposedModifier): factory builds the real
 * modifier with the composer (Modifier, Composer, changed) when ComposeUtils.rememberedModifier
 * materializes the chain.
 */
public final class DecoratorElement implements Modifier.Element {
    public final Function3 factory;

    public DecoratorElement(Function3 factory) {
        this.factory = factory;
    }
}
