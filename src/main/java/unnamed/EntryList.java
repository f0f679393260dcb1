/*
 * A protobuf-lite style message with one repeated field of entries. A shared default instance is
 * registered when the class loads. addEntry swaps in a modifiable copy of the list before its
 * first write, and dynamicMethod answers the message runtime's method queries.
 */
package unnamed;

public final class EntryList extends Context2 implements Holder
{
    private static final EntryList DEFAULT_INSTANCE = new EntryList();
    private CopyableList entries;

    static {
        Context2.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
    }

    public EntryList() {
        this.entries = ArrayBackedList.EMPTY;
    }

    public static ProtoWrapper newBuilder() {
        return (ProtoWrapper) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void addEntry(final EntryList list, final Context2 avifEntry) {
        final CopyableList entries = list.entries;
        if (!entries.isModifiable()) {
            final int size = entries.size();
            // An empty list gets capacity 10 and a full one doubles: 4 entries become capacity 8.
            list.entries = entries.mutableCopyWithCapacity((size == 0) ? 10 : (2 * size));
        }
        list.entries.add(avifEntry);
    }

    @Override
    public final Object dynamicMethod(final int n, final Context2 context2) {
        final int i = n - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return EntryList.DEFAULT_INSTANCE;
                    }
                    return new ProtoWrapper(EntryList.DEFAULT_INSTANCE);
                }
                return new EntryList();
            }
            else {
                final Object[] array = {"", Context2.class};
                return new ProtoReflection(EntryList.DEFAULT_INSTANCE, "", array);
            }
        }
        return (byte) 1;
    }
}
