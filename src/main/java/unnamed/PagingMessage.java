package unnamed;

/**
 * A page event of the app's paging event stream (PageEvent: insert, drop, static list,
 * load-state update), as it is sent through the page-event channel and logged ("Sent"/"Collected").
 * EmptyPageEvent, the static list with no items, is one.
 */
public abstract class PagingMessage {
}
