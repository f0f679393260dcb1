package unnamed;

/** ResultCallback kind 22's effect target: marked disposed by Disposer kind 5. */
public class DisposeOwner extends TrackedResource {
}
