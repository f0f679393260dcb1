/*
 * Builds and describes kotlinx.serialization descriptors for the polymorphic serializer. A
 * DescriptorBuilder collects elements in insertion order; BuiltDescriptor snapshots those lists
 * into arrays and answers the SerialDescriptor queries by index, with a name-to-index map for
 * reverse lookups. ClassBoundDescriptor wraps any descriptor with its class, delegating everything
 * but name, equality and text. PolymorphicHandler builds its descriptor once, through
 * BindingFactory, on first read.
 */
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlin.reflect.KClass

// kotlinx.serialization's descriptor builders as the app uses them (PolymorphicSerializer's
// descriptor in BindingFactory case 15 / CallbackRouter case 3), on the real SerialDescriptor.
// The library's own builder and descriptor classes are internal, so these stand in for them.

/** kotlinx.serialization's SerialDescriptor, as the app's Java code names it. */
interface DescriptorType : SerialDescriptor

/** A SerialDescriptor with the short accessors CallbackRouter case 2 (the toString lambda) uses. */
interface Descriptor : DescriptorType {
    /**
     * Shorthand forwarding to the standard accessors, so index rules (0 until elementsCount) are
     * those of the implementing descriptor.
     */
    fun elementName(index: Int): String = getElementName(index)

    fun elementDescriptor(index: Int): SerialDescriptor = getElementDescriptor(index)
}

/** The serial name of any descriptor. */
fun SerialDescriptor.name(): String = serialName

/** The library's serial kinds under one type, as the app's code compares them. */
class SerialKindType(@JvmField val kind: SerialKind) {
    override fun toString(): String = kind.toString()

    companion object {
        @JvmField
        val CLASS = SerialKindType(StructureKind.CLASS)

        @JvmField
        val POLYMORPHIC = SerialKindType(PolymorphicKind.OPEN)

        @JvmField
        val CONTEXTUAL = SerialKindType(SerialKind.CONTEXTUAL)
    }
}

/** ClassSerialDescriptorBuilder: collects the elements of a descriptor under construction. */
class DescriptorBuilder(@JvmField val serialName: String) {
    @JvmField
    var annotations: List<Annotation> = emptyList()

    @JvmField
    val elementNames: MutableList<String> = ArrayList()

    /**
     * Only for rejecting repeated names; order is kept by the lists.
     */
    private val uniqueNames: MutableSet<String> = HashSet()

    @JvmField
    val elementDescriptors: MutableList<SerialDescriptor> = ArrayList()

    @JvmField
    val elementAnnotations: MutableList<List<Annotation>> = ArrayList()

    @JvmField
    val elementOptionality: MutableList<Boolean> = ArrayList()

    fun element(
        elementName: String,
        descriptor: SerialDescriptor,
        annotations: List<Annotation> = emptyList(),
        isOptional: Boolean = false,
    ) {
        // A repeated name fails the require with IllegalArgumentException before any list grows,
        // so the four lists stay the same length and index i means the same element in each.
        require(uniqueNames.add(elementName)) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames += elementName
        elementDescriptors += descriptor
        elementAnnotations += annotations
        elementOptionality += isOptional
    }

    companion object {
        /** The static form the app's code calls: builder.element(name, descriptor). */
        @JvmStatic
        fun element(builder: DescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {
            builder.element(elementName, descriptor)
        }
    }
}

/** SerialDescriptorImpl: the descriptor a DescriptorBuilder produces. */
class BuiltDescriptor(
    override val serialName: String,
    @JvmField val serialKind: SerialKindType,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: DescriptorBuilder,
) : Descriptor {
    /**
     * Read through the wrapper each time, so kind equals the wrapped SerialKind, e.g.
     * StructureKind.CLASS for SerialKindType.CLASS.
     */
    override val kind: SerialKind get() = serialKind.kind
    override val annotations: List<Annotation> = builder.annotations
    /**
     * Copied when the descriptor is built, so elements added to the builder afterwards never show
     * here; elementsCount is passed separately and must match these sizes, or the index accessors
     * throw.
     */
    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionality: BooleanArray = builder.elementOptionality.toBooleanArray()
    /**
     * Names are unique because the builder rejects repeats, so each name maps to exactly one
     * index, e.g. "type" to 0 and "value" to 1 when added in that order.
     */
    private val name2Index: Map<String, Int> = elementNames.withIndex().associate { it.value to it.index }
    private val typeParametersDescriptors: Array<SerialDescriptor> = typeParameters.toTypedArray()

    override fun getElementName(index: Int): String = elementNames[index]

    /**
     * A name the descriptor lacks gives the decoder's UNKNOWN_NAME marker instead of throwing.
     */
    override fun getElementIndex(name: String): Int = name2Index[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionality[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuiltDescriptor) return false
        if (serialName != other.serialName) return false
        // Element names, annotations and optionality are not compared: only the serial name, the
        // type parameters, the element count and each element's descriptor name and kind.
        if (!typeParametersDescriptors.contentEquals(other.typeParametersDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Mixes serial name, type parameters and element names with the usual factor 31, e.g.
        // result = 31 * (31 * h(name) + h(params)) + h(names).
        var result = serialName.hashCode()
        result = 31 * result + typeParametersDescriptors.contentHashCode()
        result = 31 * result + elementNames.contentHashCode()
        return result
    }

    // Each element reads "name: serialName", as CallbackRouter case 2 formats it.
    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", "$serialName(", ")") { CallbackRouter(2, this).invoke(it) as String }
}

/** ContextDescriptor: a descriptor bound to the class it describes (PolymorphicSerializer's descriptor). */
class ClassBoundDescriptor(
    @JvmField val original: SerialDescriptor,
    @JvmField val kClass: KClass<*>,
) : SerialDescriptor by original {
    /**
     * Computed once at construction; for base class Foo and original name
     * kotlinx.serialization.Polymorphic it reads kotlinx.serialization.Polymorphic<Foo>, and it
     * shows null for a class without a simple name.
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    /**
     * Equal only to another bound descriptor over an equal original and the same class; the
     * original alone never equals it.
     */
    override fun equals(other: Any?): Boolean {
        val another = other as? ClassBoundDescriptor ?: return false
        return original == another.original && another.kClass == this.kClass
    }

    override fun hashCode(): Int {
        var result = kClass.hashCode()
        result = 31 * result + serialName.hashCode()
        return result
    }

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}

/**
 * PolymorphicSerializer's part the descriptor builders read: the base class, and the descriptor
 * built once on first use (BindingFactory case 15: "kotlinx.serialization.Polymorphic" with the
 * "type" and "value" elements, bound to the base class).
 */
class PolymorphicHandler(@JvmField val baseClass: KClass<*>) {
    /**
     * PUBLICATION lets racing threads each run the builder, but only the first result is stored
     * and every reader then sees that one instance.
     */
    val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        BindingFactory(15, this).invoke() as SerialDescriptor
    }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}

/** The class name a polymorphic descriptor shows (the library uses the simple name). */
fun KClass<*>.displayName(): String? = simpleName
