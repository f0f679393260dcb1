/*
 * Request body backed by either a file stream or a byte-array stream, chosen by the constructor,
 * with a caller-supplied length and frame metadata. writeTo copies the set stream into the sink
 * through a StreamSource and closes it whether the copy succeeds or fails.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;

public final class StreamContent extends ContentBody {
    public final FrameMetadata metadata;
    /**
     * Given by the caller and returned by getLength as is; nothing checks it against the stream.
     */
    public final long contentLength;
    public ByteArrayInputStream byteStream;
    public FileInputStream fileStream;

    public StreamContent(FrameMetadata metadata, ByteArrayInputStream byteArrayInputStream, long length) {
        this.metadata = metadata;
        this.byteStream = byteArrayInputStream;
        this.contentLength = length;
    }

    public StreamContent(FrameMetadata metadata, FileInputStream fileInputStream, long length) {
        this.metadata = metadata;
        this.fileStream = fileInputStream;
        this.contentLength = length;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        FileInputStream fileInputStream = this.fileStream;
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        try {
            try {
                // If both streams were set through the public fields, only the file stream is
                // copied.
                if (fileInputStream != null) {
                    StreamSource source = new StreamSource(fileInputStream, new TimeoutSpec());
                    try {
                        sink.writeAll(source);
                    } catch (Throwable th) {
                        // closeFinally closes the source and keeps th as the error thrown, adding
                        // any close failure to it as suppressed.
                        kotlin.io.CloseableKt.closeFinally(source, th);
                        throw th;
                    }
                    source.close();
                } else if (byteArrayInputStream != null) {
                    StreamSource source2 = new StreamSource(byteArrayInputStream, new TimeoutSpec());
                    try {
                        sink.writeAll(source2);
                    } catch (Throwable th2) {
                        kotlin.io.CloseableKt.closeFinally(source2, th2);
                        throw th2;
                    }
                    source2.close();
                }
            } catch (Throwable th3) {
                // On failure both raw streams are closed and close errors are ignored, so th3 is
                // what the caller sees.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                if (byteArrayInputStream != null) {
                    try {
                        byteArrayInputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                throw th3;
            }
            // The success path closes the raw streams again after the source; errors from these
            // closes are ignored too.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable th4) {
            // Rethrows without wrapping, so an IOException from the copy reaches the caller
            // unchanged although writeTo declares none.
            throw sneakyThrow(th4);
        }
    }

    @Override
    public final long getLength() {
        return this.contentLength;
    }

    @Override
    public final FrameMetadata getMetadata() {
        return this.metadata;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
