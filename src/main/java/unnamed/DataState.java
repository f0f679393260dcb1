package unnamed;

public final class DataState extends ResultState {
    public final Object value;

    /**
     * Data must not be null.
     */
    public DataState(Object obj) {
        wc2.e(obj, "data");
        this.value = obj;
    }
}
