package unnamed;

import androidx.activity.ComponentActivity;

/** Runs one of two actions on a {@link ComponentActivity}, chosen by kind. */
public final class ActivityRunnable implements Runnable {

  public final int kind;

  public final ComponentActivity activity;

  public ActivityRunnable(ComponentActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Kind 0 calls ComponentActivity.w on the activity. Every other kind invalidates the
    // activity's menu.
    switch (this.kind) {
      case 0:
        // ComponentActivity's own back handling (super.onBackPressed, a package-private accessor
        // there): the activity closes.
        this.activity.finishAfterTransition();
        break;
      default:
        this.activity.invalidateMenu();
    }
  }
}
