/*
 * A ParentContext whose calls mostly pass straight to g.parentContext; e, f and g answer from the
 * constructor values, and h answers from g itself. It keeps its own record of child composers in e
 * and of observed sets in d. o adds a composer, s drops one and strips its table from d, and u
 * clears every registered composer at once. r and c must stay paired, because each changes
 * g.nestedCount by one.
 */
package androidx.compose.runtime

import unnamed.ComposerCore
import unnamed.CompositionHandle
import unnamed.ContentReference
import unnamed.ContentState
import unnamed.ContextElement
import unnamed.FileStorage
import unnamed.OwnedComposition
import unnamed.ParentContext
import unnamed.PauseCondition
import unnamed.ReferencePolicy
import unnamed.RemovedContent
import unnamed.ScopeMap
import unnamed.ScopeMapImpl
import unnamed.ScopeSet
import unnamed.SnapshotValue
import unnamed.SuspendFunction
import unnamed.ValueState

/**
 * Composition context that forwards most requests to the parent context of composer g, while
 * keeping its own record of child composers and observed sets.
 */
class CompositionContextImpl(
    @JvmField val g: ComposerCore,
    @JvmField val a: Long,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    fileStorage: FileStorage
) : ParentContext() {

    /**
     * Insertion-ordered record of composers added through o; a composer added twice is kept once.
     */
    @JvmField
    val e = LinkedHashSet<ComposerCore>()

    @JvmField
    val f: ValueState = ParcelableSnapshotMutableState(ScopeMapImpl.EMPTY, ReferencePolicy.DEFAULT)

    /**
     * The sets are held in a HashSet, which compares them by content, so two distinct sets with
     * equal contents count as one entry.
     */
    @JvmField
    var d: HashSet<MutableSet<Any>>? = null

    override fun a(composition: CompositionHandle, content: SuspendFunction) {
        g.parentContext.a(composition, content)
    }

    override fun b(composition: CompositionHandle, pauseCondition: PauseCondition, content: SuspendFunction): ScopeSet? {
        return g.parentContext.b(composition, pauseCondition, content)
    }

    /**
     * Paired with r(): lowers the nesting count on g that r() raised.
     */
    override fun c() {
        g.nestedCount--
    }

    override fun d(): Boolean = g.parentContext.d()

    /**
     * e(), f() and g() return b, c and a as given to the constructor; the parent is not asked.
     */
    override fun e(): Boolean = b

    override fun f(): Boolean = c

    override fun g(): Long = a

    /**
     * The same composition that k() registers with the parent ahead of the given one.
     */
    override fun h(): OwnedComposition = g.composition

    /**
     * Reads the snapshot-backed state f, so readers inside a snapshot observe updates to the scope
     * map.
     */
    override fun i(): ScopeMap = (f as SnapshotValue).value as ScopeMap

    override fun j(): ContextElement =
        g.parentContext.j()

    /**
     * Registers g's own composition with the parent before the given one, so both are known to it.
     */
    override fun k(composition: CompositionHandle) {
        g.parentContext.k(g.composition)
        g.parentContext.k(composition)
    }

    override fun l(reference: ContentReference): ContentState {
        return g.parentContext.l(reference)
    }

    override fun m(composition: CompositionHandle, pauseCondition: PauseCondition, scopes: ScopeSet): ScopeSet? {
        return g.parentContext.m(composition, pauseCondition, scopes)
    }

    /**
     * The set of recorded sets is created lazily on the first call; until then d stays null and
     * s() and u() skip it.
     */
    override fun n(set: MutableSet<Any>) {
        (
                d ?: HashSet<MutableSet<Any>>().also { d = it }
                ).add(set)
    }

    override fun o(composer: ComposerCore) {
        this.e.add(composer)
    }

    override fun p(content: RemovedContent) {
        g.parentContext.p(content)
    }

    override fun q(composition: CompositionHandle) {
        g.parentContext.q(composition)
    }

    override fun r() {
        g.nestedCount++
    }

    /**
     * Removes this composer's table from every recorded set before forgetting the composer.
     */
    override fun s(composer: ComposerCore) {
        // When d is null, only the removal from e happens; otherwise the composer's table leaves
        // every recorded set first.
        d?.forEach { it.remove(composer.table) }
        e.remove(composer)
    }

    override fun t(composition: CompositionHandle) {
        g.parentContext.t(composition)
    }

    // Drops the tables of all registered composers from the recorded sets.
    fun u() {
        // Nothing is removed when no composers are registered, even if d holds sets.
        if (e.isNotEmpty()) {
            // Every set in d loses every registered composer's table: two sets and three composers
            // make six remove calls.
            d?.forEach { set ->
                e.forEach { composer -> set.remove(composer.table) }
            }
            e.clear()
        }
    }
}
