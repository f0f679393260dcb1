/*
 * Runs one of three database jobs for a FileAccessViewModel, chosen by mode. Mode 0 loads the
 * accounts into the view model and posts them. Mode 1 executes a FileAccessDbTask and reloads, and
 * mode 2 runs an AccessStatusRequest query, reloads and asks AppRegistry to sync. invoke builds a
 * fresh instance through create, which keeps the same mode and view model, and runs its
 * invokeSuspend with Unit. Every mode gets its DAO from FileAccessDatabase.holder for the view
 * model's Application.
 */
package unnamed;

import android.app.Application;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class DatabaseLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final FileAccessViewModel viewModel;

    public DatabaseLoader(FileAccessViewModel fragment, Continuation continuation, int switch_field) {
        super(2, continuation);
        this.mode = switch_field;
        this.viewModel = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps its mode, so a loader built for one job never runs another; any mode
        // other than 0 or 1 is treated as 2.
        switch (this.mode) {
            case 0:
                return new DatabaseLoader(this.viewModel, continuation, 0);
            case 1:
                return new DatabaseLoader(this.viewModel, continuation, 1);
            default:
                return new DatabaseLoader(this.viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The three branches differ only in their local names; each discards the value of
        // invokeSuspend and returns Unit.
        switch (this.mode) {
            case 0:
                DatabaseLoader loader = (DatabaseLoader) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            case 1:
                DatabaseLoader loader2 = (DatabaseLoader) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                loader2.invokeSuspend(unit2);
                return unit2;
            default:
                DatabaseLoader loader3 = (DatabaseLoader) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                loader3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DatabaseHolder holder = FileAccessDatabase.holder;
        FileAccessViewModel fragment = this.viewModel;
        switch (i) {
            case 0:
                // Called first in every branch, before any database access.
                ResultUtils.throwOnFailure(obj);
                Application application = fragment.getApp();
                BackupTaskDao backupTaskDao = holder.get(application);
                // The query result is cast to List, so it must be a List or null.
                BindingFactory factory = new BindingFactory(23, new FileAccessQuery(application, 2));
                List acountList = (List) backupTaskDao.query(factory);

                ArrayList list;
                // A null result becomes an empty list, so after this mode neither accounts nor the
                // posted value is null.
                if(acountList != null){
                    list = CollectionJoins.toArrayList(acountList);
                }else{
                    list = new ArrayList<>();
                }
                // The field and the live data receive the same ArrayList instance.
                fragment.accounts = list;
                fragment.accountsLiveData.post(list);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                Application application2 = fragment.getApp();
                holder.get(application2)
                    .execute(new FileAccessDbTask(0, application2, "fail"));
                fragment.reload();
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                // The query below must return a Number, or the cast throws ClassCastException;
                // reload and sync run only after it succeeds.
                Application application3 = fragment.getApp();
                ((Number) holder.get(application3)
                    .query(new BindingFactory(
                        23,
                        new AccessStatusRequest(application3, "fail", "wait")
                    ))).intValue();
                fragment.reload();
                AppRegistry.getInstance().sync(fragment.getApp());
                return unit;
        }
    }
}
