package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

// Hears the window insets a view is given
public interface ListenerHandle extends OnApplyWindowInsetsListener {
}
