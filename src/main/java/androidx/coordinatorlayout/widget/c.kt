package androidx.coordinatorlayout.widget

/** R8's name for CoordinatorLayout.LayoutParams, as the copied insets listener (ClientTaskHolder) names it. */
typealias c = CoordinatorLayout.LayoutParams
