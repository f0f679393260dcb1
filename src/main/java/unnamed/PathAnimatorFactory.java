/*
 * Builds an ObjectAnimator that moves a typed property of the target along a Path, passing no
 * TypeConverter.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorFactory {
    public static <T, V>
    ObjectAnimator ofPath(final T target, final Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
