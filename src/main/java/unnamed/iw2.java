package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' MainDispatcherLoader (a = the main dispatcher, Dispatchers.Main). */
public final class iw2 {
    private iw2() {
    }

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
