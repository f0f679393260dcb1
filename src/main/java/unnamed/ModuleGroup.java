package unnamed;

/** The group of module entries NasMediaUtils.checkEntry reads; reached by no code in the tree. */
public enum ModuleGroup {
    GROUP
}
