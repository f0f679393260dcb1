/*
 * Writes protobuf tags and unsigned 32-bit varints straight to an output stream and turns stream
 * failures into unchecked exceptions. The wrapper field is assigned from outside and is not read
 * in this class.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * The output of the protobuf wire format (protobuf's CodedOutputStream): tags and unsigned varints
 * go out 7 bits per byte, low bits first; wrapper is the field writer built over this output
 * (GenericDispatcher kind 11).
 */
public final class ProtoWriter {
    private final OutputStream out;
    public GenericDispatcher wrapper;

    public ProtoWriter(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) {
        // The field number sits above the three wire-type bits. For example, field 2 with wire
        // type 0 gives 16, which goes out as the single byte 0x10.
        writeUInt32((fieldNumber << 3) | wireType);
    }

    public void writeUInt32(int value) {
        try {
            int v = value;
            // The loop runs while any bit above the low seven remains. Example: 300 goes out as
            // 0xAC then 0x02. The unsigned shift treats a negative int as 32 unsigned bits, so -1
            // takes five bytes.
            while ((v & ~0x7F) != 0) {
                out.write((v & 0x7F) | 0x80);
                v >>>= 7;
            }
            out.write(v);
        } catch (IOException e) {
            // An IOException is rethrown unchecked, so callers need no throws clause. Bytes
            // already written before the failure stay in the stream.
            throw new UncheckedIOException(e);
        }
    }
}
