/*
 * Holds a message's extension fields in a SortedFieldMap that has an array part and an overflow
 * part; clone, iterator, isInitialized and makeImmutable each cover both parts. makeImmutable
 * freezes the container: it makes nested GeneratedMessage values immutable and wraps the overflow
 * maps unmodifiable. equals and hashCode compare only the field map.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ExtensionContainer {
    /**
     * Shared empty instance, built with the int constructor so it is already frozen when the class
     * finishes loading.
     */
    public static final ExtensionContainer DEFAULT_INSTANCE;
    public boolean isImmutable;
    public final SortedFieldMap fields;

    static {
        DEFAULT_INSTANCE = new ExtensionContainer(0);
    }

    public ExtensionContainer() {
        this.fields = new SortedFieldMap();
    }

    /**
     * The int argument only selects this overload; the container is frozen before the constructor
     * returns, and the second makeImmutable call returns at once because the flag is then set.
     */
    public ExtensionContainer(final int i) {
        this.fields = new SortedFieldMap();
        this.makeImmutable();
        this.makeImmutable();
    }

    public static int computeFieldSize(final FieldDescriptor2 fieldDescriptor2, final Object o) {
        fieldDescriptor2.getClass();
        CodedOutput.computeUInt32SizeNoTag(0 << 3);
        if (FieldType.GROUP == null) {
            final ProtoMessage message = (ProtoMessage)o;
            final Charset charset = ProtoInternal.UTF_8;
        }
        final JavaType javaType = JavaType.INT;
        throw null;
    }

    public static boolean isFieldInitialized(final Map.Entry entry) {
        ((FieldDescriptor2)entry.getKey()).getClass();
        throw null;
    }

    public static final int computeEntrySize(final Map.Entry entry) {
        final FieldDescriptor2 fieldDescriptor2 = (FieldDescriptor2)entry.getKey();
        entry.getValue();
        fieldDescriptor2.getClass();
        throw null;
    }

    @Override
    public final ExtensionContainer clone() {
        final ExtensionContainer extensionContainer = new ExtensionContainer();
        final SortedFieldMap fields = this.fields;
        // Array entries are copied first and overflow entries second, so every stored field
        // reaches the new, mutable container.
        for (int count = fields.arrayEntryCount, i = 0; i < count; ++i) {
            final SortedMapEntry entry = fields.getArrayEntryAt(i);
            extensionContainer.setField((FieldDescriptor2)entry.key, entry.value);
        }
        for (final Map.Entry entry : (Set<Map.Entry>)fields.getOverflowEntries()) {
            extensionContainer.setField((FieldDescriptor2)entry.getKey(), entry.getValue());
        }
        return extensionContainer;
    }

    public final Iterator iterator() {
        if (this.fields.isEmpty()) {
            // An empty map yields the shared empty iterator instead of a view over the map.
            return Collections.emptyIterator();
        }
        return ((EntrySetView)this.fields.entrySet()).iterator();
    }

    public final void makeImmutable() {
        // The flag makes repeated calls cheap: only the first one walks the fields.
        if (this.isImmutable) {
            return;
        }
        final SortedFieldMap fields = this.fields;
        final int count = fields.arrayEntryCount;
        int j = 0;
        // Only values in the array part are deep-frozen here: each nested GeneratedMessage is made
        // immutable through its schema and then marked.
        for (int i = 0; i < count; ++i) {
            final Object value = fields.getArrayEntryAt(i).value;
            if (value instanceof GeneratedMessage) {
                final GeneratedMessage message = (GeneratedMessage)value;
                message.getClass();
                Protobuf.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        // The map's own flag keeps its overflow maps from being wrapped a second time.
        if (!fields.isImmutable) {
            for (; j < fields.arrayEntryCount; j++) {
                ((FieldDescriptor2)fields.getArrayEntryAt(j).key).getClass();
            }
            final Iterator iterator = fields.getOverflowEntries().iterator();
            while (iterator.hasNext()) {
                ((FieldDescriptor2)((Map.Entry)iterator.next()).getKey()).getClass();
            }
        }
        // freeze the overflow maps once
        if (!fields.isImmutable) {
            // Empty overflow maps become the shared EMPTY_MAP and the others become unmodifiable
            // views, so any later put on them throws UnsupportedOperationException.
            fields.overflowEntries = fields.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowEntries);
            fields.overflowEntriesDescending = fields.overflowEntriesDescending.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowEntriesDescending);
            fields.isImmutable = true;
        }
        this.isImmutable = true;
    }

    public final void setField(final FieldDescriptor2 fieldDescriptor2, Object value) {
        fieldDescriptor2.getClass();
        final Charset charset = ProtoInternal.UTF_8;
        value.getClass();
        final FieldType fieldType = FieldType.GROUP;
        final JavaType javaType = JavaType.INT;
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality depends only on the stored fields; isImmutable is ignored, so a frozen copy
        // equals its mutable original.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtensionContainer)) {
            return false;
        }
        return this.fields.equals(((ExtensionContainer)o).fields);
    }

    public final boolean isInitialized() {
        final SortedFieldMap fields = this.fields;
        for (int count = fields.arrayEntryCount, i = 0; i < count; ++i) {
            if (!isFieldInitialized(fields.getArrayEntryAt(i))) {
                return false;
            }
        }
        final Iterator iterator = fields.getOverflowEntries().iterator();
        // The loop returns true once the overflow iterator is exhausted and false at the first
        // uninitialized entry, so a container with no fields counts as initialized.
        do {
            if (!iterator.hasNext()) {
                return true;
            }
        } while (isFieldInitialized((Map.Entry)iterator.next()));
        return false;
    }

    public final void writeEntry(final Map.Entry entry) {
        final FieldDescriptor2 fieldDescriptor2 = (FieldDescriptor2)entry.getKey();
        entry.getValue();
        fieldDescriptor2.getClass();
        throw null;
    }

    @Override
    public final int hashCode() {
        // Uses the same field map as equals, which keeps hashCode consistent with it.
        return this.fields.hashCode();
    }
}
