/*
 * Reads and writes one float property of a View, chosen by the type code given at construction: 0
 * alpha, 1 scale X, 2 scale Y, 3 rotation, 4 rotation X and anything else rotation Y. get and set
 * use the same mapping, so a value read can be written back to the same property.
 */
package unnamed;

import android.view.View;

public final class ViewProperty extends PropertyAccessorBase {
    public final int propertyType;

    public ViewProperty(int propertyType) {
        this.propertyType = propertyType;
    }

    @Override // unnamed.PropertyAccessorBase
    public final float get(Object view) {
        // Any code outside 0 to 4, for example 5 or -1, falls through to rotation Y.
        switch (this.propertyType) {
            case 0:
                return ((View) view).getAlpha();
            case 1:
                return ((View) view).getScaleX();
            case 2:
                return ((View) view).getScaleY();
            case 3:
                return ((View) view).getRotation();
            case 4:
                return ((View) view).getRotationX();
            default:
                return ((View) view).getRotationY();
        }
    }

    @Override // unnamed.PropertyAccessorBase
    public final void set(Object o, float f) {
        // The target has to be a View; any other object fails the cast.
        switch (this.propertyType) {
            case 0:
                ((View) o).setAlpha(f);
                return;
            case 1:
                ((View) o).setScaleX(f);
                return;
            case 2:
                ((View) o).setScaleY(f);
                return;
            case 3:
                ((View) o).setRotation(f);
                return;
            case 4:
                ((View) o).setRotationX(f);
                return;
            default:
                ((View) o).setRotationY(f);
                return;
        }
    }
}
