/*
 * Warns the user about the NAS's certificates. onCreate binds the layout by looking up each
 * required child view, then checks the validity dates of the certificates in CertificateCache. A
 * certificate out of its dates gives an expired warning; otherwise the screen gives a not-secure
 * warning. Both warnings show an explanation followed by the host from getHostAddress. Four views
 * get ActionClickListener handlers told apart by an index. The host comes from the IP_URL intent
 * extra when present, else from the stored login, so the extra is read before the text is built.
 */
package com.velveza.libraryasustormonitor.nas;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velveza.libraryasustorlogin.login.database.LoginInfo;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import unnamed.ActionClickListener;
import unnamed.AlbumListBinding;
import unnamed.AppConfig;
import unnamed.CertificateCache;
import com.velveza.aifoto.plus.R;
import unnamed.EdgeToEdge;
import unnamed.EntityInsertAdapter;
import unnamed.LayoutResources;
import unnamed.ResourceIds2;
import unnamed.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * BaseNasStatusActivity.onCreate names this class as an exception, so this screen opens and gets
 * the back callback even with no stored login. In that case getHostAddress falls back to an empty
 * host.
 */
public final class NasCertificateInvalidActivity extends BaseNasStatusActivity {
    /**
     * Set once in onCreate after every required view is found. Each later read rechecks it and
     * throws naming binding when it is null.
     */
    public AlbumListBinding binding;
    /**
     * Host passed in the IP_URL extra. When it is non-null, getHostAddress returns it exactly as
     * given, with no scheme or slash stripping.
     */
    public String ipUrl;

