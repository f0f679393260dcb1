/*
 * Configures firebase encoders for the scanner's log request and writes it either as JSON, through
 * JsonValueWriter wrapping JsonDataEncoderBuilder, or as protobuf, through ProtoEncoderStream.
 * EncoderSetup registers one ObjectEncoder per request class into the EncoderConfig it is given,
 * such as JsonEncoderConfig, whose maps and flags are then handed to either writer. Field
 * descriptors carry a ProtoField tag that only the protobuf path reads; JSON uses the field names.
 * In ProtoEncoderStream each nested object is encoded into its own buffer by a child stream
 * sharing the same encoder maps, then written length-prefixed into the parent.
 */
package unnamed

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.ValueEncoderContext
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.Writer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/*
 * The scanner's usage-log encoding (ML Kit's log event wrapper, StatePresenter kind 16): one
 * configuration of firebase encoders that writes a log request either as JSON or as protobuf.
 */

/** An object encoder over any value (the encoder maps hold them untyped). */
typealias FallbackEncoder = ObjectEncoder<Any?>

/** The same, under the name StatePresenter's encoder lookup casts to. */
typealias AnyObjectEncoder = ObjectEncoder<Any?>

/** Tag of a field in the protobuf form of a log request. */
annotation class ProtoField(val tag: Int)

/** Makes sure ML Kit's process-wide logging singleton exists before an event is built or encoded. */
object RuntimeGuard {
    @JvmStatic
    fun check() {
        // Only the side effect of creating the instance matters; the returned value is discarded.
        com.google.android.gms.internal.mlkit_vision_barcode.zzxb.zza()
    }
}

/** The log event of one request: the two flags of the builder graph (JSON form, internal logging). */
class LogRequestPayload(graph: ComponentGraph) {
    /**
     * The casts accept null but throw ClassCastException if a provider holds any other non-Boolean
     * value.
     */
    @JvmField val jsonLogging: Boolean? = graph.androidNProvider as Boolean?
    @JvmField val internalLogging: Boolean? = graph.androidMProvider as Boolean?
}

/** One log request, as built from the holder form of MediaItemBinding. */
class LogRequestWrapper(binding: MediaItemBinding) {
    /**
     * The binding's fields are read once here; reassigning them later does not change this
     * request.
     */
    @JvmField val event: Any? = binding.first
    @JvmField val clientType: Any? = binding.clientType
    @JvmField val modelType: Any? = binding.modelType
    @JvmField val payload: Any? = binding.payload
    @JvmField val options: Any? = binding.options
}

/** Registers the encoders of the log request classes. */
class EncoderSetup private constructor() : Configurator {
    /**
     * Works on any EncoderConfig; in JsonEncoderConfig a later registration for the same class
     * replaces these encoders.
     */
    override fun configure(config: EncoderConfig<*>) {
        config.registerEncoder(LogRequestWrapper::class.java, ObjectEncoder<LogRequestWrapper> { request, context ->
            context.add(EVENT, request.event)
            // Enums and option records have no encoders of their own: they are logged by name.
            context.add(CLIENT_TYPE, request.clientType?.toString())
            // A null type stays null, so the protobuf writer skips it and JSON leaves it out only
            // when null values are ignored.
            context.add(MODEL_TYPE, request.modelType?.toString())
            context.add(PAYLOAD, request.payload?.toString())
            context.add(OPTIONS, request.options?.toString())
        })
        config.registerEncoder(LogRequestPayload::class.java, ObjectEncoder<LogRequestPayload> { payload, context ->
            context.add(JSON_LOGGING, payload.jsonLogging)
            context.add(INTERNAL_LOGGING, payload.internalLogging)
        })
    }

    companion object {
        @JvmField val DEFAULT = EncoderSetup()

        /**
         * Stores the tag as a ProtoField property, which ProtoEncoderStream.tag reads back when
         * writing a key.
         */
        private fun field(name: String, tag: Int): FieldDescriptor =
            FieldDescriptor.builder(name).withProperty(ProtoField(tag)).build()

        private val EVENT = field("event", 1)
        private val CLIENT_TYPE = field("clientType", 2)
        private val MODEL_TYPE = field("modelType", 3)
        private val PAYLOAD = field("payload", 4)
        private val OPTIONS = field("options", 5)
        /**
         * Tags restart at 1 because these fields belong to the nested payload message, which has
         * its own tag space.
         */
        private val JSON_LOGGING = field("jsonLogging", 1)
        private val INTERNAL_LOGGING = field("internalLogging", 2)
    }
}

