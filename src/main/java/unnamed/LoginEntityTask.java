package unnamed;

import android.content.ContentValues;
import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/**
 * LoginInfoMerger.saveLoginInfo's worker (kind 3): shares one saved login with the sibling apps,
 * the way LoginInfoMergeTask writes back each merged entry: this app's show-flag slot is set to
 * "1" and the row is written to every sibling login provider.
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
        String resolvedFlag = ShowFlagUtils.resolveShowFlag(context, context.getPackageName(), entry);
        entry.setShowFlag(ShowFlagUtils.update(context.getPackageName(), resolvedFlag, "1"));
        ContentValues values = ShowFlagUtils.toContentValues(entry);
        for (Object providerPackage : providerPackages) {
            LoginInfoWriter.writeShowFlags(context, (String) providerPackage, entry, values);
        }
    }
}