    /**
     * Returns the host text shown under the explanation. Only the fallback from the login's ipUrl
     * is trimmed. A missing login or ipUrl gives an empty string, which passes through the
     * trimming unchanged.
     */
    public final String getHostAddress() {
        String hostAddress;
        if (this.ipUrl != null) {
            return this.ipUrl;
        }
        LoginInfo loginInfo = AppConfig.loginInfo;
        hostAddress = loginInfo != null ? loginInfo.getIpUrl() : null;
        if (hostAddress == null) {
            hostAddress = "";
        }
        // Drop the scheme and anything after the last slash.
        if (StringsKt.startsWith(hostAddress, "http", false)) {
            hostAddress = hostAddress.substring(StringsKt.indexOf(hostAddress, "://", 0, false) + 3);
            Intrinsics.checkNotNullExpressionValue(hostAddress, "substring(...)");
        }
        // Removes just one trailing slash: lastIndexOf gives length minus one, so take keeps
        // everything before it. nas.local:8001/ becomes nas.local:8001 and host/a/ becomes host/a.
        // A string with no trailing slash is returned as is.
        return StringsKt.endsWith(hostAddress, "/", false) ? StringsKt.take(hostAddress, hostAddress.lastIndexOf("/")) : hostAddress;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView attaches the root further down.
        View inflate = getLayoutInflater().inflate(LayoutResources.activity_nas_status_certificate, null, false);
        // i holds the id of the view being looked up, so when a lookup fails the exception at the
        // end names that view's resource.
        int i = ResourceIds2.button_layout;
        // This container, the guideline and link_layout are only checked for presence; they are
        // not kept in the binding.
        if (((LinearLayout) EntityInsertAdapter.findChildViewById(inflate, i)) != null) {
            i = ResourceIds2.cancel;
            TextView textView = (TextView) EntityInsertAdapter.findChildViewById(inflate, i);
            if (textView != null) {
                i = ResourceIds2.certificate;
                TextView textView2 = (TextView) EntityInsertAdapter.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = ResourceIds2.continue_button;
                    TextView textView3 = (TextView) EntityInsertAdapter.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = ResourceIds2.explain;
                        TextView textView4 = (TextView) EntityInsertAdapter.findChildViewById(inflate, i);
                        if (textView4 != null) {
                            i = ResourceIds2.guideline_62;
                            if (((Guideline) EntityInsertAdapter.findChildViewById(inflate, i)) != null) {
                                i = ResourceIds2.image;
                                ImageView imageView = (ImageView) EntityInsertAdapter.findChildViewById(inflate, i);
                                if (imageView != null) {
                                    i = ResourceIds2.learn;
                                    TextView textView5 = (TextView) EntityInsertAdapter.findChildViewById(inflate, i);
                                    if (textView5 != null) {
                                        i = ResourceIds2.link_layout;
                                        if (((LinearLayout) EntityInsertAdapter.findChildViewById(inflate, i)) != null) {
                                            i = ResourceIds2.title;
                                            TextView textView6 = (TextView) EntityInsertAdapter.findChildViewById(inflate, i);
                                            if (textView6 != null) {
                                                // Maps views onto binding fields: cancel to
                                                // cancelView, certificate to detailView,
                                                // continue_button to labelView, explain to
                                                // messageView, learn to auxView and title to
                                                // headerView.
                                                AlbumListBinding albumListBinding = new AlbumListBinding();
                                                albumListBinding.root = (ConstraintLayout) inflate;
                                                albumListBinding.cancelView = textView;
                                                albumListBinding.detailView = textView2;
                                                albumListBinding.labelView = textView3;
                                                albumListBinding.messageView = textView4;
                                                albumListBinding.imageView = imageView;
                                                albumListBinding.auxView = textView5;
                                                albumListBinding.headerView = textView6;
                                                this.binding = albumListBinding;
                                                // Must be read before getHostAddress is called
                                                // below, or the extra would be ignored and the
                                                // stored login used instead.
                                                this.ipUrl = getIntent().getStringExtra("IP_URL");
                                                AlbumListBinding binding = this.binding;
                                                if (binding != null) {
                                                    // Each later step rereads binding in the style of a
                                                    // Kotlin lateinit property. A null field throws
                                                    // UninitializedPropertyAccessException naming
                                                    // binding instead of a plain NullPointerException.
                                                    setContentView((ConstraintLayout) binding.root);
                                                    AlbumListBinding binding2 = this.binding;
                                                    if (binding2 != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) binding2.root;
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                        // Window insets are applied to the root once it is
                                                        // the content view.
                                                        EdgeToEdge.applyWindowInsets(constraintLayout);
                                                        String e;
                                                        // Read from a shared static array. With an empty
                                                        // array the loop ends at once and the not-secure
                                                        // text is shown.
                                                        X509Certificate[] x509CertificateArr = CertificateCache.certificates;
                                                        int length = x509CertificateArr.length;
                                                        int i2 = 0;
                                                        // The first certificate outside its validity period is reported as expired;
                                                        // otherwise the connection is only reported as not secure.
                                                        while (true) {
                                                            // Every certificate passed checkValidity, so the
                                                            // not-secure icon and title are set.
                                                            if (i2 >= length) {
                                                                AlbumListBinding binding5 = this.binding;
                                                                if (binding5 != null) {
                                                                    ((ImageView) binding5.imageView).setImageResource(R.drawable.ic_status_monitor_certificate_not_secure);
                                                                    AlbumListBinding binding6 = this.binding;
                                                                    if (binding6 != null) {
                                                                        ((TextView) binding6.headerView).setText(getString(R.string.lib_monitor_error_connection_not_secure));
                                                                        // trimIndent drops the blank first and last lines
                                                                        // and the shared leading spaces, leaving two lines:
                                                                        // the explanation, then the host.
                                                                        e = kotlin.text.StringsKt.trimIndent("\n                " + getString(R.string.lib_monitor_nas_status_msg_certificate_not_secure_explain) + "\n                " + getHostAddress() + "\n            ");
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                break;
                                                            }
                                                            try {
                                                                // Checks each certificate against the device's
                                                                // current time. For a chain of three where the
                                                                // second has lapsed, index 0 passes and index 1
                                                                // throws. That switches to the expired branch, and
                                                                // index 2 is never checked.
                                                                x509CertificateArr[i2].checkValidity();
                                                                i2++;
                                                            } catch (CertificateExpiredException | CertificateNotYetValidException unused) {
                                                                AlbumListBinding binding3 = this.binding;
                                                                if (binding3 != null) {
                                                                    ((ImageView) binding3.imageView).setImageResource(R.drawable.ic_status_monitor_certificate_expired);
                                                                    AlbumListBinding binding4 = this.binding;
                                                                    if (binding4 != null) {
                                                                        ((TextView) binding4.headerView).setText(getString(R.string.lib_monitor_nas_status_title_certificate_expired));
                                                                        // Same two-line layout as the not-secure text, with
                                                                        // the expired explanation above the host.
                                                                        e = kotlin.text.StringsKt.trimIndent("\n                " + getString(R.string.lib_monitor_nas_status_msg_certificate_expired_explain) + "\n                " + getHostAddress() + "\n            ");
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                break;
                                                            }
                                                        }
                                                        // Both branches set e before break, so exactly one
                                                        // of the two messages reaches the explain view.
                                                        AlbumListBinding binding7 = this.binding;
                                                        if (binding7 != null) {
                                                            ((TextView) binding7.messageView).setText(e);
                                                            AlbumListBinding binding8 = this.binding;
                                                            if (binding8 != null) {
                                                                ((TextView) binding8.detailView).setOnClickListener(new ActionClickListener(this, 0));
                                                                AlbumListBinding binding9 = this.binding;
                                                                if (binding9 != null) {
                                                                    ((TextView) binding9.auxView).setOnClickListener(new ActionClickListener(this, 1));
                                                                    AlbumListBinding binding10 = this.binding;
                                                                    if (binding10 != null) {
                                                                        ((TextView) binding10.cancelView).setOnClickListener(new ActionClickListener(this, 2));
                                                                        AlbumListBinding binding11 = this.binding;
                                                                        if (binding11 != null) {
                                                                            ((TextView) binding11.labelView).setOnClickListener(new ActionClickListener(this, 3));
                                                                            // Normal exit. Only a failed view lookup falls
                                                                            // through to the exception at the end.
                                                                            return;
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any findChildViewById returned null. getResourceName turns the id held in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
