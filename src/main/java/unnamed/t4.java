package unnamed;

/** Told a long press on a view (d = onLongClick: whether it was handled). */
public interface t4 {
    boolean d(android.view.View view);
}