/**
 * Default fallback: a value with no registered encoder fails with its class name; for a null value
 * the name prints as "null".
 */
private val NO_ENCODER = ObjectEncoder<Any?> { o, _ ->
    throw EncodingException("Couldn't find encoder for type " + o?.javaClass?.canonicalName)
}

/**
 * The JSON encoder settings (firebase's JsonDataEncoderBuilder as a plain holder): the object
 * encoders, the value encoders, the fallback for other types and whether null fields are left out.
 */
class JsonEncoderConfig : EncoderConfig<JsonEncoderConfig> {
    /**
     * Keyed by exact class, and lookups use value.javaClass, so a subclass of a registered type is
     * not matched.
     */
    @JvmField val encoders = HashMap<Class<*>, ObjectEncoder<*>>()
    @JvmField val valueEncoders = HashMap<Class<*>, ValueEncoder<*>>()
    @JvmField var fallbackEncoder: FallbackEncoder = NO_ENCODER
    @JvmField var skipNulls = false

    /**
     * Not a copy: objectEncoders is the encoders map itself, and ignoreNulls reads and writes
     * skipNulls.
     */
    val objectEncoders: HashMap<Class<*>, ObjectEncoder<*>>
        get() = encoders

    var ignoreNulls: Boolean
        get() = skipNulls
        set(value) {
            skipNulls = value
        }

    override fun <U> registerEncoder(type: Class<U>, encoder: ObjectEncoder<in U>): JsonEncoderConfig {
        encoders[type] = encoder
        // Removing the other kind keeps a single encoder per class, so the latest registration of
        // either kind wins.
        valueEncoders.remove(type)
        return this
    }

    override fun <U> registerEncoder(type: Class<U>, encoder: ValueEncoder<in U>): JsonEncoderConfig {
        valueEncoders[type] = encoder
        encoders.remove(type)
        return this
    }
}

/**
 * Writes objects as JSON to [writer] with the given encoders (through firebase's JSON encoder);
 * [finish]/[close] flush what was written.
 */
class JsonValueWriter(
    @JvmField val writer: Writer,
    objectEncoders: Map<*, *>,
    valueEncoders: Map<*, *>,
    fallbackEncoder: FallbackEncoder,
    ignoreNulls: Boolean
) {
    /**
     * Entries are copied into the builder once, so changes to the maps after construction do not
     * affect this writer.
     */
    private val encoder = JsonDataEncoderBuilder().also { builder ->
        for ((type, enc) in objectEncoders) {
            // Keys must be Class objects and values encoders of the matching kind; anything else
            // throws ClassCastException while the writer is built.
            @Suppress("UNCHECKED_CAST")
            builder.registerEncoder(type as Class<Any?>, enc as ObjectEncoder<Any?>)
        }
        for ((type, enc) in valueEncoders) {
            @Suppress("UNCHECKED_CAST")
            builder.registerEncoder(type as Class<Any?>, enc as ValueEncoder<Any?>)
        }
        builder.registerFallbackEncoder(fallbackEncoder)
        builder.ignoreNullValues(ignoreNulls)
    }.build()

    val jsonWriter: Writer
        get() = writer

    fun add(value: Any): JsonValueWriter {
        // Encodes the whole value into writer in one call; the encoder's IOException or
        // EncodingException propagates to the caller.
        encoder.encode(value, writer)
        return this
    }

    fun finish() {
        writer.flush()
    }

    fun close() {
        // close only flushes: the writer stays open for whoever owns it.
        finish()
    }
}

/**
 * Writes objects as protobuf messages to [output]: each field's tag comes from its [ProtoField]
 * property; default values (0, false, empty) are left out as protobuf does.
 */
