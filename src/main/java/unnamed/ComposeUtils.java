/*
 * Helpers for Compose modifier chains. withDecorator appends a DecoratorElement that carries a
 * three-argument function. rememberedModifier folds the chain inside a composer group to build the
 * decorated modifier. rememberedModifierInGroup wraps that call in an extra outer group. Every
 * beginGroup or beginOuterGroup call here is matched by an endGroup(false) before the method
 * returns.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ComposeUtils {
    public static final Modifier withDecorator(Modifier source, kotlin.jvm.functions.Function3 decorator) {
        return source.then(new DecoratorElement(decorator));
    }

    public static final Modifier rememberedModifier(CoroutineContextRef composer, Modifier source) {
        // When every element passes SKIP_PREDICATE, the chain is returned unchanged and no
        // composer group is opened.
        if (source.all(ElementPredicates.SKIP_PREDICATE)) {
            return source;
        }
        composer.beginGroup(1219399079);
        // Folds from ScopeRefDefaults.EMPTY in chain order, with a ComposerLambda bound to this
        // composer as the accumulator.
        Modifier decoratedModifier = (Modifier) source.foldIn(ScopeRefDefaults.EMPTY, new ComposerLambda(3, composer));
        composer.endGroup(false);
        return decoratedModifier;
    }

    public static final Modifier rememberedModifierInGroup(CoroutineContextRef composer, Modifier source) {
        composer.beginOuterGroup(439770924);
        Modifier result = rememberedModifier(composer, source);
        composer.endGroup(false);
        return result;
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }
}
