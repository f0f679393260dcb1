package unnamed;

/**
 * Listener a MultiTypeListAdapter owner registers for the item the user picks.
 */
public interface AdapterListener {
}
