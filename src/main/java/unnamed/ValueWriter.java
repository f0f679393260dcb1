/*
 * Closeable writer of tagged values; writeBytes is the only method that takes its tag after the
 * value.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable
{
	void writeBytes(byte[] value, int tag);
	void writeLong(int tag, long value);
	void writeTag(int value);
	void writeString(int tag, String value);
	void writeDouble(int tag, double value);
}
