package unnamed;

/** The object ServiceFactory kind 26 makes (no member of it is called; reached by no code in the tree). */
public final class ManipulatorImpl {
}
