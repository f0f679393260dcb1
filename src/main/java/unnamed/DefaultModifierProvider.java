/*
 * Default getDefaultModifier returns NoIndication.INSTANCE, bracketing the lookup between
 * ref.startGroup with a fixed key and ref.end(false).
 */
package unnamed;

public interface DefaultModifierProvider {
    default androidx.compose.foundation.IndicationInstance getDefaultModifier(ClientSession session, CoroutineContextRef ref) {
        ref.startGroup(1257603829);
        androidx.compose.foundation.IndicationInstance repo = NoIndication.INSTANCE;
        ref.end(false);
        return repo;
    }
}
