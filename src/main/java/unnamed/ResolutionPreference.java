/*
 * An immutable pairing set once: the strategy is kept untyped, while the rule is a ResolutionRule
 * whose fields stay mutable.
 */
package unnamed;

/** The resolution selection of a use case: its aspect-ratio strategy and its resolution rule. */
public final class ResolutionPreference {
    public final Object aspectRatioStrategy;
    public final ResolutionRule resolutionRule;

    public ResolutionPreference(Object aspectRatioStrategy, ResolutionRule resolutionRule) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionRule = resolutionRule;
    }
}
