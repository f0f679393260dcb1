/*
 * Only a display name is required, so any model can appear as a breadcrumb step.
 */
package unnamed

/** Something a BreadCrumbsView can show as a step of its path. */
interface DisplayItem {
    val displayName: String
}
