package unnamed;

// The list adapter a differ's listener entry tells about each new list
public interface ListenerAdapter {
}
