package unnamed

/**
 * The rows of an info panel as the formatters build them (ListBuilders.create): texts and
 * InfoItem rows, filled in order.
 */
typealias ItemList = MutableList<Any?>
