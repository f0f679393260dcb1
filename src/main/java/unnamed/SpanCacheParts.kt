/*
 * Declares SpanCache's change-callback and one-value mapping contracts, plus an alias and a
 * factory function for the ML Kit barcode component.
 */
package unnamed

import com.google.mlkit.common.sdkinternal.MlKitContext

/**
 * SpanCache's item-change callback (a change at position with an optional payload); SpanCache.kt
 * imports it under the name ChangeCallback, which ViewBinderDispatcher uses for another callback.
 */
interface PositionChangeCallback {
    /**
     * position names the changed item and payload is nullable, so implementations must accept a
     * change with no payload.
     */
    fun onChanged(position: Int, payload: Any?)
}

/**
 * A one-value mapping (SpanCache.map); SpanCache.kt imports it under the name ValueMapper, which in
 * package unnamed is the Compose text-saver lambda class.
 */
interface ValueMapping {
    /**
     * Both the input and the result are nullable, so a mapping may take or give null.
     */
    fun map(value: Any?): Any?
}

/**
 * SpanCache.create is ML Kit's barcode component factory (BarcodeRegistrar's): it requires the
 * ML Kit context from the container and creates the barcode detector map.
 */
typealias RequiredComponent = MlKitContext

/** The barcode detector map (one detector per options) of the ML Kit context. */
fun CreatedComponent(): Any = com.google.mlkit.vision.barcode.internal.zzi(MlKitContext.getInstance())
