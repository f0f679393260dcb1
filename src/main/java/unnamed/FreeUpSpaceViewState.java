package unnamed;

public interface FreeUpSpaceViewState extends Listener, Registrable {
}
