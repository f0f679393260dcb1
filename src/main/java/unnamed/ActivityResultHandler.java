/*
 * Narrows ActivityResultCallback to Object input, so one implementation can accept any launcher's
 * result and cast it.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** Result callback of an activity launcher (GenericDispatcher, MultiRoleHandler receive the ActivityResult). */
public interface ActivityResultHandler extends ActivityResultCallback<Object> {
    @Override
    void onActivityResult(Object o);
}
