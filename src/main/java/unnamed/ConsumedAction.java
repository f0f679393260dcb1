/*
 * Fifteen one-argument callbacks share this class, and the variant chosen at construction decides
 * what invoke does with its argument. The named constants cover variants 0 to 13, and the Holder2
 * constructor yields variant 14, which the default branch handles. Variants 0 to 3 act on a
 * SelectionState, but only while a selection is active. Variants 7 and 8 read a key or a height
 * from a LazyItemInfo, 9 sets a boolean semantics property, and 13 returns a class name. Several
 * others only cast their argument and return Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConsumedAction extends Lambda implements ResultCallback2 {
   public static final ConsumedAction Apply = new ConsumedAction(1, 0);
   public static final ConsumedAction Clear = new ConsumedAction(1, 1);
   public static final ConsumedAction Toggle = new ConsumedAction(1, 2);
   public static final ConsumedAction Select = new ConsumedAction(1, 3);
   public static final ConsumedAction Dismiss = new ConsumedAction(1, 4);
   public static final ConsumedAction Expand = new ConsumedAction(1, 5);
   public static final ConsumedAction Collapse = new ConsumedAction(1, 6);
   public static final ConsumedAction Refresh = new ConsumedAction(1, 7);
   public static final ConsumedAction Reset = new ConsumedAction(1, 8);
   public static final ConsumedAction Sync = new ConsumedAction(1, 9);
   public static final ConsumedAction Retry = new ConsumedAction(1, 10);
   public static final ConsumedAction Cancel = new ConsumedAction(1, 11);
   public static final ConsumedAction Confirm = new ConsumedAction(1, 12);
   public static final ConsumedAction Close = new ConsumedAction(1, 13);
   /**
    * Chooses the branch in invoke; the named constants use 0 to 13.
    */
   public final int variant;

   /**
    * The arity is passed on to Lambda; every named constant passes 1.
    */
   public ConsumedAction(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   /**
    * The holder argument is not stored; this constructor always gives variant 14, which returns
    * TRUE.
    */
   public ConsumedAction(Holder2 holder) {
      super(1);
      this.variant = 14;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (variant) {
         case 0: {
            SelectionState selection = (SelectionState)value;
            // Each selection case does nothing when no selection is active.
            if (selection.isSelectionActive()) {
               selection.setSelectionActive(false);
            }
            return unit;
         }
         case 1: {
            SelectionState selection = (SelectionState)value;
            if (selection.isSelectionActive()) {
               SelectionState.updateWithDefaults(selection, false, 7);
            }
            return unit;
         }
         case 2: {
            SelectionState selection = (SelectionState)value;
            if (selection.isSelectionActive()) {
               SelectionState.updateSelectionWithDefaults(selection, false, 7);
            }
            return unit;
         }
         case 3: {
            SelectionState selection = (SelectionState)value;
            if (selection.isSelectionActive()) {
               selection.clearSelection();
            }
            return unit;
         }
         case 4: {
            ((Boolean)value).booleanValue();
            return unit;
         }
         case 5: {
            // For variants 5, 6, 10 and 12, the cast is the only effect, so an argument of the
            // wrong type throws ClassCastException.
            LayoutState layoutState = (LayoutState)value;
            return unit;
         }
         case 6: {
            SeekableTrack track = (SeekableTrack)value;
            return unit;
         }
         case 7:
            return ((LazyItemInfo)value).key;
         case 8: {
            // The height is bottom minus top: top 40 and bottom 100 give 60, returned boxed as an
            // Integer.
            IntBounds bounds = ((LazyItemInfo)value).bounds;
            return bounds.bottom - bounds.top;
         }
         case 9: {
            SemanticsPropertyReceiver target = (SemanticsPropertyReceiver)value;
            PaintKey[] keys = PaintUtils.properties;
            PaintSetter setter = PaintDefaults.booleanSetter;
            PaintKey key = PaintUtils.properties[5];
            // Only the setter call has an effect: it sets the property on the receiver to TRUE.
            setter.apply(target, Boolean.TRUE);
            return unit;
         }
         case 10: {
            List list = (List)value;
            return unit;
         }
         case 11: {
            Failure failure = (Failure)value;
            throw null;
         }
         case 12: {
            Event event = (Event)value;
            return unit;
         }
         case 13: {
            Item item = (Item)value;
            // Returns the runtime class's simple name, which for a subclass is that subclass's
            // name rather than Item.
            return item.getClass().getSimpleName();
         }
         default: {
            ((InputTarget)value).getClass();
            return Boolean.TRUE;
         }
      }
   }
}
