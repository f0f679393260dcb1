/*
 * Hosts a ViewModelHost fragment inside fragment_container under a toolbar whose navigation click
 * uses ClickListener kind 17. When the activity is about to finish, preFinish sets the result code
 * -1, which equals Activity.RESULT_OK, so the caller's result launcher receives that code. The
 * binding is lazy and is read three times in onCreate, always through the same holder.
 */
package com.velveza.aifoto.plus.more.uploadsource;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import java.util.WeakHashMap;

import unnamed.ClickListener;
import unnamed.InsetsListener;
import unnamed.LazyValue;
import unnamed.ActivityUploadSourceSelectorBinding;
import unnamed.ViewBinderDispatcher;
import unnamed.ViewCompatStore;
import unnamed.ViewModelHost;
import kotlin.LazyKt;
import androidx.core.view.ViewCompat;

public final class UploadSourceSelectorActivity extends BaseActivity {
    public static final int $stable;
    public final kotlin.Lazy binding$delegate;

    static {
        $stable = 0;
    }

    public UploadSourceSelectorActivity() {
        // The binding is created on the first getValue in onCreate, and the later reads return
        // that same instance.
        this.binding$delegate = LazyKt.lazy(new ViewBinderDispatcher(23, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        kotlin.Lazy binding = this.binding$delegate;
        setContentView(((ActivityUploadSourceSelectorBinding) binding.getValue()).root);
        ((ActivityUploadSourceSelectorBinding) binding.getValue()).toolbar.setNavigationOnClickListener(new ClickListener(17, this));
        // A new fragment instance is created on every call to onCreate.
        ViewModelHost viewModelHost = new ViewModelHost();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Places the selector fragment into the container under the "share" tag.
        // An add into fragment_container under the "share" tag, so the fragment can be looked up
        // by that tag.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, viewModelHost, "share").commit();
        ConstraintLayout root = ((ActivityUploadSourceSelectorBinding) binding.getValue()).root;
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap weakHashMap = ViewCompatStore.viewTags;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
    }

    @Override
    public final void preFinish() {
        super.preFinish();
        // -1 is Activity.RESULT_OK; this code is set after the superclass's preFinish has run.
        setResult(-1);
    }
}
