/*
 * Declares a stream-to-file copy as the JVM sees a suspend function: the caller's continuation
 * comes last, and the return is the result or COROUTINE_SUSPENDED.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import kotlin.coroutines.Continuation;

/**
 * Copies a stream into a file in a suspend call, reporting through three callbacks
 * (ContinuationFileWriter is its state machine).
 */
public interface SuspendFileCopier {
    Object copyToFile(InputStream input, BinaryFunction onStart, BinaryFunction onProgress, BinaryFunction onDone,
            File target, Object key, boolean overwrite, Continuation continuation);
}
