package unnamed;

/** The remote interface a binder stub (BinderStub) serves; declares nothing the callers use. */
public interface BinderContract {
}
