/*
 * Input connection wrapper that takes rich content committed by an IME and turns it into a
 * ContentInfoCompat. It offers that to the host's AppCompatEditText through
 * ViewCompat.performReceiveContent. It falls back to the wrapped connection when the view leaves
 * content unconsumed or the read permission cannot be taken.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CallbackRouter2 host;

    public ContentCommitConnection(InputConnection inputConnection, CallbackRouter2 shareCallback) {
        // Passes false as InputConnectionWrapper's mutable flag, so the target connection given
        // here cannot be replaced later.
        super(inputConnection, false);
        this.host = shareCallback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat pwVar = null;
        if (inputContentInfo != null) {
            pwVar = InputContentInfoCompat.wrap(inputContentInfo);
        }
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.host.target;
        Bundle extras;
        // Bit 1 of the flags is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. Without
        // it the caller's bundle is forwarded unchanged.
        if ((i & 1) == 0) {
            extras = bundle;
        } else {
            try {
                pwVar.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If requestPermission throws, the commit goes to the wrapped connection with the
                // original arguments instead of to the view.
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) pwVar.unwrap();
            // The caller's bundle is copied rather than modified before the content info extra is
            // added.
            if (bundle == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }
        InputContentInfo inputContentInfo3 = (InputContentInfo) pwVar.unwrap();
        // The clip holds a single item, the content URI, described by the IME's ClipDescription.
        ClipData clipData = new ClipData(inputContentInfo3.getDescription(), new ClipData.Item(inputContentInfo3.getContentUri()));
        ContentInfoCompat.Builder un2;
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD. Below API 31 the builder's clip and
        // source are also set explicitly.
        if (Build.VERSION.SDK_INT >= 31) {
            un2 = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            ContentInfoCompat.Builder builderImpl = new ContentInfoCompat.Builder(clipData, 2);
            un2 = builderImpl;
            builderImpl.setClip(clipData);
            builderImpl.setSource(2);
        }
        un2.setLinkUri(inputContentInfo3.getLinkUri());
        un2.setExtras(extras);
        // performReceiveContent returns the part the view did not consume. A null result means the
        // view took everything and true is returned; otherwise the wrapped connection's
        // commitContent result is returned.
        return ViewCompat.performReceiveContent(appCompatEditText, un2.build()) == null || super.commitContent(inputContentInfo, i, bundle);
    }
}
