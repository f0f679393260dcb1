package androidx.coordinatorlayout.widget

/** CoordinatorLayout.LayoutParams under the short name the app's insets listener (ClientTaskHolder) uses. */
typealias c = CoordinatorLayout.LayoutParams
