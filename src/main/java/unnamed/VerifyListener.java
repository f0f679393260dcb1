package unnamed;

/**
 * Whoever waits for the two-step verification code (ShareReceiverHolder's verify dialog, kind 19):
 * the typed code arrives through onInput (DialogSubmitListener).
 */
public interface VerifyListener extends InputCallback {
}
