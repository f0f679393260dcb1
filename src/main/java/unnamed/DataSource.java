package unnamed;

/** A source of bytes that a forwarding source reads through (Okio's Source). */
public interface DataSource extends Source {
}
