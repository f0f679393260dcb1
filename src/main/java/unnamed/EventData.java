package unnamed;

/**
 * One status event handed to a {@link StatusListener}.
 */
public interface EventData {
}
