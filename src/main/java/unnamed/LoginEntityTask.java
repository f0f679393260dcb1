/*
 * Pushes one saved login to every companion login provider. It gets the provider packages,
 * resolves the show flag stored for this login, sets this app's slot in it and turns the entity
 * into ContentValues once. Each provider then gets a write of those same values. The entity is
 * changed in place, so its new show flag is still set after run returns.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/**
 * Shares one saved login with the sibling apps, the way LoginInfoMergeTask writes back each merged
 * entry: this app's show-flag slot is set to "1" and the row is written to every login provider of
 * the app family (this app's own included). Kind 3 (LoginInfoMerger.saveLoginInfo, a login saved
 * for the first time) also adds the row where a provider has none; kind 4 (a saved login updated,
 * LoginHelper) only updates.
 */
public final class LoginEntityTask implements Runnable {
    public final Context applicationContext;
    public final NasLoginInfoEntity entity;
    public final Context context;
    public final int kind;

    public LoginEntityTask(Context applicationContext, NasLoginInfoEntity entity, Context context, int kind) {
        this.applicationContext = applicationContext;
        this.entity = entity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = this.applicationContext;
        NasLoginInfoEntity entry = this.entity;
        if (context == null || entry == null) {
            return;
        }
        ArrayList providerPackages = ProviderAccountList.getCompanionPackages(context);
        if (providerPackages == null || providerPackages.isEmpty()) {
            return;
        }
        // The flag is resolved before this app's slot is set, and the result is written onto the
        // entity so the ContentValues below carry it.
        String resolvedFlag = ShowFlagUtils.resolveShowFlag(context, context.getPackageName(), entry);
        entry.setShowFlag(ShowFlagUtils.update(context.getPackageName(), resolvedFlag, "1"));
        ContentValues values = ShowFlagUtils.toContentValues(entry);
        for (Object providerPackage : providerPackages) {
            // A newly saved login (kind 3) is added to a provider that has no row of it yet.
            if (LoginInfoWriter.writeShowFlags(context, (String) providerPackage, entry, values) <= 0 && this.kind == 3) {
                try {
                    // The authority is the package name plus .login.provider, with path login; an
                    // exception for one provider is caught so the loop goes on to the next.
                    context.getContentResolver().insert(Uri.parse("content://" + providerPackage + ".login.provider/login"), values);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }
}
