package unnamed

object ComposeNodeUtils {

    val emptyMarker = eb1()

    /**
     * Reads the flag of the tail node in the node chain of the layout node that holds [node].
     */
    fun isTailNodeFlagged(node: fv): Boolean {
        // Throws ClassCastException if the tail node is not a v75.
        val tail = ow6.h(node).E0.f0 as v75
        return tail.o0
    }
}
