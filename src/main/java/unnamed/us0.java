package unnamed;

/**
 * The scrollable content node as DispatchLambda kind 0 reads it (Compose's
 * ContentInViewNode): p0 is its scrolling logic, q0 its reverse-direction flag.
 * Nothing constructs DispatchLambda kind 0.
 */
public class us0 {
    public PermissionFlow p0;
    public boolean q0;
}
