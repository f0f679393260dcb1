/*
 * Holds the five parts of one refresh: the page list, the placeholder counts on either side and
 * two untyped load-state objects. Instances come only from create, which passes its arguments
 * unchecked to the private constructor. The caller's list is stored by reference, so later changes
 * to it show through.
 */
package unnamed;

import java.util.List;

/**
 * Builds a paging refresh event (PageEvent.Insert.Refresh) of the app's paging copy: the pages,
 * the placeholder counts before and after them, and the source and mediator load states.
 */
public final class PagingDataFactory {
    public final List pages;
    public final int placeholdersBefore;
    public final int placeholdersAfter;
    public final Object sourceLoadStates;
    public final Object mediatorLoadStates;

    private PagingDataFactory(List pages, int placeholdersBefore, int placeholdersAfter, Object sourceLoadStates, Object mediatorLoadStates) {
        this.pages = pages;
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
        this.sourceLoadStates = sourceLoadStates;
        this.mediatorLoadStates = mediatorLoadStates;
    }

    public static PagingDataFactory create(List pages, int placeholdersBefore, int placeholdersAfter, Object sourceLoadStates, Object mediatorLoadStates) {
        return new PagingDataFactory(pages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates);
    }
}
