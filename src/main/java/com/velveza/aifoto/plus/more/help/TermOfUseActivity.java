/*
 * Shows the terms-of-use page in a WebView under a toolbar with an up arrow. Both the view model
 * and the binding are lazy holders created in the constructor and first resolved in onCreate. The
 * binding provides the root, toolbar and WebView, and TermsViewModel provides termsUrl. In dark
 * theme, a theme query is added to that address before it loads, and the insets listener goes on
 * the root last.
 */
package com.velveza.aifoto.plus.more.help;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.aifoto.plus.R;

import java.util.WeakHashMap;

import unnamed.ClickListener;
import unnamed.Exceptions;
import unnamed.HelpWebChromeClient;
import unnamed.HelpWebViewClient;
import unnamed.HostUtils;
import unnamed.InsetsListener;
import unnamed.LazyValue;
import unnamed.ActivityTermOfUseBinding;
import unnamed.TermsViewModel;
import unnamed.ViewModelFactoryLambda;
import unnamed.ViewBinderDispatcher;
import unnamed.ViewCompatStore;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;

public final class TermOfUseActivity extends AppCompatActivity {
    public static final int $stable;
    public final ViewModelLazy viewModel$delegate;
    public final kotlin.Lazy binding$delegate;

    static {
        $stable = 0;
    }

    public TermOfUseActivity() {
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 0);
        // ViewModelLazy defers creating TermsViewModel until first access, pulling its store,
        // factory and extras from kinds 1, 0 and 2.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TermsViewModel.class),
                new ViewModelFactoryLambda(this, 1), factoryProducer, new ViewModelFactoryLambda(this, 2));
        this.binding$delegate = LazyKt.lazy(new ViewBinderDispatcher(17, this));
    }

    /**
     * Every call goes through the same lazy holder, so the repeated calls in onCreate all share
     * one binding.
     */
    public final ActivityTermOfUseBinding getBinding() {
        return (ActivityTermOfUseBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Drawing edge to edge is enabled before the content view is set, and the insets listener
        // added at the end handles the system bars.
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        getBinding().toolbar.setTitle(getString(R.string.terms_of_use));
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener(14, this));
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can only return the toolbar because setSupportActionBar ran on the
        // line before; the null check guards the case where it returns nothing.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.show();
        }
        WebView webView = getBinding().webView;
        webView.canGoBack();
        // Scripts are enabled before loadUrl so they take effect on the first page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new HelpWebViewClient(webView, 1));
        webView.setWebChromeClient(new HelpWebChromeClient(this, 2));
        TermsViewModel viewModel = (TermsViewModel) this.viewModel$delegate.getValue();
        String str = viewModel.termsUrl;
        // Only when the dark-theme check passes is "?theme=1" appended with
        // Exceptions.appendQuery; otherwise termsUrl is loaded exactly as the view model holds it.
        if (HostUtils.isDarkTheme(viewModel.getApplication().getApplicationContext())) {
            str = Exceptions.appendQuery(str, "?theme=1");
        }
        webView.loadUrl(str);
        RelativeLayout root = getBinding().root;
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap weakHashMap = ViewCompatStore.viewTags;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
    }
}
