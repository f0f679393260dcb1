/*
 * Encodes a batched log request as a single field, logRequest, which holds its list of individual
 * requests and is written through the ValueSink.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ErrorHandler {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor logRequestField = FieldDescriptor.of("logRequest");

    public final void encode(Object data, Object encoderContext) throws IOException {
        LogRequestHolder logRequestHolder = (LogRequestHolder) data;
        ValueSink objectEncoderContext = (ValueSink) encoderContext;
        // The holder must be a BatchedLogRequest; any other LogRequestHolder fails with
        // ClassCastException.
        ArrayList logRequests = ((BatchedLogRequest) logRequestHolder).logRequests;
        objectEncoderContext.writeValue(logRequestField, logRequests);
    }

    /** ErrorHandler's name for encode (the encoder registry calls handle). */
    @Override // unnamed.ErrorHandler
    public final void handle(Object data, Object encoderContext) {
        try {
            encode(data, encoderContext);
        } catch (IOException e) {
            // handle declares no checked exceptions, so a write failure surfaces as a
            // RuntimeException with the IOException as its cause.
            throw new RuntimeException(e);
        }
    }
}
