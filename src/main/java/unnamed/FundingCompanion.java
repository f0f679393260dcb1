package unnamed;

/**
 * Companion object of {@link Funding}.
 */
public final class FundingCompanion {
}
