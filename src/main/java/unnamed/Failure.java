package unnamed;

/**
 * A result state that carries the error behind it.
 */
public abstract class Failure implements ResultState
{
    public abstract ErrorInfo getReason();
}
