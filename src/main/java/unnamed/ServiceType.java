package unnamed;

/** The component type a ComponentValue is built from (ServiceHelper.createValue looks it up). */
public final class ServiceType {
}
