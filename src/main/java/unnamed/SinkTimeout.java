package unnamed;

/** The timeout policy of a DataSink (Okio's Timeout, which it extends). */
public class SinkTimeout extends okio.Timeout {
}
