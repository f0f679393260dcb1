/*
 * A live values view over one of three map builders, picked by type: 0 for BuilderMap, 1 for
 * TrieMapBuilder and any other value for OrderedMapBuilder. Reads and removals go to the backing
 * builder, so they see and change its current entries. Adding is never supported, because a value
 * alone cannot form an entry. Operations without a type-specific branch fall back to
 * AbstractCollection, which builds them from iterator() and size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection extends AbstractCollection implements Collection, MutableCollectionMarker {
   public final int type;
   /**
    * Must be the builder class that matches type; a mismatch only shows up as a ClassCastException
    * on first use.
    */
   public final Object source;

   public ValuesCollection(int type, Object source) {
      super();
      this.type = type;
      this.source = source;
   }

   @Override
   public boolean add(Object element) {
      switch (this.type) {
         case 0:
            throw new UnsupportedOperationException();
         case 1:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean addAll(Collection elements) {
      switch (this.type) {
         case 0:
            NullChecks.checkNotNullParameter(elements, "elements");
            throw new UnsupportedOperationException();
         default:
            // AbstractCollection.addAll calls add for each element, so this throws as well, except
            // that an empty argument returns false without throwing.
            return super.addAll(elements);
      }
   }

   @Override
   public void clear() {
      switch (this.type) {
         // Clears the backing builder itself, so every key goes along with its value.
         case 0:
            ((BuilderMap)this.source).clear();
            break;
         case 1:
            ((TrieMapBuilder)this.source).clear();
            break;
         default:
            ((OrderedMapBuilder)this.source).clear();
      }

   }

   @Override
   public boolean contains(Object element) {
      boolean found;
      switch (this.type) {
         case 0:
            // Answered by the builder's containsValue, so a null element is looked up like any
            // other value.
            found = ((BuilderMap)this.source).containsValue(element);
            break;
         case 1:
            found = ((TrieMapBuilder)this.source).containsValue(element);
            break;
         default:
            found = ((OrderedMapBuilder)this.source).containsValue(element);
      }

      return found;
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      switch (this.type) {
         case 0:
            empty = ((BuilderMap)this.source).isEmpty();
            break;
         default:
            // For types other than 0, AbstractCollection answers with size() == 0.
            empty = super.isEmpty();
      }

      return empty;
   }

   @Override
   public Iterator iterator() {
      Iterator iterator;
      switch (this.type) {
         case 0:
            iterator = new BuilderMapIterator((BuilderMap)this.source, 2);
            break;
         case 1:
            NullChecks.checkNotNullParameter((TrieMapBuilder)this.source, "builder");
            // Each call builds fresh cursors, so separate iterators never share traversal state.
            iterator = new TrieBuilderValueIterator((TrieMapBuilder)this.source, new NodeCursor[]{new TrieNodeCursor(2), new TrieNodeCursor(2), new TrieNodeCursor(2), new TrieNodeCursor(2), new TrieNodeCursor(2), new TrieNodeCursor(2), new TrieNodeCursor(2), new TrieNodeCursor(2)});
            break;
         default:
            iterator = new OrderedBuilderValueIterator((OrderedMapBuilder)this.source, new NodeCursor[]{new OrderedNodeCursor(2), new OrderedNodeCursor(2), new OrderedNodeCursor(2), new OrderedNodeCursor(2), new OrderedNodeCursor(2), new OrderedNodeCursor(2), new OrderedNodeCursor(2), new OrderedNodeCursor(2)});
      }

      return iterator;
   }

   @Override
   public boolean remove(Object element) {
      boolean removed;
      switch (this.type) {
         case 0:
            BuilderMap map = (BuilderMap)this.source;
            // Mutability is checked before the lookup, so a read-only map refuses the call even
            // when the value is absent.
            map.checkIsMutable();
            // Only one entry is removed per call: with entries a=1 and b=1, remove(1) drops one of
            // them, returns true and leaves the other.
            int index = map.indexOfValue(element);
            if (index < 0) {
               removed = false;
            } else {
               map.removeEntryAt(index);
               removed = true;
            }
            break;
         default:
            // AbstractCollection.remove walks the iterator and removes through it, so this depends
            // on the iterator's remove.
            removed = super.remove(element);
      }

      return removed;
   }

   @Override
   public boolean removeAll(Collection elements) {
      boolean changed;
      switch (this.type) {
         case 0:
            NullChecks.checkNotNullParameter(elements, "elements");
            ((BuilderMap)this.source).checkIsMutable();
            changed = super.removeAll(elements);
            break;
         default:
            changed = super.removeAll(elements);
      }

      return changed;
   }

   @Override
   public boolean retainAll(Collection elements) {
      boolean changed;
      switch (this.type) {
         case 0:
            NullChecks.checkNotNullParameter(elements, "elements");
            ((BuilderMap)this.source).checkIsMutable();
            changed = super.retainAll(elements);
            break;
         default:
            changed = super.retainAll(elements);
      }

      return changed;
   }

   @Override
   public int size() {
      int size;
      switch (this.type) {
         case 0:
            // Reads the builder's length field directly; the other builders report their size
            // through getSize.
            size = ((BuilderMap)this.source).length;
            break;
         case 1:
            size = ((TrieMapBuilder)this.source).getSize();
            break;
         default:
            size = ((OrderedMapBuilder)this.source).getSize();
      }

      return size;
   }
}
