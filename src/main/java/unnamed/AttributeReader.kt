/*
 * obtain wraps styled attributes in a TintTypedArray; an instance collects encoders by class.
 * Registering a type as an object encoder drops any value encoder for it and the other way round,
 * so each type has exactly one encoder, while third handles the types with none. Both register
 * methods return this for chaining.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.TintTypedArray
import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.config.EncoderConfig

/**
 * Two roles under one name: [obtain] reads styled attributes through AppCompat's TintTypedArray (colour state
 * lists resolved by AppCompat); an instance is the protobuf encoder's settings (StatePresenter's log
 * encoding): the object encoders in [first], the value encoders in [second] and the fallback
 * encoder for other types in [third].
 */
class AttributeReader(@JvmField val kind: Int) : EncoderConfig<AttributeReader> {
    @JvmField val first = HashMap<Class<*>, ObjectEncoder<*>>()
    @JvmField val second = HashMap<Class<*>, ValueEncoder<*>>()
    /**
     * The default fallback always throws, naming the canonical class of the object, or null when
     * the object is null.
     */
    @JvmField var third: ObjectEncoder<Any?> = ObjectEncoder { o, _ ->
        throw EncodingException("Couldn't find encoder for type " + o?.javaClass?.canonicalName)
    }

    override fun <U> registerEncoder(type: Class<U>, encoder: ObjectEncoder<in U>): AttributeReader {
        first[type] = encoder
        // Removed so a type moved from value to object encoding is not found by both lookups.
        second.remove(type)
        return this
    }

    override fun <U> registerEncoder(type: Class<U>, encoder: ValueEncoder<in U>): AttributeReader {
        second[type] = encoder
        first.remove(type)
        return this
    }

    companion object {
        /**
         * Takes the default style attribute and resource first but passes them on in the order
         * TintTypedArray expects.
         */
        @JvmStatic
        fun obtain(defStyleAttr: Int, defStyleRes: Int, context: Context, set: AttributeSet?, attrs: IntArray): TintTypedArray =
            TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes)
    }
}
