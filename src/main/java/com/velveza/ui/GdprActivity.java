/*
 * Shows a consent screen whose title and body are both formatted with the company name string. Its
 * agree and disagree buttons are wired to GdprClickListener with modes 0 and 1. Opening the screen
 * writes ShouldShow=false to the private GDPR preferences before either button is pressed, so
 * displaying the screen alone clears the flag. The view binding is built lazily on the first
 * getBinding call and then reused.
 */
package com.velveza.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import unnamed.ActivityGdprBinding;
import unnamed.GdprClickListener;
import unnamed.ActionRouter;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import unnamed.StringResources;
import unnamed.ViewCompatStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class GdprActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public final Lazy bindingLazy;

    public GdprActivity() {
        this.bindingLazy = LazyKt.lazy(new ActionRouter(22, this));
    }

    public final ActivityGdprBinding getBinding() {
        return (ActivityGdprBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so the lazy binding exists before every later access
        // in this method.
        setContentView(getBinding().root);
        SharedPreferences prefs = getSharedPreferences("GDPR", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ShouldShow", false);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();

        ConstraintLayout root = getBinding().root;
        WeakHashMap viewMap = ViewCompatStore.viewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(0));

        TextView title = getBinding().titleText;
        int titleResId = StringResources.gdpr_title;
        // The company name fills the single format argument in both the title and the content
        // strings.
        Object[] titleArgs = new Object[]{ getString(StringResources.company_name) };
        title.setText(getString(titleResId, titleArgs));

        TextView content = getBinding().contentText;
        int contentResId = StringResources.gdpr_content;
        Object[] contentArgs = new Object[]{ getString(StringResources.company_name) };
        content.setText(getString(contentResId, contentArgs));

        getBinding().agreeButton.setOnClickListener(new GdprClickListener(this, 0));
        getBinding().disagreeButton.setOnClickListener(new GdprClickListener(this, 1));
    }
}
