/*
 * Stores the suspended state of SuspendFileCopier.copyToFile across suspension points. That state
 * is the input stream, three BinaryFunction values, the target file, open streams, a byte buffer,
 * a holder and numeric locals, plus the resume label and the result.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ContinuationFileWriter extends BaseContinuation {
    public boolean Z$0;
    public double D$0;
    public InputStream L$0;
    public BinaryFunction L$1;
    public BinaryFunction L$2;
    public BinaryFunction L$3;
    public File L$4;
    public Closeable L$5;
    public FileOutputStream L$6;
    public byte[] L$7;
    public ValueHolder L$8;
    public int I$0;
    public int label;
    public Object result;
    public final SuspendFileCopier $receiver;

    public ContinuationFileWriter(SuspendFileCopier preferences, BaseContinuation continuation) {
        super(continuation);
        this.$receiver = preferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume before this object is handed back to copyToFile along with
        // null and false arguments.
        this.label |= 0x80000000;
        return this.$receiver.copyToFile(null, null, null, null, null, null, false, this);
    }
}
