package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What a DisposableEffect undoes when it leaves the composition (Compose's DisposableEffectResult). */
public interface Disposable2 extends DisposableEffectResult {
}
