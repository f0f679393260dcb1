package unnamed;

public abstract class ComposeUtils {
    public static final CoroutineScopeRef withDecorator(CoroutineScopeRef source, mu1 decorator) {
        return source.chain(new DecoratorElement(decorator));
    }

    public static final CoroutineScopeRef rememberedModifier(CoroutineContextRef composer, CoroutineScopeRef source) {
        // A chain the predicate accepts is returned unchanged, and no group is opened.
        if (source.matches(ElementPredicates.SKIP_PREDICATE)) {
            return source;
        }
        // beginGroup and endGroup must stay paired around the fold. The fixed key lets the
        // composer match this group across recompositions.
        composer.beginGroup(1219399079);
        CoroutineScopeRef decoratedModifier = (CoroutineScopeRef) source.foldWith(new ComposerLambda(3, composer), ScopeRefDefaults.EMPTY);
        composer.endGroup(false);
        return decoratedModifier;
    }

    /**
     * Wraps the whole call in an outer group with its own fixed key.
     */
    public static final CoroutineScopeRef rememberedModifierInGroup(CoroutineContextRef composer, CoroutineScopeRef source) {
        composer.beginOuterGroup(439770924);
        CoroutineScopeRef result = rememberedModifier(composer, source);
        composer.endGroup(false);
        return result;
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }
}
