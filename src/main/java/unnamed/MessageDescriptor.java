/*
 * Describes a structured serial type by its name and a fixed number of elements. Callers add each
 * element's name and optional flag in order, and once the last one is added a name-to-index map is
 * built. Child serializers, type parameters and the hash come from lazy initialisers and are
 * computed on first use. Equality compares the name, the type parameters, the element count and
 * each element's descriptor name and kind, while hashCode and toString delegate to the lazy hash
 * and a shared formatter.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessageDescriptor implements Descriptor, ItemSource {
   public final String name;
   public final GeneratedSerializer generated;
   public final int elementsCount;
   /**
    * Holds -1 before any element is added; after n calls to addElement it holds n - 1.
    */
   public int lastAddedIndex;
   public final String[] names;
   public final List[] elementLists;
   public final boolean[] optional;
   public Object indices;
   public final Object childSerializers;
   public final Object typeParameters;
   public final Object hash;

   public MessageDescriptor(String name, GeneratedSerializer me, int elementsCount) {
      super();
      this.name = name;
      this.generated = me;
      this.elementsCount = elementsCount;
      this.lastAddedIndex = -1;
      // Every name starts as '[UNINITIALIZED]', so a slot that was never added still has a
      // non-null name.
      String[] strings = new String[elementsCount];
      for (int i = 0; i < elementsCount; i++) {
         strings[i] = "[UNINITIALIZED]";
      }
      this.names = strings;
      this.elementLists = new List[this.elementsCount];
      this.optional = new boolean[this.elementsCount];
      // Stays empty until the last element is added, so getItems returns an empty set while the
      // descriptor is incomplete.
      this.indices = EmptyMap.INSTANCE;
      // These three values are computed on first access by MessageDescriptorInitializer with kinds
      // 0, 1 and 2.
      this.childSerializers = LazyKt.lazy(PublicationMode.PUBLICATION, new MessageDescriptorInitializer(this, 0));
      this.typeParameters = LazyKt.lazy(PublicationMode.PUBLICATION, new MessageDescriptorInitializer(this, 1));
      this.hash = LazyKt.lazy(PublicationMode.PUBLICATION, new MessageDescriptorInitializer(this, 2));
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Set getItems() {
      return ((Map)this.indices).keySet();
   }

   @Override
   public final ScopedCallableBase getKind() {
      return DescriptorKinds.STRUCTURE;
   }

   @Override
   public final int getElementsCount() {
      return this.elementsCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Descriptor)) {
         return false;
      } else if (!(other instanceof MessageDescriptor)) {
         return false;
      } else if (!this.name.equals(((Descriptor)other).getName())) {
         return false;
      } else if (!Arrays.equals((Descriptor[])((LazyValue)this.typeParameters).getValue(),
            (Descriptor[])((LazyValue)((MessageDescriptor)other).typeParameters).getValue())) {
         return false;
      } else if (this.elementsCount != ((Descriptor)other).getElementsCount()) {
         return false;
      } else {
         Descriptor otherDescriptor = (Descriptor)other;
         for(int i = 0; i < this.elementsCount; ++i) {
            // Elements are compared one index at a time, by their descriptors' name and kind only.
            if (!Intrinsics.areEqual(this.getElementDescriptor(i).getName(), otherDescriptor.getElementDescriptor(i).getName())) {
                return false;
            }

            if (!Intrinsics.areEqual(this.getElementDescriptor(i).getKind(), otherDescriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
         }

         return true;
      }
   }

   @Override
   public final String getElementName(int i) {
      return this.names[i];
   }

   @Override
   public final Descriptor getElementDescriptor(int i) {
      // Forces the lazy child serializers; an index outside 0 to elementsCount - 1 throws
      // ArrayIndexOutOfBoundsException.
      return ((Serializer[])((LazyValue)this.childSerializers).getValue())[i].getDescriptor();
   }

   public final void addElement(String name, boolean isOptional) {
      // Elements fill the slots in call order; calling this more than elementsCount times throws
      // ArrayIndexOutOfBoundsException.
      this.lastAddedIndex = this.lastAddedIndex + 1;
      this.names[this.lastAddedIndex] = name;
      this.optional[this.lastAddedIndex] = isOptional;
      this.elementLists[this.lastAddedIndex] = null;
      // Once the last element is added, index the names
      if (this.lastAddedIndex == this.elementsCount - 1) {
         Map<String, Integer> map = new HashMap();
         int count = this.names.length;

         // Duplicate names keep the later index because put overwrites; for example, names [a, b,
         // a] map a to 2 and b to 1.
         for(int index = 0; index < count; ++index) {
            map.put(this.names[index], index);
         }

         this.indices = map;
      }
   }

   @Override
   public final int hashCode() {
      return ((Number)((LazyValue)this.hash).getValue()).intValue();
   }

   @Override
   public final String toString() {
      return DescriptorStrings.describe(this);
   }
}
