/*
 * Hosts a FaceGroupFragment under a People toolbar and reports back whether anything changed.
 * onCreate builds the lazy binding, applies insets, sets the toolbar title, navigation click and
 * menu provider, then adds the fragment with activity callbacks attached and registers a
 * back-press callback. preFinish turns the changed flag into the result code before the base class
 * continues.
 */
package com.velveza.aifoto.plus.album;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import unnamed.BackPressCallback;
import unnamed.BackStackRecord;
import unnamed.ClickListener;
import unnamed.EdgeToEdge;
import unnamed.ActivityAlbumFaceBinding;
import unnamed.CallbackDispatcher2;
import unnamed.FaceGroupFragment;
import unnamed.SmartAlbumFaceFactory;
import unnamed.ToolbarMenuListener;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SmartAlbumFaceActivity extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * Created on the first getValue call; each access in onCreate returns the same binding.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new SmartAlbumFaceFactory(this, 0));
    public FaceGroupFragment peopleFragment;
    /**
     * Read only by preFinish to pick the result code; no method in this class sets it.
     */
    public boolean changed;

    public SmartAlbumFaceActivity() {
        // the second lazy value is created but never kept
        LazyKt.lazy(new SmartAlbumFaceFactory(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(((ActivityAlbumFaceBinding)this.binding$delegate.getValue()).root);
        final ConstraintLayout root = ((ActivityAlbumFaceBinding)this.binding$delegate.getValue()).root;
        EdgeToEdge.applyWindowInsets(root);

        final Toolbar toolbar = ((ActivityAlbumFaceBinding)this.binding$delegate.getValue()).toolbar;
        toolbar.setTitle(getString(R.string.album_title_people));
        toolbar.setNavigationOnClickListener(new ClickListener(7, this));
        toolbar.addMenuProvider(new ToolbarMenuListener(4, this));
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
        final FaceGroupFragment peopleFragment = new FaceGroupFragment();
        this.peopleFragment = peopleFragment;
        // Callbacks are attached before the add is committed, so they are already in place when
        // the fragment joins the activity.
        this.peopleFragment.activityCallbacks = new CallbackDispatcher2(16, this);
        backStackRecord.doAddOp(R.id.fragment_container, this.peopleFragment, null, 1);
        backStackRecord.commit();
        this.setOnBackCallback(new BackPressCallback(21, this));
    }

    @Override
    public final void preFinish()
    {
        if (changed) {
            // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; the result is set before handing
            // over to super.preFinish.
            setResult(-1);
        }
        else {
            setResult(0);
        }

        super.preFinish();
    }

}
