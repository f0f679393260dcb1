package unnamed;

/** The object ServiceFactory kind 26 makes (no member of it is called). */
public final class ManipulatorImpl {
}
