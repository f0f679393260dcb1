package unnamed;

/**
 * A state flow of the screens' models (MutableStateFlow under the app's name: the timeline's
 * selected count, the grouper's media, the free-up-space backups, a session's login state); the
 * ones the app makes are [ViewStateFlow]s.
 */
public interface FreeUpSpaceViewState extends kotlinx.coroutines.flow.MutableStateFlow {
}
