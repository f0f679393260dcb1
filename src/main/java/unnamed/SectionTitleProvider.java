/*
 * Reports a section's load error to the view model. Loading is marked finished, and the code and
 * section are published together as one ApiResult.
 */
package unnamed;

/**
 * The timeline's data loader seen from its sections (TimelineFragmentBase.dataLoader, kind 1 of
 * TimelineSelectionViewModel): a section whose media do not fit the timeline's structure (9302) is
 * reported like the timeline's other load errors, as an ApiResult of the code and the section in
 * the view model's sectionsState.
 */
public final class SectionTitleProvider {
    public final int kind;
    public final Object viewModel;

    public SectionTitleProvider(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void postEvent(int code, String section) {
        TimelineSelectionViewModel model = (TimelineSelectionViewModel) this.viewModel;
        // kind is not consulted: viewModel is always cast to TimelineSelectionViewModel, and
        // isLoading is cleared before the result is published.
        model.isLoading = false;
        model.sectionsState.setValue(new ApiResult(code, section));
    }
}
