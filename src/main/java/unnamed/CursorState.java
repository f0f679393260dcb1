package unnamed;

/** The state a row mapper starts reading a cursor in. */
public final class CursorState {
    public final String name;

    public CursorState(String name) {
        this.name = name;
    }
}
