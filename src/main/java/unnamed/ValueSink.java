/*
 * Writes values or long lengths under Firebase field descriptors; each call returns a ValueSink
 * and may throw IOException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ValueSink {

    ValueSink writeValue(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    ValueSink writeLength(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
