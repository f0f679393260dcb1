package com.velveza.aifoto.plus.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.share.bean.ShareSetting;
import com.velveza.aifoto.plus.share.bean.UrlBean;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AlbumRepository;
import unnamed.BackPressCallback;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.GenericDispatcher;
import unnamed.ShareLinkClickListener;
import unnamed.ShareLinkSpinnerListener;
import unnamed.TaskDispatcher2;
import unnamed.TextWatcherAdapter;

/**
 * Screen for sharing an album by a public link, optionally protected by a password and limited by
 * an expiry date. With album_id or album_name in the intent it edits the link of that album, whose
 * share setting the dispatcher holds; otherwise it makes a new shared album from the media_id
 * list. A result extra tells the caller whether the setting was saved.
 */
public class ShareLinkActivity extends BaseActivity {
    // data
    public String albumId;
    public String albumName;
    public ShareSetting shareSetting;
    public ArrayList<String> mediaIds;

    /**
     * Placeholder shown in the password field when the link already has a password; the server
     * never returns the password itself. Typing replaces it (see TextWatcherAdapter).
     */
    public String defaultPassword = "";

    public int expireYear;
    public int expireMonth;
    public int expireDay;

    public DialogHolder progressDialog;

    public boolean settingUpdated = false;
    public boolean expireDateChanged = false;
    public boolean passwordChanged = false;
    public boolean shareLinkChanged = false;
    public boolean urlChanged = false;
    public boolean nameChanged = false;

    // ui
    public Toolbar toolbar;
    public TextInputLayout albumNameLayout;
    public TextInputEditText albumNameEdit;
    public SwitchCompat shareStatusSwitch;
    public Group linkGroup;
    public Spinner urlSpinner;
    public TextView shareLinkTextView;
    public View copyButton;
    public View sendButton;
    public SwitchCompat passwordSwitch;
    public TextInputLayout passwordLayout;
    public TextInputEditText passwordEdit;
    public SwitchCompat expireSwitch;
    public TextView expireDateText;

    /** Receives the album id once the album share is saved (kind 9 is this screen). */
    public final TaskDispatcher2 saveCallback = new TaskDispatcher2(9, this);

    public final boolean hasLinkChanges() {
        return shareLinkChanged || passwordChanged || expireDateChanged || urlChanged || nameChanged;
    }

    /**
     * The back-press callback is active only while unsaved changes exist; once settingUpdated is
     * set it stays off.
     */
    public final void updateBackCallback() {
        toggleOnBackPressCallback(!settingUpdated && hasLinkChanges());
    }

    /** The expiry as the server writes it, yyyy-MM-dd. */
    public final String getExpireDate() {
        return String.format(Locale.US, "%04d-%02d-%02d", expireYear, expireMonth + 1, expireDay);
    }

    /** Called by the date picker with the chosen day. */
    public final void setExpireDate(int year, int month, int day) {
        expireYear = year;
        expireMonth = month;
        expireDay = day;
        expireDateText.setText(getExpireDate());
        expireDateChanged = true;
        updateBackCallback();
        invalidateOptionsMenu();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_link);

        // album_id or album_name -> edit the link of that album
        // else media_id -> create a new shared album
        albumId = getIntent().getStringExtra("album_id");
        albumName = getIntent().getStringExtra("album_name");
        if (albumId != null || albumName != null) {
            shareSetting = (ShareSetting) GenericDispatcher.getInstance().payload;
            if (shareSetting == null) {
                finish();
            }
        } else {
            mediaIds = getIntent().getStringArrayListExtra("media_id");
            if (mediaIds == null || mediaIds.size() == 0) {
                finish();
            }
        }

        toolbar = findViewById(R.id.toolbar);
        albumNameLayout = findViewById(R.id.share_link_album_name_layout);
        albumNameEdit = findViewById(R.id.share_link_album_name_edit);
        shareStatusSwitch = findViewById(R.id.share_link_status_switch);
        linkGroup = findViewById(R.id.share_link_group);
        urlSpinner = findViewById(R.id.share_link_url_spinner);
        shareLinkTextView = findViewById(R.id.share_link_text);
        copyButton = findViewById(R.id.share_link_copy);
        sendButton = findViewById(R.id.share_link_send);
        passwordSwitch = findViewById(R.id.share_link_password_switch);
        passwordLayout = findViewById(R.id.share_link_password_layout);
        passwordEdit = findViewById(R.id.share_link_password_edit);
        expireSwitch = findViewById(R.id.share_link_expire_switch);
        expireDateText = findViewById(R.id.share_link_expire_date);

