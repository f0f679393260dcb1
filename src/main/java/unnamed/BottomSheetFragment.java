package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;

public class BottomSheetFragment extends CompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        int i;
        Context context = requireContext();
        int theme = this.theme;
        // Theme 0 means none was set; the theme attribute is used, then the light bottom-sheet
        // style.
        if (theme == 0) {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(ThemeAttrs.bottomSheetDialogTheme, typedValue, true)) {
                i = typedValue.resourceId;
            } else {
                i = ThemeStyles.Theme_Design_Light_BottomSheetDialog;
            }
        } else {
            i = theme;
        }
        SheetDialog sheetDialog = new SheetDialog(context, i);
        sheetDialog.cancelable = true;
        sheetDialog.cancelOnTouchOutside = true;
        sheetDialog.sheetCallback = new SheetCallback(0, sheetDialog);
        // Feature 1 requests a window without a title.
        sheetDialog.getDelegate().requestWindowFeature(1);
        TypedArray obtainStyledAttributes = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{ThemeAttrs.enableEdgeToEdge});
        // Edge-to-edge defaults to false when the attribute is absent, and the array is recycled
        // after the read.
        sheetDialog.edgeToEdgeEnabled = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        return sheetDialog;
    }

    public final void dismissSheet() {
        Dialog dialog = this.dialog;
        if (dialog instanceof SheetDialog) {
            SheetDialog sheetDialog = (SheetDialog) dialog;
            // The behavior is created on demand before it is read.
            if (sheetDialog.behavior == null) {
                sheetDialog.ensureBehavior();
            }
            boolean hideable = sheetDialog.behavior.hideable;
        }
        // Dismissal always proceeds; the hideable value is read but not used.
        dismissInternal(false, false);
    }
}
