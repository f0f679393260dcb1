/*
 * Wraps one of three AndroidX activity result contracts behind one untyped contract, chosen once
 * by an integer kind in the constructor. createIntent, parseResult and getSynchronousResult all
 * forward to that delegate unchanged. The input and output types are therefore whatever the
 * delegate expects: a PickVisualMediaRequest for kind 0, a permission name for kind 2, and an
 * Intent otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contract the screens register, chosen by kind: 0 picks a photo or video from
 * the system picker (PickVisualMedia, answers the Uri or null), 2 asks for a runtime permission
 * (RequestPermission, answers whether it is granted), any other kind starts an activity for its
 * result (StartActivityForResult, answers the ActivityResult). The work is done by AndroidX's
 * contract of that kind.
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    /**
     * Held as a raw type so the Object input passes straight through; an input of the wrong type
     * fails with a ClassCastException inside the delegate, not here.
     */
    private final ActivityResultContract delegate;

    public ResultContract(int kind) {
        this.kind = kind;
        // Only 0 and 2 are matched, so 1, 3, a negative kind or any other number all fall to
        // StartActivityForResult.
        switch (kind) {
            case 0:
                this.delegate = new ActivityResultContracts.PickVisualMedia();
                break;
            case 2:
                this.delegate = new ActivityResultContracts.RequestPermission();
                break;
            default:
                this.delegate = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Forwarding this keeps the shortcut in which RequestPermission answers true at once,
        // without launching, when the permission is already held.
        return this.delegate.getSynchronousResult(context, input);
    }
}
