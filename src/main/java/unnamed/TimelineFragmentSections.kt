package unnamed

import com.velveza.aifoto.plus.utilities.beans.BaseItem

/**
 * The timeline's rows as the section selection sync (SectionSelectionSyncJob in
 * BackupCardUpdateJob.kt) reads them: one list of section headers (TimeSpan) and media.
 */

/** The timeline whose rows are read. */
fun TimelineFragment.timelineData(): TimelineFragmentBase = this

/** Every row of the timeline, created empty when nothing is loaded yet. */
@Suppress("UNCHECKED_CAST")
fun TimelineFragmentBase.allItems(): List<BaseItem> = getItems() as List<BaseItem>

/** The rows by adapter position, section headers among them; null before the first load. */
@Suppress("UNCHECKED_CAST")
val TimelineFragment.headers: List<BaseItem>?
    get() = items as List<BaseItem>?
