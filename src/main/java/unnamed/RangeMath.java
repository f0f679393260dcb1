package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

// Helpers over an int[] where each entry takes 5 consecutive slots
public abstract class RangeMath {

   // Returns slot 3 of the entry at index
   public static final int getNodeEnd(int[] nodes, int index) {
      return nodes[index * 5 + 3];
   }

   // Returns slot 4 of the entry at index plus the number of set bits above bit 28 of slot 1
   public static final int getNodeSize(int[] nodes, int index) {
      // For example slot 1 holding 0x30000000 shifts down to 3, which adds 2; a negative slot 1
      // sign-extends and adds more bits.
      return nodes[index * 5 + 4] + Integer.bitCount(nodes[index * 5 + 1] >> 28);
   }

   // Replaces the low 26 bits of slot 1, keeping its top 6 bits
   public static final void setNodeDataIndex(int index, int[] nodes, int dataIndex) {
      // dataIndex must be non-negative and fit in 26 bits, or it overwrites the kept top bits.
      nodes[index * 5 + 1] = dataIndex | nodes[index * 5 + 1] & -67108864;
   }

   // Returns the index of the given location if it exists, otherwise its insertion point
   public static final int indexOfOrInsertion(ArrayList list, int find, int contentLength) {
      int found = binarySearch(list, find, contentLength);
      // Reverses the negative encoding; for example -3 becomes insertion point 2.
      return found >= 0 ? found : -found - 1;
   }

   // Binary search over the anchors by location; negative locations are counted from contentLength.
   // Returns -(insertionPoint + 1) when the location is not found.
   public static final int binarySearch(ArrayList list, int find, int contentLength) {
      int low = 0;
      int high = list.size() - 1;

      while (low <= high) {
         // The unsigned shift keeps the midpoint correct even if low + high overflows int.
         int mid = low + high >>> 1;
         int location = ((Anchor) list.get(mid)).location;
         int resolved = location >= 0 ? location : location + contentLength;
         int comparison = Intrinsics.compare(resolved, find);
         if (comparison < 0) {
            low = mid + 1;
         } else {
            if (comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return -(low + 1);
   }

   public static final void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }
}
