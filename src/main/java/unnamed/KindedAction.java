/*
 * Immutable record of a kind number and the observer it targets, made once per attachment.
 */
package unnamed;

/**
 * What an ObserverRegistry keeps for an attached observer (ShareReceiverHolder.subscribe makes kind
 * 5 around the observer): the kind and the observer it was made for.
 */
public final class KindedAction {
    public final int kind;
    public final ObservedItem target;

    public KindedAction(int kind, ObservedItem target) {
        this.kind = kind;
        this.target = target;
    }
}
