package unnamed

/** The header row of the group [key]; [childCount] is the number of media rows under it. */
class TimelineHeaderItem(key: String, @JvmField val childCount: Int) : TimelineItem(key)
