/*
 * Handles two kinds of activity result for the free-up-space screen, chosen by mode. Mode 0 starts
 * a probe in the view model's scope after an OK result. Any other mode turns an OK result's extras
 * into a snackbar message about retained or deleted items. Results other than OK do nothing in
 * either mode.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.tasks.freeupspace.FreeUpSpaceActivity;

public final class FreeUpSpaceResultHandler implements ResultCallback5 {

    public final FreeUpSpaceActivity activity;
    /**
     * 0 selects the probe path; every other value selects the message path.
     */
    public final int mode;

    @Override
    public final void onActivityResult( Object result ) {

        Object object = this.activity;
        ActivityResult result2 = (ActivityResult)result;

        boolean ready_to_probe_count;

        switch( mode ) {

            case 0:
                FreeUpSpaceActivity activity = (FreeUpSpaceActivity)object;
                Intrinsics.checkNotNullParameter(result2,"it");

                // -1 is Activity.RESULT_OK; the probe also needs API level 30 or higher, otherwise
                // nothing runs.
                if( result2.getResultCode() == -1 && Build.VERSION.SDK_INT >= 30 ) {
                    ready_to_probe_count = true;
                } else {
                    ready_to_probe_count = false;
                }

                if( ready_to_probe_count ) {

                    FreeUpSpaceFilesViewModel viewModel = activity.getViewModel();
                    Refreshable refresher = new FreeUpSpaceRefresher(activity,1);
                    // The probe lambda is given the view model and a FreeUpSpaceRefresher for this
                    // activity.
                    CoroutineLauncher2.launch(ViewModelScopes.viewModelScope(viewModel),null,null,new ProbeLambda(viewModel,refresher,null,3),3);
                }

                return;

            default:
                FreeUpSpaceActivity activity1 = (FreeUpSpaceActivity)object;
                Intrinsics.checkNotNullParameter(result2,"it");

                if( result2.getResultCode() == -1 ) {

                    Intent data = result2.getData();

                    if( data != null ) {

                        String message;
                        // Missing extras read as 0, so an absent count gives the plural form with
                        // "0" and an absent action gives the retain messages.
                        int selected_item_count = data.getIntExtra("BUNDLE_KEY_COUNT",0);
                        int action = data.getIntExtra("BUNDLE_KEY_ACTION",0);

                        // Action 0 picks the retain strings and any other action the delete
                        // strings; a count of 1 picks the singular form. Example: count 3 with
                        // action 1 gives free_up_space_delete_n_items filled with "3".
                        if( action == 0 ) {

                            if( selected_item_count == 1 )
                                message = activity1.getString(R.string.free_up_space_retain_one_item);
                            else
                                message = activity1.getString(R.string.free_up_space_retain_n_items,String.valueOf(selected_item_count));
                        } else {

                            if( selected_item_count == 1 )
                                message = activity1.getString(R.string.free_up_space_delete_one_item);
                            else
                                message = activity1.getString(R.string.free_up_space_delete_n_items,String.valueOf(selected_item_count));
                        }

                        Intrinsics.checkNotNull(message);

                        ActivityFreeUpSpaceBinding binding = activity1.mBinding;

                        // An unset mBinding throws here instead of showing the message.
                        if( binding == null ) {

                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        Snackbar.make((ConstraintLayout)binding.root,message,0).show();
                    }
                }

                return;
        }//switch
    }

    public FreeUpSpaceResultHandler( FreeUpSpaceActivity activity, int i ) {

        this.mode = i;
        this.activity = activity;
    }
}
