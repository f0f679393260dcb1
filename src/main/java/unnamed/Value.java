/*
 * Lets wrapped content be turned back into the platform ContentInfo that view receivers need.
 */
package unnamed;

import android.view.ContentInfo;

/**
 * The content that WrappedValue2 (AndroidX's ContentInfoCompat) holds, as its platform form
 * (ViewContentReceiver converts it with toContentInfo()); ContentInfoWrapper is the one over a
 * platform ContentInfo.
 */
public interface Value {
    ContentInfo toContentInfo();
}
