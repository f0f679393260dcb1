/*
 * A plain value holder that pairs a CMAC key's parameters with its output prefix; both are fixed
 * at construction and read directly as public fields.
 */
package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.util.Bytes;

/**
 * Tink's AesCmacKey as SchedulerHelper.buildAesCmacKey creates it: its parameters and
 * its output prefix (the only two fields it holds).
 */
public final class AesCmacKey {
    public final AesCmacParameters parameters;
    public final Bytes outputPrefix;

    public AesCmacKey(AesCmacParameters parameters, Bytes outputPrefix) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
