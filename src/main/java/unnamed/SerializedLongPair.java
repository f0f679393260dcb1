/*
 * Serialization proxy for kotlin.uuid.Uuid. The two longs are written and read most significant
 * first. After reading, readResolve substitutes the real Uuid: NIL when both are zero, fromLongs
 * otherwise.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Externalizable needs a public no-argument constructor, and the implicit one serves.
 */
public final class SerializedLongPair implements Externalizable {
    private static final long serialVersionUID = 0;

    public long mostSigBits;
    public long leastSigBits;

    private final Object readResolve() {
        long msb = this.mostSigBits;
        long lsb = this.leastSigBits;
        return (msb == 0 && lsb == 0) ? kotlin.uuid.Uuid.Companion.getNIL() : kotlin.uuid.Uuid.Companion.fromLongs(msb, lsb);
    }

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput input) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        // Must read in the same order writeExternal writes, or the two halves swap.
        this.mostSigBits = input.readLong();
        this.leastSigBits = input.readLong();
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        output.writeLong(this.mostSigBits);
        output.writeLong(this.leastSigBits);
    }
}
