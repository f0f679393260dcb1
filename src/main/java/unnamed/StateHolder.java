package unnamed;

public final class StateHolder {
    public Object value;
    public ResourceRegistry state;

    /** The held value (a state's value getter). */
    public Object getValue() {
        return value;
    }

    /** Replaces the held value (a state's value setter). */
    public void setValue(Object value) {
        this.value = value;
    }
}
