package unnamed;

/** A record produced by a remembered computation (ProviderSwitch case 1). */
public interface Record {
}
