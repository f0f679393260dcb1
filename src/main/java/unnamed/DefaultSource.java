package unnamed;

/** A byte source the buffered sink drains in 8 KiB steps (Okio's Source, under the name RealBufferedSink casts to). */
public interface DefaultSource extends Source {
}
