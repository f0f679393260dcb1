/*
 * Keeps streams in an insertion-ordered list that lookups by id search.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The streams of a camera graph in the order they were added; EntryFinder.obtain finds one by its
 * id.
 */
public class StreamItemList implements EntryFinder {
    public final ArrayList<Item> items = new ArrayList<>();
}
