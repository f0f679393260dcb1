package unnamed;

/** Told an event (h = the event). */
public interface be3 {
    void h(eq4 event);
}
