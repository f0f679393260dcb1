/*
 * Shows the privacy statement page in a WebView under a toolbar with an up arrow. The constructor
 * only sets up two lazy holders, one for the view model and one for the view binding, and onCreate
 * is where both are first read. The binding supplies the root, toolbar and WebView, and
 * PrivacyViewModel supplies the address to load. A theme query is added only when the dark-theme
 * check passes, and the window-insets listener is attached to the root last.
 */
package com.velveza.aifoto.plus.more.help;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.aifoto.plus.R;

import java.util.WeakHashMap;

import unnamed.BindingFactory;
import unnamed.Exceptions;
import unnamed.HelpWebChromeClient;
import unnamed.HelpWebViewClient;
import unnamed.HostUtils;
import unnamed.InsetsListener;
import unnamed.LazyValue;
import unnamed.ActivityPrivacyBinding;
import unnamed.PrivacyViewModel;
import unnamed.ViewModelFactoryLambda;
import unnamed.ViewClickHandler;
import unnamed.ViewCompatStore;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;

public final class PrivacyActivity extends AppCompatActivity {
    public static final int $stable;
    public final ViewModelLazy viewModel$delegate;
    public final kotlin.Lazy binding$delegate;

    static {
        $stable = 0;
    }
    // The name BindingFactory kind 17 reads $stable under.
    public static final int initialState = $stable;

    /**
     * No view model exists yet; ViewModelLazy builds it on the first getValue, taking the store
     * from kind 1, the factory from kind 0 and the creation extras from kind 2, in that parameter
     * order.
     */
    public PrivacyActivity() {
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 0);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrivacyViewModel.class),
                new ViewModelFactoryLambda(this, 1), factoryProducer, new ViewModelFactoryLambda(this, 2));
        // LazyKt.lazy defers inflating the binding until getBinding is first called, then hands
        // back that same instance on every later call.
        this.binding$delegate = LazyKt.lazy(new BindingFactory(17, this));
    }

    public final ActivityPrivacyBinding getBinding() {
        return (ActivityPrivacyBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge lets the layout reach under the system bars, which is why an insets
        // listener is attached to the root at the end of onCreate.
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        getBinding().toolbar.setTitle(getString(R.string.privacy_statement));
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it; the null check covers the case where it still returns none.
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(new ViewClickHandler(29, this));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.show();
        }
        WebView webView = getBinding().webView;
        webView.canGoBack();
        // JavaScript is switched on before loadUrl so the page's scripts run on the very first
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new HelpWebViewClient(webView, 0));
        webView.setWebChromeClient(new HelpWebChromeClient(this, 0));
        PrivacyViewModel viewModel = (PrivacyViewModel) this.viewModel$delegate.getValue();
        String str = viewModel.url;
        // The view-model address loads unchanged unless the dark-theme check on the application
        // context returns true, in which case Exceptions.appendQuery adds "?theme=1" to it first.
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
