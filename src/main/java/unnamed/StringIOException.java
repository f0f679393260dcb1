package unnamed;

import java.io.IOException;

/**
 * An {@code IOException} which carries a message.
 */
public final class StringIOException extends IOException {
  private static final long serialVersionUID = -4338378848813561757L;

  public StringIOException(String message) {
    super(message);
  }
}
