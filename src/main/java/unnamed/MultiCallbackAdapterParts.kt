/*
 * Defines the read-only view of one detected barcode that the scanner hands on, and names ML Kit's
 * scanner options type for the scanner-creation log event.
 */
package unnamed

import android.graphics.Point
import android.graphics.Rect

/**
 * The barcode read by ML Kit as the scanner hands it on (the part of ML Kit's BarcodeSource the
 * app keeps): MultiCallbackAdapter wraps the native barcode record (zzyb) with it.
 * MultiCallbackAdapter.kt imports it under the name BarcodeData.
 */
interface BarcodeSourceData {
    fun getBoundingBox(): Rect?

    fun getRawValue(): String?

    fun getValueType(): Int

    fun getFormat(): Int

    /**
     * Both the array and each point in it may be null.
     */
    fun getCornerPoints(): Array<Point?>?
}

/** The barcode scanner's options (formats, zoom) the scanner-creation log event records. */
typealias ScannerOptions = com.google.mlkit.vision.barcode.BarcodeScannerOptions
