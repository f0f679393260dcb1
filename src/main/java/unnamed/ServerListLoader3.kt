package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity

// Builds the flow for the given kind and collects it with ServerListLoader2.
public suspend fun ServerListLoader3(serverListActivity: ServerListActivity, kind: Int) {
    // The cast throws ClassCastException if the view model is another type.
    val wrapped = serverListActivity.viewModelLazy.value as ServerListViewModel
    val flow = when (kind) {
        0 -> o50(SuspendBlock(3, wrapped, null))
        else -> o50(ValueHolder(2, null, 2))
    }
    // Any nonzero kind is passed on as 1.
    iz6.d(flow, ServerListLoader2(serverListActivity, null, if (kind == 0) 0 else 1))
}
