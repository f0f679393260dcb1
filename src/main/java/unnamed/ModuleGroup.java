/*
 * A single constant, so GROUP is the only value and has ordinal 0.
 */
package unnamed;

/** The group of module entries NasMediaUtils.checkEntry reads. */
public enum ModuleGroup {
    GROUP
}
