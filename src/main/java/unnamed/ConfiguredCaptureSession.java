package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value holder whose equality and hash cover all three fields. Only session is checked for null;
 * processor and sequenceProcessor may be null.
 */
public final class ConfiguredCaptureSession {

    public final android.hardware.camera2.CameraCaptureSession session;
    public final FrameProcessor processor;
    public final SequenceProcessor sequenceProcessor;

    public ConfiguredCaptureSession(android.hardware.camera2.CameraCaptureSession cameraSession, FrameProcessor frameProcessor, SequenceProcessor sequenceProcessor) {
        Intrinsics.checkNotNullParameter(cameraSession, "session");
        this.session = cameraSession;
        this.processor = frameProcessor;
        this.sequenceProcessor = sequenceProcessor;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = this == object;
        if (bl) {
            return true;
        }
        bl = object instanceof ConfiguredCaptureSession;
        if (!bl) {
            return false;
        }
        ConfiguredCaptureSession other = (ConfiguredCaptureSession)object;
        bl = Intrinsics.areEqual(this.session, other.session);
        if (!bl) {
            return false;
        }
        bl = Intrinsics.areEqual(this.processor, other.processor);
        if (!bl) {
            return false;
        }
        bl = Intrinsics.areEqual(this.sequenceProcessor, other.sequenceProcessor);
        if (!bl) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the standard 31-multiplier combination of the fields, with 0 used for a null
        // processor or sequenceProcessor. It must stay consistent with equals if any field is added.
        int n = this.session.hashCode() * 31;
        int n2 = this.processor == null ? 0 : this.processor.hashCode();
        n = (n + n2) * 31;
        n2 = 0;
        SequenceProcessor sequenceProcessor = this.sequenceProcessor;
        if (sequenceProcessor != null) {
            n2 = sequenceProcessor.hashCode();
        }
        return n + n2;
    }

    @Override
    public String toString() {
        // The label here differs from the class name, so anything that parses logs should match
        // this label text.
        StringBuilder stringBuilder = new StringBuilder("ConfiguredCameraCaptureSession(session=");
        stringBuilder.append(this.session);
        stringBuilder.append(", processor=");
        stringBuilder.append(this.processor);
        stringBuilder.append(", captureSequenceProcessor=");
        stringBuilder.append(this.sequenceProcessor);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
