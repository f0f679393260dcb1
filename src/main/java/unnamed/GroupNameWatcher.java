/*
 * Enables or disables a dialog button as the user edits a face group's name. After every edit it
 * compares the typed text with the group's current name and chooses the button state. A group
 * without a name needs non-blank input, and a named group needs input that differs from its
 * current name. Only afterTextChanged does work; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.velveza.aifoto.plus.album.data.FaceGroupData;
import com.google.android.material.textfield.TextInputEditText;

public final class GroupNameWatcher implements TextWatcher {

    public final AlbumRepository binding;
    public final FaceGroupData data;
    public final Button button;

    @Override
    public final void afterTextChanged(Editable e) {
        AlbumRepository albumBinding = binding;
        TextInputEditText input = (TextInputEditText) albumBinding.tertiary;
        Editable text = input.getText();
        String name;
        // A null Editable falls back to the empty string, so the later checks never see null
        // input.
        if (text == null || (name = text.toString()) == null) {
            name = "";
        }
        FaceGroupData groupData = data;
        CharSequence groupName = groupData.getGroupName();
        // noName stays true for both a null name and a zero-length name.
        boolean noName = true;
        if (groupName != null && groupName.length() != 0) {
            noName = false;
        }

        boolean blank = PreconditionChecks.isBlank(name);
        // XOR with true negates the equality, so changed is true whenever the typed text differs
        // from the stored name.
        boolean changed = ValueChecks.areEqual(groupData.getGroupName(), name) ^ true;
        Button target = button;
        View view = (View) target;
        // When no button was supplied, nothing is changed.
        if (target != null) {
            // A new name only has to be non-blank; an existing name has to change.
            boolean enabled;
            // For example, an unnamed group with input "  " disables the button. A group named
            // "Ann" with input "Ann" also disables it, while input "Anna" enables it.
            if (noName) {
                if (!blank) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            } else {
                enabled = changed;
            }

            view.setEnabled(enabled);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public GroupNameWatcher(AlbumRepository albumRepository, FaceGroupData faceGroupData, Button button) {
        binding = albumRepository;
        data = faceGroupData;
        this.button = button;
    }
}
