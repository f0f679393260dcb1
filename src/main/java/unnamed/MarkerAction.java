package unnamed;

/**
 * An action bound to a screen and its data (caseIndex picks the screen): the info panel map's
 * click of the full-screen page (10) and of the subsampling page (17) show where the media was
 * taken; the other roles are given by the screens that make it.
 */
public final class MarkerAction {
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    public MarkerAction(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }
}
