package unnamed;

/** A holder of a use-case configuration (h = the configuration). */
public interface qf3 {
    ul5 h();
}
