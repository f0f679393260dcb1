/*
 * Draws a straight line at each debug keyline over a RecyclerView driven by a
 * CarouselLayoutManager, with each line spanning the parent's cross axis at the keyline's offset.
 * The keyline list starts empty and unmodifiable and is replaced through the public field. Each
 * draw reloads the stroke width from a resource dimension and recolors the paint per keyline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public List debugKeylines;

    public CarouselDebugDecoration() {
        List<KeylineItem> emptyList = new ArrayList<>();
        this.debugKeylines = Collections.unmodifiableList(emptyList);
        this.paint.setStrokeWidth(5.0f);
        // -65281 is the ARGB int 0xFFFF00FF (opaque magenta); onDrawOver overwrites this color for
        // every keyline.
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        float dimension = parent.getResources().getDimension(com.google.android.material.R.dimen.m3_carousel_debug_keyline_width);
        this.paint.setStrokeWidth(dimension);

        for (KeylineItem keylineItem : (List<KeylineItem>) this.debugKeylines) {
            Paint paint = this.paint;
            // The keyline's mask is the blend parameter between magenta (-65281) and opaque blue
            // (-16776961), so the line color changes with each keyline's mask.
            paint.setColor(ColorUtils2.blend(-65281, keylineItem.mask, -16776961));

            // Horizontal carousels get vertical lines at x = offset, running from the parent's top
            // bound to its bottom bound; otherwise the lines are horizontal at y = offset, running
            // from the left bound to the right.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                canvas.drawLine(
                        keylineItem.offset,
                        CarouselBounds.parentTop((CarouselLayoutManager) parent.getLayoutManager()),
                        keylineItem.offset,
                        CarouselBounds.parentBottom((CarouselLayoutManager) parent.getLayoutManager()),
                        this.paint
                );
            } else {
                canvas.drawLine(
                        CarouselBounds.parentLeft((CarouselLayoutManager) parent.getLayoutManager()),
                        keylineItem.offset,
                        CarouselBounds.parentRight((CarouselLayoutManager) parent.getLayoutManager()),
                        keylineItem.offset,
                        this.paint
                );
            }
        }
    }
}
