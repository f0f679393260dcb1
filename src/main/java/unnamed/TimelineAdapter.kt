package unnamed

/** The timeline screens' media adapter (BackupSuccessTimelineActivity.mTimelineAdapter): [TimelineMediaAdapter]. */
typealias TimelineAdapter = TimelineMediaAdapter
