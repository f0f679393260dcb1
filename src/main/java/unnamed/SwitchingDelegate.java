/*
 * A ShapeSource wrapper that forwards values, bounds, width and height unchanged to struct and
 * adds work to refresh. Both variants write count into the shared SlotTable, refresh next, then
 * prune the table using the values it holds after that refresh. Variant 0 sets size, then disposes
 * and removes each map entry whose hashed position falls outside 0 to size minus 1. Any other
 * variant sets cursor and trims the table to it.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.Map;

public final class SwitchingDelegate implements ShapeSource {
   /**
    * 0 prunes map entries by size; any other value trims to the cursor.
    */
   public final int variant;
   public final SlotTable table;
   public final int count;
   public final ShapeSource next;
   public final ShapeSource struct;

   public SwitchingDelegate(ShapeSource struct, SlotTable table, int count, ShapeSource next, int variant) {
      this.variant = variant;
      this.table = table;
      this.count = count;
      this.next = next;
      this.struct = struct;
   }

   @Override
   public final Map getValues() {
      switch (this.variant) {
         case 0:
            return this.struct.getValues();
         default:
            return this.struct.getValues();
      }
   }

   @Override
   public final void refresh() {
      switch (this.variant) {
         case 0: {
            int count = this.count;
            SlotTable table = this.table;
            // size is set before next refreshes, so next sees the new count.
            table.size = count;
            this.next.refresh();
            MutableScatterMap slots = table.slots;
            long[] control = slots.metadata;
            // With fewer than two metadata words, there is nothing to scan.
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               // Walks the control bytes group by group and drops every entry whose index is out of range.
               while (true) {
                  long word = control[group];
                  // A group is skipped when the mask test finds none of its bytes marking a full
                  // slot.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Groups before the last have 8 slots and the last has 7: group minus
                     // lastGroup is negative for earlier groups, giving 0 here, and zero for the
                     // last, giving 1.
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A control byte below 128 marks a full slot.
                        if ((0xffL & word) < 128L) {
                           int slotIndex = (group << 3) + slot;
                           Object key = slots.keys[slotIndex];
                           Disposable value = (Disposable)slots.values[slotIndex];
                           int position = table.keyHasher.hashOf(key);
                           // An out-of-range entry is disposed before it is removed from the map.
                           if (position < 0 || position >= table.size) {
                              value.dispose();
                              slots.removeValueAt(slotIndex);
                           }
                        }
                        // Shifts the next slot's control byte into the low 8 bits.
                        word >>= 8;
                     }
                     // A scanned group with fewer than 8 slots is the last one, so the scan ends.
                     if (slotsInGroup != 8) {
                        return;
                     }
                  }
                  if (group == lastGroup) {
                     return;
                  }
                  group++;
               }
            }
            return;
         }
         default: {
            int count = this.count;
            SlotTable table = this.table;
            table.cursor = count;
            this.next.refresh();
            // trim reads cursor after next.refresh has run.
            table.trim(table.cursor);
            return;
         }
      }
   }

   @Override
   public final ResultCallback2 getBounds() {
      switch (this.variant) {
         case 0:
            return this.struct.getBounds();
         default:
            return this.struct.getBounds();
      }
   }

   @Override
   public final int getHeight() {
      switch (this.variant) {
         case 0:
            return this.struct.getHeight();
         default:
            return this.struct.getHeight();
      }
   }

   @Override
   public final int getWidth() {
      switch (this.variant) {
         case 0:
            return this.struct.getWidth();
         default:
            return this.struct.getWidth();
      }
   }
}
