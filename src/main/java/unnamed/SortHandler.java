package unnamed;

/**
 * Host of a SortOptionsSheet in folder mode: invoke receives the sort order picked in the sheet
 * ("SORT_NAME_ASC", ... "SORT_TIME_DESC").
 */
public interface SortHandler extends ResultCallback2 {
}
