package unnamed;

/**
 * Base of the small state holders (LinkedMapHolder). Not StateHolder, which is
 * a final state-value holder here; it adds nothing of its own.
 */
public abstract class StateHolderBase {
}
