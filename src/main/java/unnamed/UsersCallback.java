/*
 * Parses the user list reply and gives the parsed users, the currently chosen ones and the
 * signed-in account to a new SchedulerHelper on the activity. Both result paths do nothing once
 * the activity is finishing or destroyed.
 */
package unnamed;

import com.velveza.aifoto.plus.share.ShareUserActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The share screen's answer to its NAS user list request (GenericDispatcher.getUsers): the "users"
 * of the reply become the screen's suggestion source (ShareUserActivity.loadingHelper), which
 * leaves out the users already chosen and the signed-in account itself; a failed request is
 * shown as the NAS error.
 */
public final class UsersCallback implements ResultCallback3 {
    public final int kind;
    public final ShareUserActivity activity;

    public UsersCallback(int kind, ShareUserActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        JSONObject json = (JSONObject) result;
        List users;
        try {
            // Gson maps the "users" array text to the list type UserListType supplies. A reply
            // without that array raises JSONException, which is reported through onError with code
            // 9001, like a failed request.
            users = (List) new com.google.gson.Gson().fromJson(json.getJSONArray("users").toString(), new UserListType().getType());
        } catch (org.json.JSONException e) {
            onError(9001, e.getMessage());
            return;
        }
        ShareUserActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // With no chooser adapter the chosen list is empty, and a null parse becomes an empty
        // list, so the helper never gets null lists.
        ArrayList chosen = activity.chooserAdapter != null ? (ArrayList) activity.chooserAdapter.getItems() : new ArrayList();
        activity.loadingHelper = new SchedulerHelper(users != null ? users : new ArrayList(), chosen, AppConfig.getAccount());
    }

    @Override
    public void onError(int code, String message) {
        ShareUserActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        LazyHolder.showError(code, activity, message);
    }
}
