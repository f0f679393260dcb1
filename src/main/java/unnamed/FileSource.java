/*
 * A Callable that returns a file's whole contents as bytes, read into memory in one go, or null
 * when the path is not a regular file.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * Reads a file on the queue it is submitted to (SuspendTaskLambda3 kind 22); null when the file
 * is not there.
 */
public final class FileSource implements Callable<byte[]> {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public byte[] call() throws Exception {
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }
}
