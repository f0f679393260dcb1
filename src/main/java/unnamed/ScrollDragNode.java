/*
 * A gesture node that turns a single pointer press into a click and reports press interactions. In
 * the main pass, a drag start stores its first change as dragHandle and either emits a press at
 * once or schedules a delayed one. On a later main pass, the press ends in a click when every
 * change is locked. If any change is unlocked and has finished, or overlaps the node's extended
 * bounds, the press is cancelled instead. In the final pass, a different pointer finishing also
 * cancels. A key up clicks as well, and a reset drops any tracked pointer.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.List;

public final class ScrollDragNode extends BaseGestureNode {
   /**
    * The change that started the current press, or null when no press is tracked; most of the
    * pointer handling depends on whether it is set.
    */
   public FrameHandle dragHandle;

   public ScrollDragNode(InteractionSink interactions, IndicationSource indication, boolean enabled, boolean focusable, SemanticRole role, ClickAction onClick) {
      super(interactions, indication, enabled, focusable, role, onClick);
   }

   @Override
   public final void onReset() {
      super.onReset();
      // Cancels only when a press was in progress, clearing the field before cancelDrag runs.
      if (this.dragHandle != null) {
         this.dragHandle = null;
         this.cancelDrag();
      }
   }

   @Override
   public final Overlay getOverlay() {
      return null;
   }

   @Override
   public final boolean onKeyDown(KeyEvent keyEvent) {
      // Key down is never consumed; only key up clicks.
      return false;
   }

   @Override
   public final void onKeyUp(KeyEvent keyEvent) {
      this.onClick.invoke();
   }

   @Override
   public final void onPointerEvent(TrackList event, Phase pass, long bounds) {
      super.onPointerEvent(event, pass, bounds);
      Phase mainPass = Phase.Main;
      int index = 0;
      if (pass == mainPass) {
         FrameHandle handle = this.dragHandle;
         if (handle != null) {
            Object items = event.items;
            int size = ((Collection)items).size();
            for (int position = 0; position < size; position++) {
               // Once any change is not locked, the press stays open and the node only decides
               // whether to cancel it.
               if (!FrameFlags.isLocked((FrameHandle)((List)items).get(position))) {
                  long reference = ((TimeSource)ModifierLocals.read(this, TimeKeys.SCROLL)).now();
                  long referenceSize = NodeUtils.requireOwner(this).density.toSize(reference);
                  // Half of how far the reference size exceeds the node's size on each axis.
                  float extraX = Math.max(0.0F, Float.intBitsToFloat((int)(referenceSize >> 32)) - (int)(bounds >> 32)) / 2.0F;
                  float extraY = Math.max(0.0F,
                        Float.intBitsToFloat((int)(referenceSize & 0xffffffffL)) - (int)(bounds & 0xffffffffL)) / 2.0F;
                  long extraXBits = Float.floatToRawIntBits(extraX);
                  // extraX goes in the high and extraY in the low 32 bits: a 48x48 reference
                  // against 40x30 bounds gives 4 and 9.
                  long extra = Float.floatToRawIntBits(extraY) & 0xffffffffL | extraXBits << 32;
                  int count = ((Collection)items).size();
                  // The press is cancelled by any change that has finished, or that
                  // FrameFlags.overlaps flags against the bounds and extra margin.
                  for (; index < count; index++) {
                     FrameHandle change = (FrameHandle)((List)items).get(index);
                     if (change.isFinished() || FrameFlags.overlaps(change, bounds, extra)) {
                        this.dragHandle = null;
                        this.cancelDrag();
                        return;
                     }
                  }
                  // Otherwise the press continues and the method returns without a click.
                  return;
               }
            }

            ((FrameHandle)((List)items).get(0)).activate();
            if (this.enabled) {
               long pressPosition = handle.position;
               InteractionSink interactions = this.interactions;
               if (interactions != null) {
                  CoroutineJob job = this.pressJob;
                  // While the delayed press job is still active, PressEndTask gets the position;
                  // otherwise any stored pressEvent goes to PressEmitTask.
                  if (job != null && job.isActive()) {
                     CoroutineLauncher2.launch(this.coroutineScope(), null, null, new PressEndTask(this, pressPosition, interactions, null, 1), 3);
                  } else {
                     PressEvent press = this.pressEvent;
                     if (press != null) {
                        CoroutineLauncher2.launch(this.coroutineScope(), null, null, new PressEmitTask(press, interactions, null, 1), 3);
                     }
                  }
                  // Cleared so the same press is not sent again.
                  this.pressEvent = null;
               }
               // The click runs only when the node is enabled, but dragHandle is cleared either
               // way.
               this.onClick.invoke();
            }
            this.dragHandle = null;
            return;
         }

         // With no press tracked, a drag start begins one by activating and storing its first
         // change.
         if (TimerUtil.isDragStart(event, true)) {
            FrameHandle change = (FrameHandle)((List)event.items).get(0);
            change.activate();
            this.dragHandle = change;
            if (this.enabled) {
               long pressPosition = change.position;
               InteractionSink interactions = this.interactions;
               if (interactions != null) {
                  PressEvent press = new PressEvent(pressPosition);
                  // With a delay, pressEvent is not set here and the delayed task receives the
                  // press; without one, it is stored before being emitted.
                  if (this.shouldDelayPress()) {
                     this.pressJob = CoroutineLauncher2.launch(this.coroutineScope(), null, null, new DelayedPressTask(interactions, press, this, null, 0), 3);
                     return;
                  }
                  PressEvent current = this.pressEvent = press;
                  CoroutineLauncher2.launch(this.coroutineScope(), null, null, new PressEmitTask(interactions, current, null), 3);
                  return;
               }
            }
         }
      } else if (pass == Phase.Final && this.dragHandle != null) {
         Object items = event.items;
         int size = ((Collection)items).size();
         for (; index < size; index++) {
            FrameHandle change = (FrameHandle)((List)items).get(index);
            if (change.isFinished() && !change.equals(this.dragHandle)) {
               this.dragHandle = null;
               this.cancelDrag();
               return;
            }
         }
      }
   }
}
