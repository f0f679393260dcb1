package unnamed;

/**
 * Base of the small state holders (LinkedMapHolder). R8 named it StateHolder, the name of
 * a final state-value holder here; it adds nothing of its own.
 */
public abstract class StateHolderBase {
}
