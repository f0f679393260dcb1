/*
 * Layout pass phases: measure and lay out, each also in lookahead form, plus Idle.
 */
package unnamed;

public enum LayoutPhase {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle;
}
