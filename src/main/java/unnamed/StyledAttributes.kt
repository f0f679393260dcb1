/*
 * Thin Kotlin bridges that expose AndroidX attribute and colour helpers as static calls or plain
 * properties. One property unwraps a TintTypedArray, ViewAttributes passes styleable attribute
 * data to ViewCompat, and ColorStateLists inflates a selector from an XML parser that is already
 * positioned. They hold no state and add no logic, so their behaviour is that of the AndroidX
 * calls they forward to.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.TintTypedArray
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.view.ViewCompat
import org.xmlpull.v1.XmlPullParser

/*
 * AppCompat / AndroidX core helpers as the app's AppCompat view helpers (StatePresenter's image
 * helper and complex-colour inflater) call them.
 */

/* AttributeReader (styled attributes through TintTypedArray) is in AttributeReader.kt. */

/** The plain TypedArray a TintTypedArray wraps. */
@Suppress("RestrictedApi")
val TintTypedArray.second: TypedArray
    get() = wrappedTypeArray

/** Saves the attribute data of a styleable for the layout inspector (ViewCompat.saveAttributeDataForStyleable). */
object ViewAttributes {
    /**
     * Every argument passes through unchanged, and the typedArray is only handed on, not recycled,
     * so the caller still owns it and must recycle it after this call.
     */
    @JvmStatic
    fun save(view: View, context: Context, styleable: IntArray, attrs: AttributeSet?, typedArray: TypedArray,
             defStyleAttr: Int, defStyleRes: Int) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes)
    }
}

/** Inflates a <selector> colour state list from its XML (ColorStateListInflaterCompat). */
object ColorStateLists {
    /**
     * The parser must already sit on the selector element, with attrs taken from that same parser;
     * theme may be null.
     */
    @JvmStatic
    fun inflate(resources: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme)
}