        boolean hasLink = !GenericDispatcher.getInstance().isShareLinkNone();
        toolbar.setTitle(getString(hasLink ? R.string.created_share_link : R.string.create_share_link));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ShareLinkClickListener(this, 0));

        // A new share with no album name gets the date text plus "-" and the localized album word;
        // an edit (shareSetting set) keeps the album's own name from its setting.
        if (albumName == null || albumName.length() == 0) {
            albumName = shareSetting != null ? shareSetting.getName() : AlbumRepository.defaultAlbumName(this);
        }
        albumNameEdit.setText(albumName);
        // The name is edited only when a new shared album is made; an album keeps its own name.
        albumNameLayout.setVisibility(albumId == null ? View.VISIBLE : View.GONE);

        // the link, its addresses and the copy/send buttons
        if (hasLink && shareSetting.getUrl() != null) {
            ArrayList<String> options = new ArrayList<>();
            UrlBean url = shareSetting.getUrl();
            if (url.getEzconnect() != null && url.getEzconnect().length() != 0) {
                options.add(getString(R.string.ezconnect));
            }
            if (url.getDdns() != null && url.getDdns().length() != 0) {
                options.add(getString(R.string.ddns));
            }
            if (url.getWan() != null && url.getWan().length() != 0) {
                options.add(getString(R.string.wan));
            }
            if (url.getLan() != null && url.getLan().length() != 0) {
                options.add(getString(R.string.local_network));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, options);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            urlSpinner.setAdapter(adapter);
            urlSpinner.setOnItemSelectedListener(new ShareLinkSpinnerListener(this, options));
            linkGroup.setVisibility(View.VISIBLE);
        } else {
            linkGroup.setVisibility(View.GONE);
        }
        copyButton.setOnClickListener(new ShareLinkClickListener(this, 3));
        sendButton.setOnClickListener(new ShareLinkClickListener(this, 2));

        shareStatusSwitch.setChecked(hasLink);
        shareStatusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                shareLinkChanged = isChecked != hasLinkBefore();
                updateBackCallback();
                invalidateOptionsMenu();
            }
        });

        // password: a link of type "password" shows a placeholder that typing replaces
        boolean hasPassword = hasLink && "password".equals(shareSetting.getShareLink());
        passwordSwitch.setChecked(hasPassword);
        passwordLayout.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        if (hasPassword) {
            defaultPassword = "********";
            passwordEdit.setText(defaultPassword);
        }
        passwordEdit.addTextChangedListener(new TextWatcherAdapter(this, 3));
        passwordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                passwordLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                passwordChanged = true;
                updateBackCallback();
                invalidateOptionsMenu();
            }
        });

        // expiry: the stored date, or one week from today for a link without one
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        expireYear = calendar.get(Calendar.YEAR);
        expireMonth = calendar.get(Calendar.MONTH);
        expireDay = calendar.get(Calendar.DAY_OF_MONTH);
        boolean hasExpiry = hasLink && "true".equals(shareSetting.getExpiration()) && shareSetting.getExpireDate() != null;
        if (hasExpiry) {
            String[] parts = shareSetting.getExpireDate().split("[-/ ]");
            if (parts.length >= 3) {
                try {
                    expireYear = Integer.parseInt(parts[0]);
                    expireMonth = Integer.parseInt(parts[1]) - 1;
                    expireDay = Integer.parseInt(parts[2]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        expireSwitch.setChecked(hasExpiry);
        expireDateText.setText(getExpireDate());
        expireDateText.setVisibility(hasExpiry ? View.VISIBLE : View.GONE);
        expireDateText.setOnClickListener(new ShareLinkClickListener(this, 1));
        expireSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                expireDateText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                expireDateChanged = true;
                updateBackCallback();
                invalidateOptionsMenu();
            }
        });

        setOnBackCallback(new BackPressCallback(18, this));
    }

    public final boolean hasLinkBefore() {
        return !GenericDispatcher.getInstance().isShareLinkNone();
    }

    /**
     * Sends the link setting: a new shared album from the media ids, or the album's share edited
     * in place. The saved album id comes back to saveCallback.
     */
    public final void saveShareLink() {
        String name = albumNameEdit.getText() != null ? albumNameEdit.getText().toString() : "";
        String password = null;
        if (passwordSwitch.isChecked()) {
            String typed = passwordEdit.getText() != null ? passwordEdit.getText().toString() : "";
            // An untouched placeholder keeps the stored password.
            password = typed.equals(defaultPassword) && defaultPassword.length() != 0 ? null : typed;
        }
        String type = !shareStatusSwitch.isChecked() ? "none" : passwordSwitch.isChecked() ? "password" : "public";
        boolean expire = expireSwitch.isChecked();
        String expireDate = expire ? getExpireDate() : null;

        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = DialogHelper.createProgressDialogOnContent(this, getString(R.string.loading));
        }
        if (albumId == null) {
            AlbumRepository.createSharedAlbum(mediaIds, name, type, password, expire, expireDate, saveCallback);
        } else {
            AlbumRepository.updateAlbumShare(albumId, albumName, type, password, expire, expireDate, saveCallback);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ok_only_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // A new link can always be confirmed; an existing one only after something changed.
        if (albumId == null) {
            menu.findItem(R.id.menu_ok).setVisible(true);
        } else {
            menu.findItem(R.id.menu_ok).setVisible(hasLinkChanges());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            String name = albumNameEdit.getText() != null ? albumNameEdit.getText().toString() : "";
            if (albumId == null && name.length() == 0) {
                albumNameLayout.setErrorEnabled(true);
                albumNameLayout.setError(getString(R.string.this_field_cannot_be_empty));
                albumNameEdit.requestFocus();
            } else if (shareStatusSwitch.isChecked() && passwordSwitch.isChecked()
                    && (passwordEdit.getText() == null || passwordEdit.getText().length() == 0)) {
                passwordLayout.setErrorEnabled(true);
                passwordLayout.setError(getString(R.string.this_field_cannot_be_empty));
                passwordEdit.requestFocus();
            } else {
                saveShareLink();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void preFinish() {
        super.preFinish();

        Intent result = new Intent();
        result.putExtra("is_setting_updated", settingUpdated);
        // Same result code and extra as the share-with-users screen.
        setResult(1176, result);
    }
}
