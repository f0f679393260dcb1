/*
 * Base for helper widgets that lay out child widgets themselves: subclasses place each child
 * through setChildBounds, and measureChild measures one child by filling the shared measure
 * request and handing it to a measurer taken from this widget or its enclosing container. The
 * padding fields and result size are plain public state for subclasses to set and read.
 */
package unnamed;

public abstract class ConstraintVirtualLayout extends HelperWidgetBase {
    public int topPadding = 0;
    public int bottomPadding = 0;
    public int leftPadding = 0;
    public int rightPadding = 0;
    public int startPadding = 0;
    public int endPadding = 0;
    public boolean solverPass = false;
    public int resultWidth = 0;
    public int resultHeight = 0;
    public final MeasureRequest measure = new MeasureRequest();
    public WidgetMeasurer measurer = null;

    @Override
    public final void invalidateChildren() {
        // Flags every non-null child among the first widgetCount slots as needing a new measure;
        // null slots are skipped.
        for (int i = 0; i < this.widgetCount; i++) {
            LayoutAnchor layoutAnchor = this.widgets[i];
            if (layoutAnchor != null) {
                layoutAnchor.measureRequested = true;
            }
        }
    }

    public abstract void setChildBounds(int i, int i2, int i3, int i4);

    public final void measureChild(int horizontalMode, int horizontalSize, int verticalMode, int verticalSize, LayoutAnchor layoutAnchor) {
        WidgetMeasurer widgetMeasurer;
        // Resolves the measurer lazily: a null field is filled from the parent container's
        // measurer and cached here, so later calls skip the lookup.
        while (true) {
            widgetMeasurer = this.measurer;
            if (widgetMeasurer != null) {
                break;
            }
            LayoutAnchor parentAnchor = this.parent;
            if (parentAnchor == null) {
                break;
            }
            // Take the measurer from the enclosing container
            this.measurer = ((WidgetContainer) parentAnchor).measurer;
        }
        // One request object is reused for every child, so its fields hold only the latest call's
        // inputs and measured outputs.
        MeasureRequest request = this.measure;
        request.horizontalMode = horizontalMode;
        request.verticalMode = verticalMode;
        request.horizontalSize = horizontalSize;
        request.verticalSize = verticalSize;
        ((androidx.constraintlayout.widget.b) widgetMeasurer).b(layoutAnchor, request);
        layoutAnchor.setWidth(request.measuredWidth);
        layoutAnchor.setHeight(request.measuredHeight);
        layoutAnchor.hasBaseline = request.hasBaseline;
        layoutAnchor.setBaselineDistance(request.baseline);
    }
}
