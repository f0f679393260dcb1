package unnamed;

/** Produces a colour as a packed Compose colour value (16 = unspecified). */
public interface ColorSource {
    long getDefaultLength();
}
