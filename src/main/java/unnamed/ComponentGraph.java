/*
 * Acts as a plain bag of untyped slots filled from outside. Which slots mean anything depends on
 * kind, and the unused ones stay null. No slot is checked or converted here, so callers cast each
 * one to the type its role expects.
 */
package unnamed;

/**
 * A holder with several roles (kind picks the role). As the
 * camera controller's component graph (StatePresenter kind 5) it holds the pipe component, the
 * graph's bundle and the providers of scope, device manager, session factories and controller. As
 * the log encoder's options (StatePresenter kind 16) androidNProvider says whether the JSON form
 * is written and androidMProvider whether the proto form is.
 */
public final class ComponentGraph {
    /**
     * Set once at construction, so a holder keeps its role for its whole life.
     */
    public final int kind;
    public Object component;
    public Object bundle;
    public Object scopeProvider;
    public Object deviceManagerProvider;
    public Object sessionFactoryProvider;
    public Object androidMProvider;
    public Object androidMHighSpeedProvider;
    public Object androidNProvider;
    public Object androidPProvider;
    public Object androidExtensionProvider;
    public Object controllerProvider;

    public ComponentGraph(int kind) {
        this.kind = kind;
    }
}
