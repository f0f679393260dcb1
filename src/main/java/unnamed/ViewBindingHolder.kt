package unnamed

import android.view.View

/**
 * Views of a bottom sheet with a title and one list: the sheet's root, its list and its title.
 */
class ViewBindingHolder(val root: View, val primaryView: View, val title: View)
