/*
 * Routes Fragment lifecycle callbacks through hooks that subclasses override. onDestroyView,
 * onDetach and onResume first run the Fragment's own callback, then clear E0 and call the hook.
 * The default hooks set E0 back to true, so afterwards E0 is true only when the hook reached the
 * base default. onAttach, onCreateView, onHiddenChanged and the view-model factory are forwarded
 * without touching E0, and their default hooks call the Fragment's own version.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the app's plain fragments. The subclasses override the short-named hooks
 * D/F/G/I/K/O instead of the lifecycle callbacks; each lifecycle callback here forwards to its
 * hook. E0 is the "callback reached the base" flag that the overriding
 * hooks set in place of calling super.
 */
public abstract class BaseFragment extends Fragment {
    public boolean E0;

    // lifecycle callbacks -> hooks

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs only inside the default D, so an override of D must call super.D or
        // the Fragment is never attached.
        D(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return F(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before the hook, so the flag reflects only this call.
        E0 = false;
        G();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        E0 = false;
        I();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        K(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        E0 = false;
        O();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A subclass overrides d0 to supply its own factory.
        return d0();
    }

    // hooks; the defaults do what the fragment itself does

    /** onAttach(Context). */
    public void D(Context context) {
        super.onAttach(context);
    }

    /** onCreateView. */
    public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onDestroyView. */
    public void G() {
        // A subclass can tell from this flag that its override called super.G().
        E0 = true;
    }

    /** onDetach. */
    public void I() {
        E0 = true;
    }

    /** onHiddenChanged. */
    public void K(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /** onResume. */
    public void O() {
        E0 = true;
    }

    /** The screen's shared-element transition helper; none by default. */
    public TransitionHelper getTransitionHelper() {
        return null;
    }

    /**
     * Ends the view creation: a screen with a transition helper uses it as its exit shared-element
     * callback, so a full-screen page it opened returns to the right item.
     */
    public final void finishViewSetup() {
        TransitionHelper helper = getTransitionHelper();
        // Without a helper, the exit callback is left as it was.
        if (helper != null) {
            setExitSharedElementCallback(helper);
        }
    }

    /** getDefaultViewModelProviderFactory. */
    public ViewModelProvider.Factory d0() {
        return super.getDefaultViewModelProviderFactory();
    }
}
