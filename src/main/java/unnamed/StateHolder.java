package unnamed;

public final class StateHolder {
    public Object value;
    public ResourceRegistry state;
}
