package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

// File and stream helpers around ByteBuffers: memory-maps non-empty files, copies streams
// into direct buffers (reusing one 16384-byte read buffer via BUFFER_CACHE) and writes
// buffers back to files.
public abstract class MappedFiles {
    public static final AtomicReference BUFFER_CACHE = new AtomicReference<>();

    /** Maps the given file into memory and returns a MappedByteBuffer containing the file's content. */
    public static MappedByteBuffer mapFile(File file) throws IOException {
        long sizeLong = file.length();
        if (sizeLong > Integer.MAX_VALUE) {
            throw new IOException("File too large to map into memory");
        } else if (sizeLong == 0L) {
            throw new IOException("File unsuitable for memory mapping");
        }
        RandomAccessFile randomAccess = new RandomAccessFile(file, "r");
        FileChannel channel = null;

        MappedByteBuffer buffer;
        try {
            channel = randomAccess.getChannel();
            buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, sizeLong).load();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {}
            }
            try {
                randomAccess.close();
            } catch (IOException ignored) {}
        }
        return buffer;
    }

    /**
     * Reads the whole stream and returns its bytes in a direct byte buffer positioned at zero.
     */
    public static ByteBuffer readToDirectBuffer(InputStream input) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        byte[] buffer = (byte[]) BUFFER_CACHE.getAndSet((byte[]) null);

        if (buffer == null) {
            buffer = new byte[16384];
        }

        int len;
        while ((len = input.read(buffer)) >= 0) {
            baos.write(buffer, 0, len);
        }

        BUFFER_CACHE.set(buffer);
        byte[] bytes = baos.toByteArray();

        ByteBuffer bb = ByteBuffer.allocateDirect(bytes.length).put(bytes);
        return rewind(bb);
    }

    /** Sets the buffer's position to zero. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return (ByteBuffer) ((Buffer) buffer).position(0);
    }

    /** The name MediaInfoFormatter (Glide's ByteBuffer encoder) calls writeToFile by. */
    public static void write(ByteBuffer buffer, File file) throws IOException {
        writeToFile(buffer, file);
    }

    /** Writes the given buffer's contents to the given file. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        rewind(buffer);
        FileChannel channel = null;
        RandomAccessFile randomAccess = null;

        try {
            randomAccess = new RandomAccessFile(file, "rw");
            channel = randomAccess.getChannel();
            channel.write(buffer);
            channel.force(false);
            channel.close();
            randomAccess.close();
        } finally {
            if (channel != null) {
                try { channel.close(); } catch (IOException ignored) {}
            }
            if (randomAccess != null) {
                try { randomAccess.close(); } catch (IOException ignored) {}
            }
        }
    }
}