class ProtoEncoderStream(
    private val output: OutputStream,
    private val objectEncoders: Map<*, *>,
    private val valueEncoders: Map<*, *>,
    private val fallbackEncoder: FallbackEncoder
) : ObjectEncoderContext {

    /**
     * The tag forms every key, so a field without ProtoField cannot be written and throws instead
     * of getting a guessed tag.
     */
    private fun tag(field: FieldDescriptor): Int =
        field.getProperty(ProtoField::class.java)?.tag ?: throw EncodingException("Field has no @Protobuf config")

    /**
     * Base-128 varint, low seven bits first, with the high bit set on every byte but the last.
     * Example: 300 gives 300 and 0x7f = 0x2C, written as 0xAC with the continuation bit, then 300
     * ushr 7 = 2, written as 0x02. ushr shifts in zeros, so a negative value ends after ten bytes.
     */
    private fun writeVarint(value: Long) {
        var v = value
        while (v and 0x7fL.inv() != 0L) {
            output.write(((v and 0x7f) or 0x80).toInt())
            v = v ushr 7
        }
        output.write(v.toInt())
    }

    private fun writeKey(field: FieldDescriptor, wireType: Int) {
        // The tag sits above three wire-type bits: tag 2 with wire type 2 gives (2 shl 3) or 2 =
        // 18.
        writeVarint(((tag(field) shl 3) or wireType).toLong())
    }

    /**
     * Length-delimited form used for strings, byte arrays and nested messages: key, byte count as
     * a varint, then the bytes.
     */
    private fun writeBytes(field: FieldDescriptor, bytes: ByteArray) {
        writeKey(field, 2)
        writeVarint(bytes.size.toLong())
        output.write(bytes)
    }

    /** The message form of [value], encoded by [encoder] into its own buffer. */
    private fun message(value: Any, encoder: ObjectEncoder<Any?>): ByteArray {
        // The length goes before the bytes but is known only once the nested value is fully
        // encoded, hence a separate buffer and a child stream.
        val buffer = ByteArrayOutputStream()
        encoder.encode(value, ProtoEncoderStream(buffer, objectEncoders, valueEncoders, fallbackEncoder))
        return buffer.toByteArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun add(field: FieldDescriptor, value: Any?): ObjectEncoderContext {
        when (value) {
            null -> {}
            is CharSequence -> if (value.isNotEmpty()) writeBytes(field, value.toString().toByteArray(Charsets.UTF_8))
            is Collection<*> -> for (item in value) add(field, item)
            is Map<*, *> -> for (entry in value.entries) add(field, entry)
            is Map.Entry<*, *> -> writeBytes(field, message(value, ObjectEncoder<Any?> { e, ctx ->
                e as Map.Entry<*, *>
                // Each map entry becomes a nested message with its key as field 1 and its value as
                // field 2, so a map is written as a repeated field of such entries.
                ctx.add(MAP_KEY, e.key)
                ctx.add(MAP_VALUE, e.value)
            }))
            is Double -> add(field, value)
            is Float -> add(field, value)
            is Boolean -> add(field, value)
            is Long -> add(field, value)
            is Number -> add(field, value.toInt())
            is ByteArray -> if (value.isNotEmpty()) writeBytes(field, value)
            else -> {
                // An object encoder wins over a value encoder, then an enum is written by its
                // ordinal (ordinal 0 is dropped like any zero), and anything else becomes a nested
                // message written by fallbackEncoder.
                val objectEncoder = objectEncoders[value.javaClass] as ObjectEncoder<Any?>?
                val valueEncoder = valueEncoders[value.javaClass] as ValueEncoder<Any?>?
                when {
                    objectEncoder != null -> writeBytes(field, message(value, objectEncoder))
                    // A value encoder writes straight into this message under the same field, not
                    // as a nested message.
                    valueEncoder != null -> valueEncoder.encode(value, FieldValueContext(field))
                    value is Enum<*> -> add(field, value.ordinal)
                    else -> writeBytes(field, message(value, fallbackEncoder))
                }
            }
        }
        return this
    }

    /**
     * Wire type 1: eight little-endian bytes; a zero value writes nothing.
     */
    override fun add(field: FieldDescriptor, value: Double): ObjectEncoderContext {
        if (value != 0.0) {
            writeKey(field, 1)
            output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array())
        }
        return this
    }

    /**
     * Wire type 5: four little-endian bytes; zero is skipped.
     */
    override fun add(field: FieldDescriptor, value: Float): ObjectEncoderContext {
        if (value != 0.0f) {
            writeKey(field, 5)
            output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array())
        }
        return this
    }

    /**
     * A negative Int is widened to Long with its sign, so -1 is written as ten bytes: nine 0xFF
     * and a final 0x01.
     */
    override fun add(field: FieldDescriptor, value: Int): ObjectEncoderContext {
        if (value != 0) {
            writeKey(field, 0)
            writeVarint(value.toLong())
        }
        return this
    }

    override fun add(field: FieldDescriptor, value: Long): ObjectEncoderContext {
        if (value != 0L) {
            writeKey(field, 0)
            writeVarint(value)
        }
        return this
    }

    /**
     * true becomes varint 1; false becomes 0 and is omitted.
     */
    override fun add(field: FieldDescriptor, value: Boolean): ObjectEncoderContext = add(field, if (value) 1 else 0)

    /**
     * A descriptor made from a name alone has no ProtoField, so any write that reaches writeKey
     * throws EncodingException; values skipped as defaults do not.
     */
    override fun add(name: String, value: Any?): ObjectEncoderContext = add(FieldDescriptor.of(name), value)

    override fun add(name: String, value: Double): ObjectEncoderContext = add(FieldDescriptor.of(name), value)

    override fun add(name: String, value: Int): ObjectEncoderContext = add(FieldDescriptor.of(name), value)

    override fun add(name: String, value: Long): ObjectEncoderContext = add(FieldDescriptor.of(name), value)

    override fun add(name: String, value: Boolean): ObjectEncoderContext = add(FieldDescriptor.of(name), value)

    /** Writes [value]'s fields into the current message. */
    @Suppress("UNCHECKED_CAST")
    override fun inline(value: Any?): ObjectEncoderContext {
        // The value's fields go into this message with no key or length of their own, sharing its
        // tag space. Only object encoders are looked up, so a type with only a value encoder, or
        // none, throws.
        if (value != null) {
            val encoder = objectEncoders[value.javaClass] as ObjectEncoder<Any?>?
                ?: throw EncodingException("No encoder for " + value.javaClass)
            encoder.encode(value, this)
        }
        return this
    }

    override fun nested(name: String): ObjectEncoderContext = nested(FieldDescriptor.of(name))

    override fun nested(field: FieldDescriptor): ObjectEncoderContext =
        throw EncodingException("nested() is not implemented for protobuf encoding.")

    /** The context a value encoder writes one field's value through. */
    private inner class FieldValueContext(private val field: FieldDescriptor) : ValueEncoderContext {
        // Each call goes back through the outer add with the stored field, so null and default
        // values are skipped there as for any field.
        override fun add(value: String?): ValueEncoderContext = apply { this@ProtoEncoderStream.add(field, value) }
        override fun add(value: Float): ValueEncoderContext = apply { this@ProtoEncoderStream.add(field, value) }
        override fun add(value: Double): ValueEncoderContext = apply { this@ProtoEncoderStream.add(field, value) }
        override fun add(value: Int): ValueEncoderContext = apply { this@ProtoEncoderStream.add(field, value) }
        override fun add(value: Long): ValueEncoderContext = apply { this@ProtoEncoderStream.add(field, value) }
        override fun add(value: Boolean): ValueEncoderContext = apply { this@ProtoEncoderStream.add(field, value) }
        override fun add(bytes: ByteArray): ValueEncoderContext = apply { this@ProtoEncoderStream.add(field, bytes) }
    }

    private companion object {
        val MAP_KEY: FieldDescriptor = FieldDescriptor.builder("key").withProperty(ProtoField(1)).build()
        val MAP_VALUE: FieldDescriptor = FieldDescriptor.builder("value").withProperty(ProtoField(2)).build()
    }
}
