/*
 * Shows a screen for editing one media item's description. onCreate reads the media id and current
 * text from the launching intent's extras, binds the toolbar, text field and progress bar, and
 * prefills the field with that text. Toolbar navigation and menu item clicks are passed to handler
 * objects built with this activity, and the options menu comes from the ok_only_menu resource.
 */
package com.velveza.aifoto.plus.photo;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.WeakHashMap;

import unnamed.CallbackRouter2;
import unnamed.InsetsListener;
import unnamed.RequestCallback;
import unnamed.DescriptionResultHandler;
import unnamed.ViewClickHandler;
import unnamed.ViewCompatStore;
import kotlin.jvm.internal.Intrinsics;

public class DescriptionActivity extends BaseActivity {
    public Toolbar toolbar;
    public TextInputEditText descriptionInput;
    public String mediaId;
    public String description = "";
    public ProgressBar progressBar;
    public final DescriptionResultHandler menuHandler = new DescriptionResultHandler(this);
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_description);
        // Without extras, mediaId stays null and finish() is called, but finish does not end
        // onCreate, so the views below are still bound and the field is filled with the empty
        // default description.
        if (getIntent().getExtras() != null) {
            // getString with a default gives "" when a key is absent or null, so description is
            // never null once extras exist.
            mediaId = getIntent().getExtras().getString("media_id", "");
            description = getIntent().getExtras().getString("media_desc", "");
        } else
            finish();
        toolbar = findViewById(R.id.description_toolbar);
        descriptionInput = findViewById(R.id.description_input_edit);
        progressBar = findViewById(R.id.description_progress);
        View view = findViewById(android.R.id.content);
        Intrinsics.checkNotNull(view, "view");
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        // The root content view gets an InsetsListener, so window insets reaching the screen are
        // handled by that listener.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        toolbar.setTitle(getString(R.string.description));
        setSupportActionBar(toolbar);
        // Navigation and menu item clicks go to router objects that take this activity and a
        // numeric selector (6 and 20 here).
        toolbar.setNavigationOnClickListener(new ViewClickHandler(6, this));
        toolbar.setOnMenuItemClickListener(new CallbackRouter2(20, this));
        descriptionInput.setText(description);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu s) {
        getMenuInflater().inflate(R.menu.ok_only_menu, s);
        // Returning true makes the inflated menu visible.
        return true;
    }
}
