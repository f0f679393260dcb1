/*
 * Adds no members to Android's IInterface and only names a subtype of it.
 */
package unnamed;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
