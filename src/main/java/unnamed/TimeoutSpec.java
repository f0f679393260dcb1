package unnamed;

/** The time limits of one stream read or write (Okio's Timeout; none are set at first). */
public class TimeoutSpec extends okio.Timeout {
}
