package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        int i;
        Context context = requireContext();
        int theme = getTheme();
        // Theme 0 means none was set; the theme attribute is used, then the light bottom-sheet
        // style.
        if (theme == 0) {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
                i = typedValue.resourceId;
            } else {
                i = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        } else {
            i = theme;
        }
        BottomSheetDialog sheetDialog = new BottomSheetDialog(context, i);
        sheetDialog.setCancelable(true);
        sheetDialog.setCanceledOnTouchOutside(true);
        // Material's BottomSheetDialog constructor itself installs the callback that cancels the
        // dialog when the sheet is hidden, and reads enableEdgeToEdge (false when absent) into its
        // own private state; those fields are not reachable from here.
        // Feature 1 requests a window without a title.
        sheetDialog.getDelegate().requestWindowFeature(1);
        return sheetDialog;
    }

    public final void dismissSheet() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            // The behavior is created on demand before it is read (getBehavior does that).
            boolean hideable = sheetDialog.getBehavior().isHideable();
        }
        // Dismissal always proceeds; the hideable value is read but not used.
        dismiss();
    }
}
