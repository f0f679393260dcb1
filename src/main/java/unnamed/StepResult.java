/*
 * The base class for step outcomes; advances is fixed at construction and tells the chain whether
 * to go straight on.
 */
package unnamed;

/**
 * What a start-up step did: advances is true when it showed nothing and the chain goes straight on,
 * false when a dialog is up and the chain waits until the dialog moves it on.
 */
public abstract class StepResult {
    public final boolean advances;

    protected StepResult(boolean advances) {
        this.advances = advances;
    }
}
