package unnamed

import java.io.InputStream

/** Copies count bytes of an array from start into a new array. */
interface RangeCopier {
    fun copyRange(bytes: ByteArray, start: Int, count: Int): ByteArray
}

/** Decides whether a subscription is taken. */
interface UseCaseFilter {
    fun accepts(subscription: Subscription): Boolean
}

/** What a converter is created for. */
interface ConverterSpec

/** Creates the converter for a spec. */
interface ConverterProvider {
    fun createConverter(spec: ConverterSpec): Any
}

/** The completion that CompletionListener.onComplete reports. */
interface CompletionEvent

/**
 * The video-capture check of the camera feature-group code; the same name is the record class
 * registered with Adapter4.
 */
typealias VideoUseCases = UseCaseChecks

/** Receives a non-JSON response body as a stream (MainDispatcher.parseResponse). */
typealias StreamHandler = suspend (InputStream) -> Any?
