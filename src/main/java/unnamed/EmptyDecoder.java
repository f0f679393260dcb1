package unnamed;

/** The empty state value: CurrentStateRef starts from it before any real state is swapped in. */
public final class EmptyDecoder {
    @Override
    public String toString() {
        return "EmptyDecoder";
    }
}
