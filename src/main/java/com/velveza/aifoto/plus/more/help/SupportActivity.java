/*
 * Opens the contact-support page in a WebView and appends a query string describing the user's
 * setup. onCreate sets up the toolbar and up arrow, configures the WebView, then builds the query
 * in a fixed order: language, time-zone region, country, host app (left out when it is ADM),
 * mobile app name and version, device, and finally theme=1 in dark theme. The view model is read
 * only for its Application, which supplies resources, app details and the theme check. If encoding
 * throws, the bare address is loaded.
 */
package com.velveza.aifoto.plus.more.help;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.aifoto.plus.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.TimeZone;
import java.util.WeakHashMap;

import unnamed.ClickListener;
import unnamed.EdgeTreatmentEntry;
import unnamed.HelpWebChromeClient;
import unnamed.HostUtils;
import unnamed.InsetsListener;
import unnamed.LazyValue;
import unnamed.StringSearch;
import unnamed.ActivitySupportBinding;
import unnamed.SupportViewModel;
import unnamed.ViewModelFactoryLambda;
import unnamed.SupportWebViewClient;
import unnamed.ViewBinderDispatcher;
import unnamed.ViewCompatStore;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import androidx.lifecycle.AndroidViewModel;
import androidx.appcompat.app.ActionBar;

@SuppressLint({"InlinedApi", "SetJavaScriptEnabled"})
public final class SupportActivity extends AppCompatActivity {
    public static final int $stable;
    public final ViewModelLazy viewModel$delegate;
    public final kotlin.Lazy binding$delegate;

    static {
        $stable = 0;
    }

    public SupportActivity() {
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 0);
        // ViewModelLazy creates SupportViewModel on first access, taking its store, factory and
        // extras from kinds 1, 0 and 2 of ViewModelFactoryLambda.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SupportViewModel.class),
                new ViewModelFactoryLambda(this, 1), factoryProducer, new ViewModelFactoryLambda(this, 2));
        this.binding$delegate = LazyKt.lazy(new ViewBinderDispatcher(16, this));
    }

    public final ActivitySupportBinding getBinding() {
        return (ActivitySupportBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        getBinding().toolbar.setTitle(R.string.contact_support);
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener(12, this));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.show();
        }
        WebView webView = getBinding().webView;
        webView.canGoBack();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SupportWebViewClient());
        webView.setWebChromeClient(new HelpWebChromeClient(this, 1));
        // Typed as AndroidViewModel because only getApplication is needed below.
        AndroidViewModel viewModel = (SupportViewModel) this.viewModel$delegate.getValue();
        String str = "https://www.nasvendor.example/about/contact_support";
        // The query carries language, time zone region, country, app and device details.
        try {
            // "?lan=" opens the query, so every later parameter is joined with "&".
            String query = "?lan=".concat(HostUtils.getLanguageCode());
            String id = TimeZone.getDefault().getID();
            // A time-zone ID without a slash, such as "UTC", is sent whole; with a slash, it is
            // cut at the index StringSearch returns for "/".
            if (StringSearch.contains(id, "/", false)) {
                id = id.substring(0, StringSearch.indexOfWithDefaults(6, id, "/"));
            }
            // The country comes from the first configured locale and is named in English, so the
            // value does not change with the UI language; URLEncoder turns a space into "+", so
            // "United States" is sent as "United+States".
            String str4 = ((query + "&continent=") + URLEncoder.encode(id, "UTF-8")) + "&country=" + URLEncoder.encode(viewModel.getApplication().getResources().getConfiguration().getLocales().get(0).getDisplayCountry(Locale.ENGLISH), "UTF-8");
            // The nas_app parameter is left out when the host app name equals "ADM" in any letter
            // case.
            if (!HostUtils.getNasApp(viewModel.getApplication()).equalsIgnoreCase("ADM")) {
                str4 = (str4 + "&nas_app=") + URLEncoder.encode(HostUtils.getNasApp(viewModel.getApplication()), "UTF-8");
            }
            String str5 = (str4 + "&mobile_app_name=") + URLEncoder.encode(HostUtils.getAppName(viewModel.getApplication()), "UTF-8");
            // The device value joins model and SDK level, so a model "X1" on SDK 34 becomes "X1
            // with SDK 34" and is sent as "X1+with+SDK+34".
            String str6 = ((str5 + "&mobile_app_version=") + URLEncoder.encode(EdgeTreatmentEntry.getAppVersion(viewModel.getApplication()), "UTF-8")) + "&device=" + URLEncoder.encode(Build.MODEL + " with SDK " + Build.VERSION.SDK_INT, "UTF-8");
            // theme=1 is added after the device parameter with "&", since the query is already
            // open.
            str = "https://www.nasvendor.example/about/contact_support"
                    + (HostUtils.isDarkTheme(viewModel.getApplication().getApplicationContext()) ? str6 + "&theme=1" : str6);
        } catch (UnsupportedEncodingException e6) {
            e6.printStackTrace();
        }
        webView.loadUrl(str);
        RelativeLayout root = getBinding().root;
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap weakHashMap = ViewCompatStore.viewTags;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
    }
}
