/*
 * Pairs a kind code with a fresh MutableConfig, one per builder, for options to be added to.
 */
package unnamed;

/** Builds a use case config (kind 1: image analysis) in an empty MutableConfig. */
public final class AnalysisConfigBuilder {
    public final int kind;
    public final MutableConfig config = new MutableConfig();

    public AnalysisConfigBuilder(int kind) {
        this.kind = kind;
    }
}
