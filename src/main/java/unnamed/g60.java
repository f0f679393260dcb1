package unnamed;

/** R8's name for kotlinx's Flow (x = collect into the collector). */
public interface g60 {
    Object x(f60 collector);
}
