package unnamed;

/** kotlinx's Flow under its short name (x = collect into the collector). */
public interface g60 {
    Object x(f60 collector);
}
