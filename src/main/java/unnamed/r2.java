package unnamed;

/** Gives a value when asked (g = the value). */
public interface r2 {
    Object g();
}
