package unnamed

/*
 * The actions a trailing icon of an information row starts (InfoItem.trailingOnClick).
 */

/** A row without an action. */
object NoAction : ReservedBase()

/** The date row's edit icon: edit the media's date and time. */
object EditDateAction : ReservedBase()

/** The location row's guide icon: shown when Google Play services are missing, to explain the map. */
object LocationGuideAction : ReservedBase()
