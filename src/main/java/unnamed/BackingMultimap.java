/*
 * Presents a map from keys to value collections as a standard java.util.Map, reading from and
 * writing to map while also holding the SerializableMapHolder that owns the data. A lookup returns
 * the stored list wrapped in a RandomStatsList or SequentialStatsList tied to the holder and the
 * key, and a removal hands back a copy of the removed values. The entry and value views are
 * created on first request and cached in transient fields, and keySet comes from the holder rather
 * than from map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

public final class BackingMultimap extends AbstractMap {
   public final SerializableMapHolder multimap;
   public final transient Map map;
   public transient MapViewSet entrySetCache;
   public transient MapValuesView valuesCache;

   public BackingMultimap(SerializableMapHolder multimap, Map map) {
      super();
      this.multimap = multimap;
      this.map = map;
   }

   public final void clear() {
      Map map = this.map;
      SerializableMapHolder multimap = this.multimap;
      // When this map is the holder's whole backing map, each value collection is emptied before
      // the map itself, so those collection objects end up empty too. Otherwise entries are
      // removed one by one through a KeyIterator over this map.
      if (map != multimap.backingMap) {
         KeyIterator iterator = new KeyIterator(this);

         while(iterator.hasNext()) {
            iterator.next();
            iterator.remove();
         }

      } else {
         for (Collection collection : (Collection<Collection>) multimap.backingMap.values()) {
            collection.clear();
         }

         multimap.backingMap.clear();
      }
   }

   public final boolean containsKey(Object key) {
      Map map = this.map;
      Objects.requireNonNull(map);

      // keys the map cannot handle count as absent
      try {
         boolean contains = map.containsKey(key);
         return contains;
      } catch (ClassCastException e) {
         return false;
      } catch (NullPointerException e) {
         return false;
      }
   }

   public final Set entrySet() {
      MapViewSet entrySet = this.entrySetCache;
      if (entrySet == null) {
         entrySet = new MapViewSet(this);
         this.entrySetCache = entrySet;
      }

      return entrySet;
   }

   /**
    * Equality and hashCode both defer to map, so this view equals any map with equal contents.
    */
   public final boolean equals(Object other) {
      return this == other || this.map.equals(other);
   }

   /**
    * An absent key and a key the map rejects with ClassCastException or NullPointerException both
    * give null. A value that is found must be a List: random-access lists such as ArrayList get a
    * RandomStatsList wrapper, and other lists get a SequentialStatsList.
    */
   public final Object get(Object key) {
      Map map = this.map;
      Objects.requireNonNull(map);
      Object value = null;

      try {
         value = map.get(key);
      } catch (ClassCastException e) {
      } catch (NullPointerException e) {
      }

      Collection values = (Collection)value;
      SequentialStatsList wrapped = null;
      if (values != null) {
         List list = (List)values;
         wrapped = list instanceof RandomAccess ? new RandomStatsList(this.multimap, key, list, null) : new SequentialStatsList(this.multimap, key, list, null);
      }

      return wrapped;
   }

   public final int hashCode() {
      return this.map.hashCode();
   }

   public final Set keySet() {
      return this.multimap.keySet();
   }

   /**
    * Returns the removed values as a new ArrayList and then empties the stored collection. For
    * example, removing a key that holds [a, b] returns [a, b] and leaves the old collection empty;
    * an absent key returns null.
    */
   public final Object remove(Object key) {
      Collection values = (Collection)this.map.remove(key);
      if (values == null) {
         return null;
      } else {
         values.size();
         ArrayList copy = new ArrayList(3);
         copy.addAll(values);
         values.clear();
         return copy;
      }
   }

   public final int size() {
      return this.map.size();
   }

   public final String toString() {
      return this.map.toString();
   }

   public final Collection values() {
      MapValuesView values = this.valuesCache;
      if (values == null) {
         values = new MapValuesView(this);
         this.valuesCache = values;
      }

      return values;
   }
}
