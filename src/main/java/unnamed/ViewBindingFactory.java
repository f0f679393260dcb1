/*
 * Creates a BindingResult from a MediaItemBinding and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ViewBindingFactory {

    BindingResult createBinding(
            MediaItemBinding binding) throws GeneralSecurityException;
}
