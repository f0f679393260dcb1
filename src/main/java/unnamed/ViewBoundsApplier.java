/*
 * Takes left, top, right and bottom as Numbers and writes them to a ViewStructure as a position
 * plus width and height, with both scroll offsets 0.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewBoundsApplier extends LambdaBase implements BoundsFunction {

    public final ViewStructure structure;

    public ViewBoundsApplier(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        ViewStructure viewStructure = this.structure;
        int i = ((Number) left).intValue();
        // The arguments run left, top, scrollX, scrollY, width, height. For example, bounds (10,
        // 20, 110, 70) give width 100 and height 50.
        viewStructure.setDimens(i, ((Number) top).intValue(), 0, 0, ((Number) right).intValue() - i, ((Number) bottom).intValue() - ((Number) top).intValue());
        return Unit2.INSTANCE;
    }
}
