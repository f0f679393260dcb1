package unnamed;

/**
 * R8's name for Tink's AesCmacKey as SchedulerHelper.buildAesCmacKey creates it: its parameters and
 * its output prefix (R8 kept only these two fields).
 */
public final class y6 {
    public final g7 parameters;
    public final k40 outputPrefix;

    public y6(g7 parameters, k40 outputPrefix) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
