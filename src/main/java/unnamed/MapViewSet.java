/*
 * Set view over a map that works in one of two modes, chosen by the constructor and kept in kind.
 * Kind 0 wraps a BackingMultimap: membership tests use the entry set of its map field, and
 * removing an element drops that element's whole key from the multimap's backingMap. Kind 1 wraps
 * a map whose values are collections and acts as that map's key set, passing equals, hashCode and
 * containsAll to the key set. Bulk removal and retention try a generic path first; when that
 * throws UnsupportedOperationException, kind 0 falls back to working element by element.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet
{
    /**
     * Set to 0 by the multimap constructor and 1 by the map constructor; every switch treats any
     * value other than 0 as the map mode.
     */
    public final int kind;
    public final Map backing;

    public MapViewSet(BackingMultimap backing)
    {
        this.kind = 0;
        this.backing = backing;
    }

    /**
     * The holder argument is not stored; only map backs the view.
     */
    public MapViewSet(SerializableMapHolder holder, Map map)
    {
        this.kind = 1;
        this.backing = map;
    }

    @Override
    public final void clear()
    {
        switch (kind)
        {
            case 0:
            {
                BackingMultimap map = (BackingMultimap) backing;
                map.clear();
                break;
            }
            default:
            {
                // Removes through the iterator, so each removal takes EntryIterator's remove path
                // instead of clearing the map directly.
                Iterator iterator = iterator();
                while (iterator.hasNext())
                {
                    iterator.next();
                    iterator.remove();
                }
                break;
            }
        }    
    }

    @Override
    public final boolean contains(Object object)
    {
        switch (kind)
        {
            case 0:
            {
                BackingMultimap map = (BackingMultimap) backing;
                Collection entries = map.map.entrySet();
                Objects.requireNonNull(entries);
                boolean found = false;
                // Some maps throw here on incompatible or null arguments; both cases are answered
                // as not contained.
                try
                {
                    found = entries.contains(object);
                }
                catch (ClassCastException | NullPointerException e)
                {
                }
                return found;
            }
            default:
            {
                return backing.containsKey(object);
            }
        }
    }

    @Override
    public boolean containsAll(Collection collection)
    {
        switch (kind)
        {
            case 0:
            {
                return super.containsAll(collection);
            }
            default:
            {
                return backing.keySet().containsAll(collection);
            }
        }
    }

    public final boolean removeAllImpl(Collection collection)
    {
        return Sets.removeAllImpl(this, collection);
    }

    public final boolean retainAllImpl(Collection collection)
    {
        if (collection == null)
        {
            // throw null raises NullPointerException before any element is touched.
            throw null;         
        }
        return super.retainAll(collection);
    }

    @Override
    public boolean equals(Object object)
    {
        switch (kind)
        {
            case 0:
            {
                return super.equals(object);
            }
            default:
            {
                // Equal to any set that equals the backing key set; hashCode below uses the same
                // key set, so equals and hashCode agree.
                return this == object || backing.keySet().equals(object);
            }
        }
    }

    @Override
    public int hashCode()
    {
        switch (kind)
        {
            case 0:
            {
                return super.hashCode();
            }
            default:
            {
                return backing.keySet().hashCode();
            }
        }
    }

    @Override
    public final boolean isEmpty()
    {
        switch (kind)
        {
            case 0:
            {
                BackingMultimap map = (BackingMultimap) backing;
                return map.isEmpty();
            }
            default:
            {
                return backing.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator()
    {
        switch (kind)
        {
            case 0:
            {
                BackingMultimap map = (BackingMultimap) backing;
                return new KeyIterator(map);
            }
            default:
            {
                Iterator iterator;
                iterator = backing.entrySet().iterator();
                return new EntryIterator(this, iterator);
            }
        }
    }

    @Override
    public final boolean remove(Object object)
    {
        switch (kind)
        {
            case 0:
            {
                boolean result;
                // Only an object that the entry set contains goes on to be cast to Map.Entry and
                // removed.
                if (!(contains(object)))
                {
                    result = false;            
                }
                else
                {
                    Map.Entry entry = (Map.Entry) object;
                    Objects.requireNonNull(entry);

                    BackingMultimap map = (BackingMultimap) backing;
            
                    Object key = entry.getKey();
            
                    Map collectionsByKey = map.multimap.backingMap;
                    
                    Object removed = null;
                    try
                    {
                        // Drops the key together with all its values; if the map throws, removed
                        // stays null and the clear is skipped.
                        removed = collectionsByKey.remove(key);
                    }
                    catch (ClassCastException | NullPointerException e)
                    {
                    }
                    Collection collection = (Collection) removed;
            
                    if (collection != null)
                    {
                        collection.size();
                        collection.clear();
                    }
                    // Reported as a change even when no collection was found under the key.
                    result = true;
                }
                return result;            
            }
            default:
            {
                // A key whose collection was empty is removed but reported as no change; for
                // example, a key mapped to an empty list returns false.
                Collection collection = (Collection) backing.remove(object);           
                if (collection != null)
                {
                    int size = collection.size();
                    collection.clear();
                
                    if (size > 0)
                    {
                        return true;
                    }
                }
                return false;
            }
        }        
    }

    @Override
    public boolean removeAll(Collection collection)
    {
        switch (kind)
        {
            case 0:
            {
                boolean changed;
                try
                {
                    // A null argument throws NullPointerException, which the catch below does not
                    // handle, so it reaches the caller.
                    if (collection == null)
                    {
                        throw null;
                    }
                    changed = Sets.removeAllImpl(this, collection);
                }
                catch (UnsupportedOperationException e)
                {
                    // Fallback that removes each element on its own, OR-ing the results so that
                    // one successful removal makes the call return true.
                    Iterator iterator = collection.iterator();
                    changed = false;
                    while (iterator.hasNext())
                    {
                        changed |= remove(iterator.next());
                    }
                }
                return changed;
            }
            default:
            {
                return removeAllImpl(collection);
            }
        }
    }

    @Override
    public boolean retainAll(Collection collection)
    {
        switch (kind)
        {
            case 0:
            {
                boolean changed;
                try
                {
                    if (collection == null)
                    {
                        throw null;
                    }
                    changed = retainAllImpl(collection);
                }
                catch (UnsupportedOperationException e)
                {
                    // Sizes the HashSet so it can hold every key without rehashing at a 0.75 load
                    // factor: 2 gives capacity 3, 4 gives ceil(4 / 0.75) = 6, and sizes from 2^30
                    // up are capped at Integer.MAX_VALUE.
                    int expectedSize = collection.size();
                    int capacity;
                    if (expectedSize < 3)
                    {
                        if (expectedSize < 0)
                        {
                            throw new IllegalArgumentException(StringUtil.concat(expectedSize, "expectedSize cannot be negative but was: "));
                        }
                        capacity = expectedSize + 1;
                    }
                    else if (expectedSize < 1073741824)
                    {
                        capacity = (int) Math.ceil(expectedSize / 0.75);
                    }
                    else
                    {
                        capacity = Integer.MAX_VALUE;
                    }

                    HashSet set = new HashSet(capacity);

                    for (Object object : collection)
                    {
                        // Only elements that are in this set and are entries add their keys; the
                        // retainAll on the key set below then removes the keys of this set's other
                        // entries.
                        if (contains(object) && object instanceof Map.Entry)
                        {
                            set.add(((Map.Entry) object).getKey());
                        }
                    }

                    BackingMultimap map = (BackingMultimap) backing;
                    // The cast requires map.keySet() to return a MapViewSet.
                    changed = ((MapViewSet) map.keySet()).retainAll(set);
                }
                return changed;
            }
            default:
            {
                return retainAllImpl(collection);
            }
        }
    }

    @Override
    public final int size()
    {
        switch (kind)
        {
            case 0:
            {
                BackingMultimap map = (BackingMultimap) backing;
                // Counts the entries of the inner map field, the same map that contains reads.
                return map.map.size();
            }
            default:
            {
                return backing.size();
            }
        }
    }
}
