/*
 * Holds either a Typeface with resId 0, or a resource id with a null typeface, depending on the
 * constructor used.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHolder
{
    public final Typeface typeface;
    public final int resId;
    
    public TypefaceHolder(final int resId) {
        this.typeface = null;
        this.resId = resId;
    }
    
    public TypefaceHolder(final Typeface typeface) {
        this.typeface = typeface;
        this.resId = 0;
    }
}
