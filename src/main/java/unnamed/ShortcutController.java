/*
 * Tracks key input for a gesture node. pressedKeys maps a key from KeyEvents.keyOf to a pending
 * CoroutineJob2, and heldKeys maps a key to a KeyState that owns a job. A key release either
 * cancels the key's still-running job and fires onClick, or, when that job has already finished,
 * swallows the click. clearAll, onDismiss and releaseAll all end by cancelling every stored job
 * and emptying both maps.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.collection.MutableLongObjectMap;
import kotlin.jvm.functions.Function0;

/**
 * Keeps per-key pending jobs and per-key states for key input; both maps are emptied by
 * {@link #releaseAll()}.
 */
public final class ShortcutController extends BaseGestureNode {

  public final MutableLongObjectMap pressedKeys = new MutableLongObjectMap(6);
  public final MutableLongObjectMap heldKeys = new MutableLongObjectMap(6);

  public ShortcutController(Function0 recorderStateModel,
                            ClientSession documentDescription) {
    super(documentDescription, null, false, true, null, recorderStateModel);
  }

  @Override
  public final void onPreviewDismissed(androidx.compose.ui.semantics.SemanticsPropertyReceiver snackbar) {
  }

  @Override
  public final PointerInputSpec createPopupLayout() {
    return new PointerInputSpec(null, null, new PointerInputHandler(1, this));
  }

  @Override
  public final void clearAll() {
    releaseAll();
  }

  @Override
  public final boolean onKeyDown(final KeyEvent event) {
    long key = KeyEvents.keyOf(event);
    KeyState keyState = (KeyState) heldKeys.get(key);
    return false;
  }

  @Override
  public final void onKeyUp(final KeyEvent event) {
    long key = KeyEvents.keyOf(event);
    // A release with no entry, or with an active job, leads to onClick; only a job that has
    // already finished suppresses it. The entry is removed in either case.
    boolean eaten = false;
    if (pressedKeys.get(key) != null) {
      CoroutineJob2 pending = (CoroutineJob2) pressedKeys.get(key);
      if (pending != null) {
        if (pending.isActive()) {
          pending.cancelWithException(null);
        } else {
          eaten = true;
        }
      }
      pressedKeys.remove(key);
    }
    if (!eaten) {
      onClick.invoke();
    }
  }

  @Override
  public final void onDismiss() {
    releaseAll();
  }

  public final void releaseAll() {
    long[] keys;
    Object[] values;
    int b;
    MutableLongObjectMap map = pressedKeys;
    values = map.values;
    keys = map.metadata;
    b = keys.length - 2;
    // visit every occupied slot: each metadata word covers 8 slots, a byte below 0x80 marks one in use
    if (b >= 0) {
      int idx = 0;
      while (true) {
        long word = keys[idx];
        // A word is skipped when every byte has its high bit set and its low bit clear, meaning
        // none of its 8 slots is occupied.
        if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
          // count is 8 for every word but the last. For idx < b, idx - b is negative, its
          // complement is non-negative, and >>> 31 gives 0. At idx == b it gives 1, so only 7
          // slots of the last word are read and the loop breaks.
          int count = 8 - (~(idx - b) >>> 31);
          for (int j = 0; j < count; ++j) {
            if ((word & 0xFFL) < 128L) {
              int slotIdx = (idx << 3) + j;
              CoroutineJob2 pending = (CoroutineJob2) values[slotIdx];
              pending.cancelWithException(null);
            }
            word >>= 8;
          }
          if (count != 8) {
            break;
          }
        }
        if (idx == b) break;
        idx++;
      }
    }
    // The map is cleared only after the cancel pass, so each stored job is cancelled before the
    // map forgets it.
    map.clear();

    // The same scan over heldKeys cancels each KeyState's job, with a null cause.
    MutableLongObjectMap heldMap = heldKeys;
    values = heldMap.values;
    keys = heldMap.metadata;
    b = keys.length - 2;
    if (b >= 0) {
      int idx = 0;
      while (true) {
        long word = keys[idx];
        if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
          int count = 8 - (~(idx - b) >>> 31);
          for (int j = 0; j < count; ++j) {
            if ((word & 0xFFL) < 128L) {
              int slotIdx = (idx << 3) + j;
              ((KeyState) values[slotIdx]).job.cancelWithException(null);
            }
            word >>= 8;
          }
          if (count != 8) {
            break;
          }
        }
        if (idx == b) break;
        idx++;
      }
    }
    heldMap.clear();
  }
}
