package unnamed

/** The window-insets padding listener of the screens; the same class as [InsetsListener] (its kind picks the padded edges). */
typealias WindowInsetsListener = InsetsListener
