package com.velveza.aifoto.plus.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.introduction.IntroductionActivity;
import com.velveza.aifoto.plus.more.help.PrivacyActivity;
import com.velveza.aifoto.plus.more.help.SupportActivity;
import com.velveza.aifoto.plus.more.help.TermOfUseActivity;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

import unnamed.ActivityBinding;
import unnamed.EdgeToEdgeHelper;
import unnamed.EdgeTreatmentEntry;
import unnamed.InsetsListener;
import unnamed.ViewClickHandler;
import androidx.core.view.ViewCompat;
import unnamed.ViewCompatStore;
import unnamed.ViewLookup;

public final class HelpActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0x0;
    public ActivityBinding mBinding;

    @Override
    public void onClick(View v) {
        // The id is boxed so that a null view gives a null id, which falls through every test
        // below without starting anything.
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }

        // Each level checks one id and descends only when it does not match, so at most one
        // activity is started. The order is instructions to the introduction screen, then support,
        // privacy, terms, and finally the license list.
        if (id == null || id.intValue() != R.id.instructions) {
            if (id == null || id.intValue() != R.id.contact_support) {
                if (id == null || id.intValue() != R.id.privacy_statement) {
                    if (id == null || id.intValue() != R.id.terms_of_use) {
                        if (id != null && id.intValue() == R.id.open_source_licenses) {
                            startActivity(new Intent(this, AboutLibrariesActivity.class));
                        }
                    } else {
                        startActivity(new Intent(this, TermOfUseActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, PrivacyActivity.class));
                }
            } else {
                startActivity(new Intent(this, SupportActivity.class));
            }
        } else {
            startActivity(new Intent(this, IntroductionActivity.class));
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the view is inflated so the layout can draw behind the
        // system bars.
        EdgeToEdgeHelper.enable(this);
        final View view = getLayoutInflater().inflate(R.layout.activity_help, null, false);
        // missingId always holds the id about to be checked, and each successful lookup moves it
        // to the next one, so on failure it names the first view that was not found.
        int missingId = R.id.all_rights_reserved;
        final TextView rightsReserved = (TextView) ViewLookup.findChildViewById(view, R.id.all_rights_reserved);
        if (rightsReserved != null) {
            missingId = R.id.contact_support;
            final TextView contactSupport = (TextView) ViewLookup.findChildViewById(view, R.id.contact_support);
            if (contactSupport != null) {
                missingId = R.id.current_version;
                final TextView currentVersion = (TextView) ViewLookup.findChildViewById(view, R.id.current_version);
                if (currentVersion != null) {
                    missingId = R.id.current_version_layout;
                    // The version layout is only checked for presence and is not kept in the
                    // binding.
                    if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.current_version_layout) != null) {
                        missingId = R.id.current_version_title;
                        if ((TextView) ViewLookup.findChildViewById(view, R.id.current_version_title) != null) {
                            missingId = R.id.instructions;
                            final TextView instructions = (TextView) ViewLookup.findChildViewById(view, R.id.instructions);
                            if (instructions != null) {
                                missingId = R.id.open_source_licenses;
                                final TextView openSourceLicenses = (TextView) ViewLookup.findChildViewById(view, R.id.open_source_licenses);
                                if (openSourceLicenses != null) {
                                    missingId = R.id.privacy_statement;
                                    final TextView privacyStatement = (TextView) ViewLookup.findChildViewById(view, R.id.privacy_statement);
                                    if (privacyStatement != null) {
                                        missingId = R.id.terms_of_use;
                                        final TextView termsOfUse = (TextView) ViewLookup.findChildViewById(view, R.id.terms_of_use);
                                        if (termsOfUse != null) {
                                            missingId = R.id.toolbar;
                                            final MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                // The inflated root is cast to ConstraintLayout and
                                                // used both for the binding and as the content view.
                                                final ConstraintLayout root = (ConstraintLayout) view;
                                                mBinding = new ActivityBinding(root, rightsReserved, contactSupport, currentVersion, instructions,
                                                        openSourceLicenses, privacyStatement, termsOfUse, toolbar);
                                                setContentView(root);

                                                final ConstraintLayout root2 = (ConstraintLayout) mBinding.root;
                                                final InsetsListener insetsListener = new InsetsListener(0);
                                                final WeakHashMap viewMap = ViewCompatStore.viewMap;
                                                // The insets listener is attached to the root view
                                                // after edge-to-edge was enabled at the start of
                                                // onCreate.
                                                ViewCompat.setOnApplyWindowInsetsListener(root2, insetsListener);
                                                ((TextView) mBinding.instructions).setOnClickListener(this);
                                                ((TextView) mBinding.contactSupport).setOnClickListener(this);
                                                ((TextView) mBinding.privacyStatement).setOnClickListener(this);
                                                ((TextView) mBinding.termsOfUse).setOnClickListener(this);
                                                ((TextView) mBinding.openSourceLicenses).setOnClickListener(this);
                                                ((TextView) mBinding.currentVersion).setText(EdgeTreatmentEntry.getVersionText(this));
                                                ((TextView) mBinding.allRightsReserved).setText(EdgeTreatmentEntry.getCopyrightText(this));
                                                ((MaterialToolbar) mBinding.toolbar).setNavigationOnClickListener(new ViewClickHandler(13, this));
                                                // Returning here skips the throw below, which is
                                                // reached only when a lookup failed.
                                                return;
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
        // Turns the id into its full resource name for the exception message; for example, it
        // gives the toolbar's name when only that view is absent.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
