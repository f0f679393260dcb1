package unnamed;

/** Compose's semantics utilities that GlUtils calls. */
public final class t46 {
    private t46() {
    }

    /** isHidden: the node's own configuration marks it invisible to the user. */
    public static boolean g(vm4 node) {
        return node.d.properties.c(SemanticsKeys.INVISIBLE_TO_USER);
    }
}
