/*
 * Draws a vector path that can be filled, stroked and trimmed to part of its length. pathNodes are
 * turned into basePath, and resetPath derives renderPath from it: basePath itself when no trim
 * applies, otherwise a separate Layer holding the trimmed segment. draw rebuilds only what the
 * dirty flags ask for, then fills with startTrimColor and strokes with trimStroke when each is
 * set.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathPainter extends VectorNode
{
    public Brush startTrimColor;
    public Brush trimStroke;
    public final Object measureHolder$delegate;
    public Layer renderPath;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public List pathNodes;
    public final Layer basePath;
    /**
     * needsReset rebuilds basePath from pathNodes, pathDirty only redoes the trim, and
     * needsDashReset rebuilds the stroke Font. Both reset flags start true, so the first draw
     * builds everything.
     */
    public boolean needsReset;
    public boolean needsDashReset;
    public boolean pathDirty;
    public float alpha = 1.0f;
    public float strokeWidth;
    public float strokeAlpha;
    public int cap;
    public int join;
    public float miter;
    public Font dashPathEffect;

    public TrimPathPainter() {
        final int fillType = VectorDefaults.FILL_TYPE;
        this.pathNodes = kotlin.collections.EmptyList.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.cap = 0;
        this.join = 0;
        this.miter = 4.0f;
        this.trimEnd = 1.0f;
        this.needsReset = true;
        this.needsDashReset = true;
        this.basePath = LayerFactory.create();
        this.renderPath = this.basePath;
        this.measureHolder$delegate = LazyKt.lazy(PublicationMode.NONE, SharedLambdas.PATH_MEASURE_FACTORY);
    }

    @Override
    public final void draw(final DrawScope drawScope) {
        // needsReset rebuilds and trims the path, pathDirty alone only trims it, and with neither
        // flag set both steps are skipped.
        Label_0029: {
            if (!this.needsReset) {
                if (!this.pathDirty) {
                    break Label_0029;
                }
            }
            else {
                PathNodes.toPath(this.pathNodes, this.basePath);
            }
            this.resetPath();
        }
        this.needsReset = false;
        this.pathDirty = false;
        final Brush startTrimColor = this.startTrimColor;
        if (startTrimColor != null) {
            DrawScope.drawTextDefaults(drawScope, this.renderPath, startTrimColor, this.alpha, null, 56);
        }
        final Brush trimStroke = this.trimStroke;
        if (trimStroke != null) {
            Font dashPathEffect = this.dashPathEffect;
            if (this.needsDashReset || dashPathEffect == null) {
                // The Font is rebuilt from strokeWidth, miter, cap and join, so changing any of
                // these needs needsDashReset set.
                dashPathEffect = new Font(this.strokeWidth, this.miter, this.cap, this.join, 16);
                this.dashPathEffect = dashPathEffect;
                this.needsDashReset = false;
            }
            DrawScope.drawTextDefaults(drawScope, this.renderPath, trimStroke, this.strokeAlpha, dashPathEffect, 48);
        }
    }

    public final void resetPath() {
        final Layer basePath = this.basePath;
        // With no trim, renderPath aliases basePath, so the next trimmed reset allocates a new
        // Layer instead of rewinding basePath.
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = basePath;
            return;
        }
        if (Intrinsics.areEqual(this.renderPath, basePath)) {
            this.renderPath = LayerFactory.create();
        }
        else {
            // A reused renderPath is rewound but keeps its even-odd or winding fill type.
            final Path.FillType fillType = this.renderPath.path.getFillType();
            final Path.FillType even_ODD = Path.FillType.EVEN_ODD;
            final boolean b = fillType == even_ODD;
            this.renderPath.path.rewind();
            this.renderPath.path.setFillType(b ? even_ODD : Path.FillType.WINDING);
        }
        final Object measureHolder = this.measureHolder$delegate;
        ((PathMeasurer)((ValueHolder)measureHolder).getValue()).measure.setPath(basePath != null ? basePath.path : null, false);
        final float length = ((PathMeasurer)((ValueHolder)measureHolder).getValue()).measure.getLength();
        // Distances wrap with % 1: trimStart 0.25, trimEnd 1 and no offset on a path of length 100
        // give 25 and 0, so the two-segment branch draws 25 to 100 and then 0 to 0.
        final float n2 = (this.trimStart + this.trimOffset) % 1.0f * length;
        final float n3 = (this.trimEnd + this.trimOffset) % 1.0f * length;
        // A start past the end means the trimmed span crosses the path's start point, so the tail
        // is drawn followed by the head.
        if (n2 > n3) {
            ((PathMeasurer)((ValueHolder)measureHolder).getValue()).getSegment(n2, length, this.renderPath);
            ((PathMeasurer)((ValueHolder)measureHolder).getValue()).getSegment(0.0f, n3, this.renderPath);
        }
        else {
            ((PathMeasurer)((ValueHolder)measureHolder).getValue()).getSegment(n2, n3, this.renderPath);
        }
    }

    @Override
    public final String toString() {
        return this.basePath.toString();
    }
}
