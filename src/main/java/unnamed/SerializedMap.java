/*
 * Serializes a map through Externalizable as a zero flag byte, an int entry count and alternating
 * key and value objects, then rebuilds it with MapBuilder on reading. readResolve hands back the
 * rebuilt map instead of this wrapper, so deserializing yields the map itself.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SerializedMap implements Externalizable {
    private static final long serialVersionUID = 0;
    public Map map;

    private final Object readResolve() {
        return this.map;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        NullChecks.checkParameter(objectInput, "input");
        byte b = objectInput.readByte();
        // Any flag byte other than 0 is rejected, which keeps the stream to one layout.
        if (b != 0) {
            throw new InvalidObjectException(StringConcat.join(b, "Unsupported flags value: "));
        }
        int readInt = objectInput.readInt();
        // A negative count is rejected before it can size the builder; for example, -1 gives
        // Illegal size value.
        if (readInt < 0) {
            throw new InvalidObjectException(RoomBuilderFactory.join("Illegal size value: ", readInt, '.'));
        }
        kotlin.collections.builders.MapBuilder mapBuilder = new kotlin.collections.builders.MapBuilder(readInt);
        for (int i = 0; i < readInt; i++) {
            // Keys and values are read in the alternating order writeExternal writes them, and a
            // repeated key keeps the later value.
            mapBuilder.put(objectInput.readObject(), objectInput.readObject());
        }
        this.map = mapBuilder.build();
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        NullChecks.checkParameter(objectOutput, "output");
        objectOutput.writeByte(0);
        objectOutput.writeInt(this.map.size());
        Set entrySet = this.map.entrySet();
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            objectOutput.writeObject(entry.getKey());
            objectOutput.writeObject(entry.getValue());
        }
    }
}
