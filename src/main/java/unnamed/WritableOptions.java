package unnamed;

/** The write side of a camera option set (SharedOptionsContract). */
public interface WritableOptions {
}
