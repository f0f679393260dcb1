package unnamed;

/** What a SingleFieldHolder holds and hands its work to; declares nothing the callers use. */
public interface Delegate {
}
