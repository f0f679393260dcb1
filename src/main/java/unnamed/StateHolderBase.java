package unnamed;

/**
 * Base of the small state holders (LinkedMapHolder). R8 named it StateHolder, which in this tree is
 * a final state-value holder; it adds nothing of its own.
 */
public abstract class StateHolderBase {
}
