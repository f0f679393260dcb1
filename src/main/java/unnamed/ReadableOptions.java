package unnamed;

/** The read side of a camera option set (SharedOptionsContract). */
public interface ReadableOptions {
}
