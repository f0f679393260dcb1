/*
 * Bottom-sheet dialog fragment whose whole view is a Jetpack Compose tree. The fragment passes
 * itself to ComposeHostContent, which supplies the composable content, and callers assign the
 * title, subtitle, options and stateHolder fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.collections.EmptyList;

public final class ComposeHostFragment extends BottomSheetDialogFragment {
   public String title;
   public String subtitle;
   public Object options;

   public MultiActionCallback stateHolder;

   /**
    * The defaults keep the fields non-null, with empty strings and an empty Kotlin list, until a
    * caller assigns real values.
    */
   public ComposeHostFragment() {
      super();
      this.title = "";
      this.subtitle = "";
      this.options = EmptyList.INSTANCE;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ComposeView view = new ComposeView(this.requireContext());
      // The composition is disposed when the view tree's lifecycle is destroyed, so a recreated
      // fragment view starts a fresh composition instead of keeping the old one.
      view.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
      view.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-604156224, true, new ComposeHostContent(this, 0)));
      return view;
   }
}
