/*
 * Forwards text edits to the owner's controller: beforeChange before each edit and afterChange
 * after it. controller() is fetched again on every call.
 */
package unnamed;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

public final class TextWatcherDelegate extends TextWatcherAdapter {
    public final EditHost owner;

    public TextWatcherDelegate(EditHost editHost) {
        this.owner = editHost;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.owner.controller().afterChange();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        this.owner.controller().beforeChange();
    }
}
