/*
 * List of strings in the protobuf style, whose entries may be stored as String, ByteString or
 * byte[] and are decoded as UTF-8 when read. add, addAll, clear, remove and addTracked call
 * ensureIsMutable first and raise modCount afterward. get replaces a byte form with its decoded
 * String only when the bytes are valid UTF-8, so later reads skip decoding. copyList gives out a
 * ReadOnlyStringList wrapper while this list is mutable, and toPlainList exposes an unmodifiable
 * view of the raw entries.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends ProtoListBase implements TrackableList, RandomAccess {
    public final ArrayList list;

    static {
        LazyStringList lazyStringList = new LazyStringList(10);
        lazyStringList.isMutable = false;
    }

    public LazyStringList(int initialCapacity) {
        this(new ArrayList(initialCapacity));
    }

    @Override
    public final boolean addAll(Collection c) {
        // Appends at the end by passing the current size to the indexed addAll.
        return this.addAll(list.size(), c);
    }

    public LazyStringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        this.ensureIsMutable();
        // A TrackableList source is read through toPlainList rather than being iterated directly.
        Object object = collection instanceof TrackableList ? ((TrackableList)collection).toPlainList() : collection;
        boolean added = list.addAll(index, (Collection)object);
        modCount += 1;
        return added;
    }

    @Override
    public final void add(int index, Object object) {
        // The cast throws ClassCastException for any value that is not a String, so add stores
        // strings only.
        object = (String)object;
        this.ensureIsMutable();
        list.add(index, object);
        modCount += 1;
    }

    @Override
    public final List toPlainList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final void clear() {
        this.ensureIsMutable();
        list.clear();
        modCount += 1;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        ArrayList arrayList = list;
        // A capacity below the current size is rejected. The copy holds the same entry objects in
        // a new list of its own.
        if(capacity < arrayList.size()) {
            throw new IllegalArgumentException();
        }
        arrayList = new ArrayList(capacity);
        arrayList.addAll(list);
        return new LazyStringList(arrayList);
    }

    @Override
    public final Object get(int index) {
        ArrayList arrayList = list;
        Object obj = arrayList.get(index);
        if (obj instanceof String) {
            return (String)obj;
        }
        if(obj instanceof ByteString) {
            ByteString byteString = (ByteString)obj;
            Charset charset = ProtoCharsets.UTF_8;
            String string;
            // An empty ByteString decodes to the empty string without its bytes being read.
            if (byteString.size() == 0) {
                string = "";
            } else {
                ArrayByteString arrayByteString = (ArrayByteString)byteString;
                string = new String(arrayByteString.bytes, arrayByteString.getOffset(), arrayByteString.size(), charset);
            }
            ArrayByteString arrayByteString = (ArrayByteString)byteString;
            int offset = arrayByteString.getOffset();
            byte[] bytes = arrayByteString.bytes;
            int end = arrayByteString.size() + offset;
            // Cache the decoded string only when the bytes are valid UTF-8
            if(Utf8Validator.PROCESSOR.isValidUtf8(bytes, offset, end)) {
                arrayList.set(index, string);
            }
            return string;
        }
        // Any entry that is neither a String nor a ByteString is cast to byte[], so an entry of
        // another type throws ClassCastException.
        byte[] bytes = (byte[])obj;
        String string = new String(bytes, ProtoCharsets.UTF_8);
        if(Utf8Validator.PROCESSOR.isValidUtf8(bytes, 0, bytes.length)) {
            arrayList.set(index, string);
        }
        return string;
    }

    @Override
    public final void addTracked(ByteString byteString) {
        this.ensureIsMutable();
        list.add(byteString);
        modCount += 1;
    }

    @Override
    public final TrackableList copyList() {
        // While mutable, callers get a ReadOnlyStringList wrapping this list; once immutable, the
        // list itself is returned.
        boolean mutable = this.isMutable;
        if(mutable) {
            return new ReadOnlyStringList(this);
        }
        return this;
    }

    @Override
    public final Object getItemAt(int index) {
        // Returns the raw stored entry, with no decoding or caching.
        return list.get(index);
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        Object obj = list.remove(index);
        modCount += 1;
        // The removed entry is decoded for the caller, but nothing is cached because it has
        // already left the list.
        if (obj instanceof String) {
            return (String)obj;
        }
        if(obj instanceof ByteString) {
            ByteString byteString = (ByteString)obj;
            Charset charset = ProtoCharsets.UTF_8;
            if(byteString.size() == 0) {
                return "";
            }
            ArrayByteString arrayByteString = (ArrayByteString)byteString;
            return new String(arrayByteString.bytes, arrayByteString.getOffset(), arrayByteString.size(), charset);
        }
        byte[] bytes = (byte[])obj;
        return new String(bytes, ProtoCharsets.UTF_8);
    }

    @Override
    public final Object set(int index, Object object) {
        String string = (String)object;
        this.ensureIsMutable();
        // Only strings are stored. The previous entry is decoded so that it can be returned.
        Object previous = list.set(index, string);
        if(previous instanceof String) {
            return (String)previous;
        }
        if(previous instanceof ByteString) {
            ByteString byteString = (ByteString)previous;
            Charset charset = ProtoCharsets.UTF_8;
            if(byteString.size() == 0) {
                return "";
            }
            ArrayByteString arrayByteString = (ArrayByteString)byteString;
            return new String(arrayByteString.bytes, arrayByteString.getOffset(), arrayByteString.size(), charset);
        }
        byte[] bytes = (byte[])previous;
        return new String(bytes, ProtoCharsets.UTF_8);
    }

    @Override
    public final int size() {
        return list.size();
    }
}
