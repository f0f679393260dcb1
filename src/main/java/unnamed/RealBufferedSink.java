/*
 * Buffers writes in memory before passing them on to the wrapped Sink2. Each write method appends
 * to buffer and then calls emitCompleteSegments, which forwards only what the buffer counts as
 * complete segments and keeps the rest. emit forwards everything, flush also flushes the sink, and
 * close forwards, closes and marks the object closed. After close, every write method except
 * writeAll, and emit, emitCompleteSegments and flush, throw IllegalStateException("closed").
 */
package unnamed;

import okio.Timeout;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink {
   public final Sink2 sink;
   /**
    * Holds bytes not yet forwarded. After a write its tail can stay here until a complete segment
    * forms or until emit, flush or close sends it.
    */
   public final ByteBuffer2 buffer;
   public boolean closed;

   /**
    * Returns how many bytes buffer took from source, as a channel write does, and forwards
    * complete segments afterwards.
    */
   public final int write(ByteBuffer source) {
      if (!this.closed) {
         int written = this.buffer.write(source);
         this.emitCompleteSegments();
         return written;
      } else {
         throw new IllegalStateException("closed");
      }
   }

   public final ByteSink write(byte[] source) {
      if (!this.closed) {
         this.buffer.write(source, 0, source.length);
         this.emitCompleteSegments();
         return (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }
   }

   /**
    * Pulls from source into buffer, at most 8192 bytes per read, until read returns -1, and
    * returns the total read; for example, reads of 8192, 8192 and 3616 return 20000. Bytes are
    * forwarded segment by segment as they arrive, so a tail may remain buffered.
    */
   public final long writeAll(Source source) {
      long total = 0L;

      while(true) {
         long read = ((DefaultSource)source).read(this.buffer, 8192L);
         if (read == -1L) {
            break;
         }

         total += read;
         this.emitCompleteSegments();
      }

      return total;
   }

   public final ByteSink write2(byte[] source, int byteCount) {
      if (!this.closed) {
         this.buffer.write(source, 0, byteCount);
         this.emitCompleteSegments();
         return (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }
   }

   public final ByteSink writeUtf8(String string) {
      if (!this.closed) {
         this.buffer.writeUtf8(string);
         this.emitCompleteSegments();
         return (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }
   }

   public final void write(ByteBuffer2 source, long byteCount) {
      if (!this.closed) {
         this.buffer.write(source, byteCount);
         this.emitCompleteSegments();
      } else {
         throw new IllegalStateException("closed");
      }
   }

   public final ByteSink writeDecimalLong(long value) {
      if (!this.closed) {
         this.buffer.writeDecimalLong(value);
         this.emitCompleteSegments();
         return (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }
   }

   public final ByteBuffer2 buffer2() {
      return this.buffer;
   }

   public RealBufferedSink(Sink2 sink) {
      super();
      this.sink = sink;
      this.buffer = new ByteBuffer2();
   }

   public final Timeout timeout() {
      return this.sink.timeout();
   }

   /**
    * Closing a second time does nothing. closed is set even when forwarding or closing fails, and
    * a failure from forwarding wins over one from sink.close.
    */
   public final void close() {
      try {
         Sink2 sink = this.sink;
         if (!this.closed) {
            // flush what is buffered, close the sink either way and rethrow the first failure
            Throwable error;
            try {
               ByteBuffer2 buffer = this.buffer;
               long size = buffer.size;
               if (size > 0L) {
                  sink.write(buffer, size);
               }

               error = null;
            } catch (Throwable e) {
               error = e;
            }

            try {
               sink.close();
            } catch (Throwable e) {
               if (error == null) {
                  error = e;
               }
            }

            this.closed = true;
            if (error != null) {
               throw error;
            }
         }
      } catch (Throwable e) {
         // sneakyThrow rethrows the original Throwable without wrapping it, whether or not it is
         // checked, since close declares no exceptions.
         throw sneakyThrow(e);
      }
   }

   public final ByteSink emitCompleteSegments() {
      ByteSink result;
      if (!this.closed) {
         long byteCount = this.buffer.completeSegmentByteCount();
         if (byteCount > 0L) {
            this.sink.write(this.buffer, byteCount);
         }

         result = (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }

      return result;
   }

   /**
    * Forwards every buffered byte, not only complete segments, and then flushes the sink so it
    * passes the data on as well.
    */
   public final void flush() {
      if (!this.closed) {
         ByteBuffer2 buffer = this.buffer;
         long size = this.buffer.size;
         Sink2 sink = this.sink;
         if (size > 0L) {
            sink.write(buffer, buffer.size);
         }

         sink.flush();
      } else {
         throw new IllegalStateException("closed");
      }
   }

   public final boolean isOpen() {
      return !this.closed;
   }

   /**
    * Like flush, sends the whole buffer to the sink, but without calling sink.flush.
    */
   public final ByteSink emit() {
      ByteSink result;
      if (!this.closed) {
         ByteBuffer2 buffer = this.buffer;
         long size = this.buffer.size;
         Sink2 sink = this.sink;
         if (size > 0L) {
            sink.write(buffer, buffer.size);
         }

         result = (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }

      return result;
   }

   public String toString() {
      return "buffer(" + this.sink + ')';
   }

   public final ByteSink writeByteString(ByteStringValue byteString) {
      if (!this.closed) {
         this.buffer.write(byteString);
         this.emitCompleteSegments();
         return (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }
   }

   public final ByteSink writeByte(int value) {
      if (!this.closed) {
         this.buffer.writeByte(value);
         this.emitCompleteSegments();
         return (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }
   }

   public final ByteSink writeInt(int value) {
      if (!this.closed) {
         this.buffer.writeInt(value);
         this.emitCompleteSegments();
         return (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }
   }

   public final ByteSink writeShort(int value) {
      if (!this.closed) {
         this.buffer.writeShort(value);
         this.emitCompleteSegments();
         return (ByteSink)this;
      } else {
         throw new IllegalStateException("closed");
      }
   }

   /**
    * Erasure makes the cast to T unchecked, so any Throwable is thrown as it is; the
    * RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
