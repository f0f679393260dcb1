/*
 * Packs thirty separate coroutine bodies into one SuspendLambda, chosen by caseIndex. A caller
 * runs one through invoke. invoke asks create for a fresh instance carrying the same captured
 * objects, then calls invokeSuspend on it with Unit. Each body reads its inputs from capturedArg
 * and receiver. Some bodies take receiver from the value handed to create (a JSON object, a map, a
 * result or a scope); others carry a second captured object. The bodies parse JSON into album,
 * cover and media models, push values into LiveData, StateFlow or an adapter, notify listeners, or
 * launch further coroutines.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.FaceGroupData;
import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.RoomDatabase;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/* Suspend lambda bodies dispatched by caseIndex (0..29). */
public final class SuspendTaskLambda3 extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Selects the body that create, invoke and invokeSuspend run, and create copies it into every
	 * new instance. Any value other than 0 to 28 falls to the default branch, which builds and
	 * runs case 29.
	 */
	public final int caseIndex;
	/**
	 * Fixed at construction and passed unchanged to every instance create makes. Each body casts
	 * it to the type its case expects, so a mismatched object fails with ClassCastException only
	 * when that body runs.
	 */
	public final Object capturedArg;
	/**
	 * Second input of a body. Cases 0, 2, 6, 12, 18, 23, 24 and 28 fill it from the value given to
	 * create. The other cases set it in the four-argument constructor, and create copies it
	 * across.
	 */
	public Object receiver;

	/**
	 * Used for the cases whose receiver arrives later through create; receiver stays null until
	 * create assigns it. The 2 passed to super is the arity of invoke.
	 */
	public SuspendTaskLambda3(int caseIndex, Object capturedArg, Continuation continuation) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capturedArg = capturedArg;
	}

	/**
	 * Used for the cases that capture two objects up front. The case index is the last argument
	 * here but the first in the other constructor.
	 */
	public SuspendTaskLambda3(Object receiver, Object capturedArg, Continuation continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.receiver = receiver;
		this.capturedArg = capturedArg;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		switch (caseIndex) {
			case 0:
				final SuspendTaskLambda3 suspendLambda3 = new SuspendTaskLambda3(0, (MediaRepository) capturedArg, continuation);
				suspendLambda3.receiver = value;
				return suspendLambda3;

			case 1:
				return new SuspendTaskLambda3((AlbumCoverFetcher) receiver, (ResultCallback) capturedArg, continuation, 1);

			case 2:
				final SuspendTaskLambda3 suspendLambda32 = new SuspendTaskLambda3(2, (Album) capturedArg, continuation);
				suspendLambda32.receiver = value;
				return suspendLambda32;

			case 3:
				return new SuspendTaskLambda3((PageSnapshotPair) receiver, (MediaHolder) capturedArg, continuation, 3);

			case 4:
				return new SuspendTaskLambda3((Presenter) receiver, (Event) capturedArg, continuation, 4);

			case 5:
				return new SuspendTaskLambda3((EventBroadcaster) receiver, (Event) capturedArg, continuation, 5);

			case 6:
				final SuspendTaskLambda3 suspendLambda33 = new SuspendTaskLambda3(6, (BackupSuccessTimelineActivity) capturedArg, continuation);
				suspendLambda33.receiver = value;
				return suspendLambda33;

			case 7:
				return new SuspendTaskLambda3((MediaListHolder) receiver, (ItemWrapper) capturedArg, continuation, 7);

			case 8:
				return new SuspendTaskLambda3((ViewModelHolder) receiver, (List) capturedArg, continuation, 8);

			case 9:
				return new SuspendTaskLambda3((ProgressController) receiver, (ConnectionChannel) capturedArg, continuation, 9);

			case 10:
				return new SuspendTaskLambda3((KeyLoader) receiver, (String) capturedArg, continuation, 10);

			case 11:
				return new SuspendTaskLambda3((FlowHolder) receiver, (ArrayList) capturedArg, continuation, 11);

			case 12:
				final SuspendTaskLambda3 suspendLambda34 = new SuspendTaskLambda3(12, (DataResult) capturedArg, continuation);
				suspendLambda34.receiver = value;
				return suspendLambda34;

			case 13:
				return new SuspendTaskLambda3((DownloadController) receiver, (DownloadTaskEntity) capturedArg, continuation, 13);

			case 14:
				return new SuspendTaskLambda3((DownloadController) receiver, (Context) capturedArg, continuation, 14);

			case 15:
				return new SuspendTaskLambda3((NasLoginInfoEntity) receiver, (EditServerActivity) capturedArg, continuation, 15);

			case 16:
				return new SuspendTaskLambda3((ResultCallback2) receiver, (FaceGroupData) capturedArg, continuation, 16);

			case 17:
				return new SuspendTaskLambda3((FaceGroupViewModel) receiver, (String) capturedArg, continuation, 17);

			case 18:
				final SuspendTaskLambda3 suspendLambda35 = new SuspendTaskLambda3(18, (FaceGroupFragment) capturedArg, continuation);
				suspendLambda35.receiver = value;
				return suspendLambda35;

			case 19:
				return new SuspendTaskLambda3((StateSource) receiver, (ConnectionResultSuccess) capturedArg, continuation, 19);

			case 20:
				return new SuspendTaskLambda3((StateSource) receiver, (ApiResult) capturedArg, continuation, 20);

			case 21:
				return new SuspendTaskLambda3((StateSource) receiver, (NasMedia) capturedArg, continuation, 21);

			case 22:
				return new SuspendTaskLambda3((StateSource) receiver, (File) capturedArg, continuation, 22);

			case 23:
				final SuspendTaskLambda3 suspendLambda36 = new SuspendTaskLambda3(23, (MediaViewModel) capturedArg, continuation);
				suspendLambda36.receiver = value;
				return suspendLambda36;

			case 24:
				final SuspendTaskLambda3 suspendLambda37 = new SuspendTaskLambda3(24, (LifecycleObserverEntry) capturedArg, continuation);
				suspendLambda37.receiver = value;
				return suspendLambda37;

			case 25:
				return new SuspendTaskLambda3((LoginViewModel) receiver, (ConnectionResult) capturedArg, continuation, 25);

			case 26:
				return new SuspendTaskLambda3((LoginViewModel) receiver, (LoginStatusEvent) capturedArg, continuation, 26);

			case 27:
				return new SuspendTaskLambda3((ItemListHolder) receiver, (List) capturedArg, continuation, 27);

			case 28:
				final SuspendTaskLambda3 suspendLambda38 = new SuspendTaskLambda3(28, (MediaSession) capturedArg, continuation);
				suspendLambda38.receiver = value;
				return suspendLambda38;

			default:
				// Any index not matched above, including 29 and negative or larger values,
				// produces an instance with index 29.
				return new SuspendTaskLambda3((LoginStateHolder) receiver, (ConnectionResult) capturedArg, continuation, 29);
		}
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		switch (caseIndex) {
			case 0:
				return ((SuspendTaskLambda3) create((JSONObject) arg1, (Continuation) arg2)).invokeSuspend(kotlin.Unit.INSTANCE);

			case 1:
				final SuspendTaskLambda3 suspendLambda31 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
				suspendLambda31.invokeSuspend(unit4);
				return unit4;

			case 2:
				return ((SuspendTaskLambda3) create((JSONObject) arg1, (Continuation) arg2)).invokeSuspend(kotlin.Unit.INSTANCE);

			case 3:
				return ((SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(kotlin.Unit.INSTANCE);

			case 4:
				final SuspendTaskLambda3 suspendLambda352 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit41 = kotlin.Unit.INSTANCE;
				suspendLambda352.invokeSuspend(unit41);
				return unit41;

			case 5:
				final SuspendTaskLambda3 suspendLambda353 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit42 = kotlin.Unit.INSTANCE;
				suspendLambda353.invokeSuspend(unit42);
				return unit42;

			case 6:
				final SuspendTaskLambda3 suspendLambda354 = (SuspendTaskLambda3) create((Map) arg1, (Continuation) arg2);
				final kotlin.Unit unit43 = kotlin.Unit.INSTANCE;
				suspendLambda354.invokeSuspend(unit43);
				return unit43;

			case 7:
				final SuspendTaskLambda3 suspendLambda355 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit44 = kotlin.Unit.INSTANCE;
				suspendLambda355.invokeSuspend(unit44);
				return unit44;

			case 8:
				final SuspendTaskLambda3 suspendLambda356 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit45 = kotlin.Unit.INSTANCE;
				suspendLambda356.invokeSuspend(unit45);
				return unit45;

			case 9:
				final SuspendTaskLambda3 suspendLambda357 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit46 = kotlin.Unit.INSTANCE;
				suspendLambda357.invokeSuspend(unit46);
				return unit46;

			case 10:
				return ((SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(kotlin.Unit.INSTANCE);

			case 11:
				final SuspendTaskLambda3 suspendLambda358 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit47 = kotlin.Unit.INSTANCE;
				suspendLambda358.invokeSuspend(unit47);
				return unit47;

			case 12:
				return ((SuspendTaskLambda3) create((DataResult) arg1, (Continuation) arg2)).invokeSuspend(kotlin.Unit.INSTANCE);

			case 13:
				final SuspendTaskLambda3 suspendLambda359 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit48 = kotlin.Unit.INSTANCE;
				suspendLambda359.invokeSuspend(unit48);
				return unit48;

			case 14:
				final SuspendTaskLambda3 suspendLambda3510 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit49 = kotlin.Unit.INSTANCE;
				suspendLambda3510.invokeSuspend(unit49);
				return unit49;

			case 15:
				final SuspendTaskLambda3 suspendLambda3511 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit50 = kotlin.Unit.INSTANCE;
				suspendLambda3511.invokeSuspend(unit50);
				return unit50;

			case 16:
				final SuspendTaskLambda3 suspendLambda3512 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit51 = kotlin.Unit.INSTANCE;
				suspendLambda3512.invokeSuspend(unit51);
				return unit51;

			case 17:
				final SuspendTaskLambda3 suspendLambda3513 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit52 = kotlin.Unit.INSTANCE;
				suspendLambda3513.invokeSuspend(unit52);
				return unit52;

			case 18:
				final SuspendTaskLambda3 suspendLambda3514 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit53 = kotlin.Unit.INSTANCE;
				suspendLambda3514.invokeSuspend(unit53);
				return unit53;

			case 19:
				final SuspendTaskLambda3 suspendLambda3515 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit54 = kotlin.Unit.INSTANCE;
				suspendLambda3515.invokeSuspend(unit54);
				return unit54;

			case 20:
				final SuspendTaskLambda3 suspendLambda3516 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit55 = kotlin.Unit.INSTANCE;
				suspendLambda3516.invokeSuspend(unit55);
				return unit55;

			case 21:
				final SuspendTaskLambda3 suspendLambda3517 = (SuspendTaskLambda3) create((File) arg1, (Continuation) arg2);
				final kotlin.Unit unit56 = kotlin.Unit.INSTANCE;
				suspendLambda3517.invokeSuspend(unit56);
				return unit56;

			case 22:
				final SuspendTaskLambda3 suspendLambda3518 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit57 = kotlin.Unit.INSTANCE;
				suspendLambda3518.invokeSuspend(unit57);
				return unit57;

			case 23:
				return ((SuspendTaskLambda3) create((JSONObject) arg1, (Continuation) arg2)).invokeSuspend(kotlin.Unit.INSTANCE);

			case 24:
				final SuspendTaskLambda3 suspendLambda3519 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit58 = kotlin.Unit.INSTANCE;
				suspendLambda3519.invokeSuspend(unit58);
				return unit58;

			case 25:
				final SuspendTaskLambda3 suspendLambda3520 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit59 = kotlin.Unit.INSTANCE;
				suspendLambda3520.invokeSuspend(unit59);
				return unit59;

			case 26:
				final SuspendTaskLambda3 suspendLambda3521 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit60 = kotlin.Unit.INSTANCE;
				suspendLambda3521.invokeSuspend(unit60);
				return unit60;

			case 27:
				return ((SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(kotlin.Unit.INSTANCE);

			case 28:
				final SuspendTaskLambda3 suspendLambda3522 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit61 = kotlin.Unit.INSTANCE;
				suspendLambda3522.invokeSuspend(unit61);
				return unit61;

			default:
				final SuspendTaskLambda3 suspendLambda3523 = (SuspendTaskLambda3) create((CoroutineScope) arg1, (Continuation) arg2);
				final kotlin.Unit unit62 = kotlin.Unit.INSTANCE;
				suspendLambda3523.invokeSuspend(unit62);
				return unit62;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Shared defaults. flag is the true used by cases 3, 12, 23 and 27; index starts the loop
		// in case 13 and is the fallback count in case 2; obj16 is the Unit that side-effect cases
		// return.
		boolean flag = true;
		int index = 0;
		final Object obj16 = kotlin.Unit.INSTANCE;
		final Object capturedArg = this.capturedArg;
		switch (caseIndex) {
			case 0:
			{
				// Case 0 turns a JSON object's "items" into a ViewState of three lists. It uses
				// the Gson held lazily by the captured repository, so the same parser instance is
				// reused across runs.
				final MediaRepository fileStorage = (MediaRepository) capturedArg;
				final JSONObject optJSONObject = (JSONObject) receiver;
				ResultUtils.throwOnFailure(result);
				final JSONObject optJSONObject4 = optJSONObject.optJSONObject("items");
				Object empty = EmptyList.INSTANCE;
				final ViewState viewState;
				// With no "items" object, all three lists are the shared EmptyList, so callers get
				// empty lists rather than null.
				if (optJSONObject4 == null) {
					viewState = new ViewState(empty, empty, empty);
				}
				else {
					// optJSONArray yields null when the key is absent or holds a non-array, and
					// each such list falls back to empty. A decode that returns null throws in
					// checkNotNullExpressionValue.
					final JSONArray optJSONArray = optJSONObject4.optJSONArray("general");
					final Object general;
					if (optJSONArray != null) {
						general = ((Gson) ((kotlin.Lazy) fileStorage.gson).getValue()).fromJson(optJSONArray.toString(), new AlbumListType().getType());
						Intrinsics.checkNotNullExpressionValue(general, "fromJson(...)");
					}
					else {
						general = empty;
					}
					final JSONArray optJSONArray2 = optJSONObject4.optJSONArray("smart");
					final Object smart;
					if (optJSONArray2 != null) {
						smart = ((Gson) ((kotlin.Lazy) fileStorage.gson).getValue()).fromJson(optJSONArray2.toString(), new SmartListType().getType());
						Intrinsics.checkNotNullExpressionValue(smart, "fromJson(...)");
					}
					else {
						smart = empty;
					}
					// empty doubles as the shared-list holder, so it stays EmptyList unless
					// share_to_me is present.
					final JSONArray optJSONArray3 = optJSONObject4.optJSONArray("share_to_me");
					if (optJSONArray3 != null) {
						empty = ((Gson) ((kotlin.Lazy) fileStorage.gson).getValue()).fromJson(optJSONArray3.toString(), new AlbumListTypeToken().getType());
						Intrinsics.checkNotNullExpressionValue(empty, "fromJson(...)");
					}
					// Argument order is smart, general, shared, not the order the keys are read.
					// Example: items with only a general array gives ViewState(empty, parsed
					// general, empty).
					viewState = new ViewState(smart, general, empty);
				}
				return viewState;
			}

			case 1:
			{
				ResultUtils.throwOnFailure(result);
				// Reports Success only when the fetcher's model has a cover; with no cover the
				// callback is not called at all.
				if (((AlbumCoverModel) ((AlbumCoverFetcher) receiver).getModel()).albumCover != null) {
					((ResultCallback) capturedArg).accept(new Success());
				}
				return obj16;
			}

			case 2:
			{
				final JSONObject optJSONObject2 = (JSONObject) receiver;
				ResultUtils.throwOnFailure(result);
				final JSONObject items = optJSONObject2.optJSONObject("items");
				// When "items" or its "cover" array is missing, String.valueOf gives the text
				// null. Gson decodes that to a null list, so the album's covers are set to null
				// rather than emptied.
				final ArrayList covers = (ArrayList) new Gson().fromJson(String.valueOf((Object) ((items != null) ? items.optJSONArray("cover") : null)), new CoverListType().getType());
				// numbers falls back to 0 both when items is missing (through index) and when the
				// key is absent.
				final int numbers = (items != null) ? items.optInt("numbers", 0) : index;
				final Album album = (Album) capturedArg;
				// Mutates the captured album in place and returns that same object.
				album.setCovers(covers);
				album.setNumber(numbers);
				return album;
			}

			case 3:
			{
				ResultUtils.throwOnFailure(result);
				final PageSnapshotPair pageSnapshotPair = (PageSnapshotPair) receiver;
				// Case 3 diffs the marker snapshot as the old list against page as the new one,
				// passing the holder's ItemCallback to PageComparator. It then reports whether any
				// marker item survives.
				final MediaSnapshot marker = pageSnapshotPair.marker;
				final MediaPage page = pageSnapshotPair.page;
				final DiffUtil.ItemCallback sortOrder = (DiffUtil.ItemCallback) ((MediaHolder) capturedArg).sortOrder;
				Intrinsics.checkNotNullParameter(marker, "<this>");
				// The marker must actually be a MediaPage. Its count is both the diff's old size
				// and the bound of the loop below.
				final MediaPage markerPage = (MediaPage) marker;
				final int markerCount = markerPage.count;
				final int pageCount = page.count;
				final DiffUtil.DiffResult create = DiffUtil.calculateDiff(new PageComparator(marker, page, sortOrder, markerCount, pageCount));
				// Checks old positions 0 to count-1 in order and stops at the first one DiffUtil
				// maps to a new position; -1 means the item was removed. Example: with count 3,
				// where positions 0 and 1 map to -1 and 2 maps to 0, flag stays true; count 0, or
				// every position -1, sets it false.
				final Iterable until = RangesKt.until(0, markerPage.count);
				// flag stays true only if some index does not compare as -1
				found: {
					exhausted: {
						if (!(until instanceof Collection) || !((Collection) until).isEmpty()) {
							final Iterator iterator4 = until.iterator();
							IntIterator intIterator;
							do {
								intIterator = (IntIterator) iterator4;
								if (!intIterator.hasNext()) {
									break exhausted;
								}
							} while (create.convertOldPositionToNew(intIterator.nextInt()) == -1);
							break found;
						}
					}
					flag = false;
				}
				// The diff is returned together with that flag.
				return new PaddedDiffResult(create, flag);
			}

			case 4:
			{
				// Case 4 passes the event's value to the one captured presenter. Case 5 below
				// sends it to every listener of the broadcaster, in iterator order.
				ResultUtils.throwOnFailure(result);
				((Presenter) receiver).onEvent(((Event) capturedArg).value);
				return obj16;
			}

			case 5:
			{
				ResultUtils.throwOnFailure(result);
				final Iterator iterator5 = ((EventBroadcaster) receiver).listeners.iterator();
				Intrinsics.checkNotNullExpressionValue(iterator5, "iterator(...)");
				while (iterator5.hasNext()) {
					((Presenter) iterator5.next()).onEvent(((Event) capturedArg).value);
				}
				return obj16;
			}

			case 6:
			{
				// Case 6 loads a grouped map into the activity's timeline adapter. An adapter that
				// was never assigned throws instead of being skipped.
				final Map map = (Map) receiver;
				ResultUtils.throwOnFailure(result);
				final BackupSuccessTimelineActivity backupSuccessTimelineActivity = (BackupSuccessTimelineActivity) capturedArg;
				final TimelineMediaAdapter mTimelineAdapter = backupSuccessTimelineActivity.timelineAdapter;
				if (mTimelineAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
					throw null;
				}
				Intrinsics.checkNotNullParameter(map, "list");
				mTimelineAdapter.mTimelineMap = map;
				// Flattens the map into a header per key, followed by one item per entity.
				// Example: {A:[e1,e2], B:[e3]} gives Header(A,2), Item(A,e1), Item(A,e2),
				// Header(B,1), Item(B,e3) and raises selectedCount by 3.
				final ArrayList items = new ArrayList<>();
				final Map mTimelineMap = mTimelineAdapter.mTimelineMap;
				if (mTimelineMap == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mTimelineMap");
					throw null;
				}
				for (Map.Entry entry : (Set<Map.Entry>) mTimelineMap.entrySet()) {
					final String s = (String) entry.getKey();
					final List value = (List) entry.getValue();
					items.add(new TimelineHeaderItem(s, value.size()));
					// selectedCount is added to, not reset, so it grows by the map's total size on
					// every run.
					final int selectedCount = mTimelineAdapter.selectedCount;
					mTimelineAdapter.selectedCount = value.size() + selectedCount;
					for (BackupTaskEntity backupTaskEntity : (List<BackupTaskEntity>) value) {
						items.add(new TimelineMediaItem(s, backupTaskEntity));
					}
				}
				// The new list replaces the old one before selection is cleared and the whole
				// adapter is redrawn.
				mTimelineAdapter.items = items;
				mTimelineAdapter.clearSelection();
				mTimelineAdapter.notifyDataSetChanged();
				// An empty map skips the follow-up. Otherwise a pending request is served only
				// once loading has finished, and pendingScroll is cleared first so a later run
				// does not repeat it.
				if (!map.isEmpty()) {
					final int mode = BackupSuccessTimelineActivity.DEFAULT_MODE;
					if (!backupSuccessTimelineActivity.getState().loading && backupSuccessTimelineActivity.pendingScroll) {
						backupSuccessTimelineActivity.pendingScroll = false;
						final TimelineMediaAdapter mTimelineAdapter2 = backupSuccessTimelineActivity.timelineAdapter;
						if (mTimelineAdapter2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
							throw null;
						}
						mTimelineAdapter2.removeSelectedItems();
					}
				}
				return obj16;
			}

			case 7: {
				ResultUtils.throwOnFailure(result);
				// Case 7 copies the list, appends the wrapped media and posts the copy, so the
				// list object posted earlier is never mutated. The capture must be a
				// MediaItemWrapper.
				final MediaListHolder itemHolder = (MediaListHolder) receiver;
				(itemHolder.items = CollectionsKt.toMutableList(itemHolder.items)).add(((MediaItemWrapper) (ItemWrapper) capturedArg).media);
				itemHolder.liveData.postValue(itemHolder.items);
				return obj16;
			}

			case 8: {
				// Unlike the postValue cases, setValue delivers synchronously and must be called
				// on the main thread.
				ResultUtils.throwOnFailure(result);
				((MutableLiveData) ((ViewModelHolder) receiver).lazy.getValue()).setValue((List) capturedArg);
				return obj16;
			}

			case 9: {
				ResultUtils.throwOnFailure(result);
				final ProgressController progressController = (ProgressController) receiver;
				// Both targets may be null, and each is skipped on its own. The controller is
				// cancelled before the channel is closed.
				if (progressController != null) {
					progressController.cancel();
				}
				final ConnectionChannel connectionChannel = (ConnectionChannel) capturedArg;
				if (connectionChannel != null) {
					connectionChannel.close(null);
				}
				return obj16;
			}

			case 10: {
				ResultUtils.throwOnFailure(result);
				// Case 10 returns the loaded value, which invoke passes back to its caller.
				return ((KeyLoader) receiver).load((String) capturedArg);
			}

			case 11: {
				ResultUtils.throwOnFailure(result);
				final MutableStateFlow stateFlow2 = ((FlowHolder) receiver).flow;
				final ArrayList list = (ArrayList) capturedArg;
				// getClass only forces a null check on the flow. Setting a value equal to the
				// current one emits nothing, as with any MutableStateFlow.
				stateFlow2.getClass();
				stateFlow2.setValue(list);
				return obj16;
			}

			case 12:
			{
				final DataResult dataResult = (DataResult) receiver;
				ResultUtils.throwOnFailure(result);
				// True only when receiver is a CountedResult whose count is at most the captured
				// one's; only then is the captured result cast. Example: 5 against 7 gives true, 8
				// against 7 gives false, and a receiver that is not a CountedResult gives false.
				return !(dataResult instanceof CountedResult) || ((CountedResult) dataResult).count > ((CountedResult) (DataResult) capturedArg).count ? false : flag;
			}

			case 13: {
				ResultUtils.throwOnFailure(result);
				final DownloadController downloadController = (DownloadController) receiver;
				final ArrayList progressListeners = downloadController.progressListeners;
				// Listeners are notified only when the list exists and is not empty. size is read
				// once, so listeners added during a callback are not reached in this pass.
				if (progressListeners == null || !progressListeners.isEmpty()) {
					final ArrayList listeners = downloadController.progressListeners;
					if (listeners != null) {
						final DownloadTaskEntity downloadTaskEntity2 = (DownloadTaskEntity) capturedArg;
						final int size = listeners.size();
						while (index < size) {
							final Object listener = listeners.get(index);
							index++;
							((ProgressListener) listener).onProgress(downloadTaskEntity2);
						}
					}
				}
				return obj16;
			}

			case 14: {
				ResultUtils.throwOnFailure(result);
				final DownloadConfig config = DownloadController.config;
				// Nothing happens until the static config is set. started is set before
				// startDownload, so a repeated run with the controller already started does not
				// start it again; stopped is cleared at the same time.
				if (config != null) {
					final DownloadController downloadController = (DownloadController) receiver;
					final Context context = (Context) capturedArg;
					DownloadController.config = config;
					if (!downloadController.started) {
						downloadController.started = true;
						downloadController.stopped = false;
						final Context applicationContext = context.getApplicationContext();
						Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
						downloadController.startDownload(applicationContext);
					}
				}
				return obj16;
			}

			case 15: {
				ResultUtils.throwOnFailure(result);
				final NasLoginInfoEntity nasLoginInfoEntity = (NasLoginInfoEntity) receiver;
				final EditServerActivity editServerActivity = (EditServerActivity) capturedArg;
				// Case 15 builds the login database once and keeps it in the static instance for
				// later runs. The database allows main-thread queries and carries migrations from
				// version 1 up to 4.
				LoginDatabaseKt logDb = LoginDatabaseKt.instance;
				if (logDb == null) {
					final Context applicationContext = editServerActivity.getApplicationContext();
					Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
					final RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
					builder.allowMainThreadQueries();
					builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
					logDb = (LoginDatabaseKt) builder.build();
					LoginDatabaseKt.instance = logDb;
				}
				// Looks up the saved record by host id and account, and copies its password into
				// the receiver, or null when there is none.
				final NasLoginInfoEntity a3 = logDb.nasInfoDao().getLoginInfo(nasLoginInfoEntity.getHostId(), nasLoginInfoEntity.getAccount());
				String password = null;
				if (a3 != null) {
					password = a3.getPassword();
				}
				nasLoginInfoEntity.setPassword(password);
				final int flags = EditServerActivity.DEFAULT_MODE;
				// Description, port and HTTPS flag then come from the form, overwriting the
				// receiver's values. The entity is changed only in memory here; nothing is written
				// back.
				nasLoginInfoEntity.setDescription(editServerActivity.getBinding().form.getMDescription());
				nasLoginInfoEntity.setPort(editServerActivity.getBinding().form.getMPort());
				nasLoginInfoEntity.setUseHttps(editServerActivity.getBinding().form.getMUseHttps());
				return obj16;
			}

			case 16: {
				ResultUtils.throwOnFailure(result);
				((ResultCallback2) receiver).invoke((FaceGroupData) capturedArg);
				return obj16;
			}

			case 17: {
				ResultUtils.throwOnFailure(result);
				((FaceGroupViewModel) receiver).events.post(new ConnectionResultSuccess((String) capturedArg));
				return obj16;
			}

			case 18: {
				final CoroutineScope coroutineScope18 = (CoroutineScope) receiver;
				ResultUtils.throwOnFailure(result);
				final FaceGroupFragment media2 = (FaceGroupFragment) capturedArg;
				// Starts three FaceGroupCollectTask coroutines in the receiving scope for the same
				// fragment. They differ only in the selector 2, 3 or 4 they are built with.
				CoroutineLauncher2.launch(coroutineScope18, null, null, new FaceGroupCollectTask(media2, null, 2), 3);
				CoroutineLauncher2.launch(coroutineScope18, null, null, new FaceGroupCollectTask(media2, null, 3), 3);
				CoroutineLauncher2.launch(coroutineScope18, null, null, new FaceGroupCollectTask(media2, null, 4), 3);
				return obj16;
			}

			case 19: {
				// Cases 19 and 20 post to the lazily created LiveData. postValue may be called
				// from any thread, and when several posts happen before delivery, only the last is
				// seen.
				ResultUtils.throwOnFailure(result);
				((MutableLiveData) ((StateSource) receiver).state.getValue()).postValue((ConnectionResultSuccess) capturedArg);
				return obj16;
			}

			case 20: {
				ResultUtils.throwOnFailure(result);
				((MutableLiveData) ((StateSource) receiver).state.getValue()).postValue((ApiResult) capturedArg);
				return obj16;
			}

			case 21: {
				ResultUtils.throwOnFailure(result);
				final StateSource stateSource = (StateSource) receiver;
				final NasMedia nasMedia = (NasMedia) capturedArg;
				final CoroutineScope2 viewModelScope = ViewModelScopes.viewModelScope(stateSource);
				final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				// Loading is launched on the IO dispatcher in the scope tied to the receiver.
				CoroutineLauncher2.launch(viewModelScope, Dispatchers.getIO(), null, new MediaLoader(stateSource, nasMedia, null, 2), 2);
				return obj16;
			}

			case 22: {
				ResultUtils.throwOnFailure(result);
				((StateSource) receiver).getQueue().submit(new FileSource((File) capturedArg));
				return obj16;
			}

			case 23: {
				final JSONObject jsonObject23 = (JSONObject) receiver;
				ResultUtils.throwOnFailure(result);
				// Case 23 decodes the whole JSON object into MediaInfo; a null decode throws.
				final MediaInfo mediaInfo = (MediaInfo) new Gson().fromJson(jsonObject23.toString(), new MediaInfoType().getType());
				Intrinsics.checkNotNull(mediaInfo);
				final int width = mediaInfo.getWidth();
				final int height = mediaInfo.getHeight();
				// a 2:1 image is a panorama if its XMP says so
				if (width > height && width == height * 2) {
					// Either key marks the image: ProjectionType equal to "equirectangular", or
					// UsePanoramaViewer equal to "True", both exact, case-sensitive matches. The
					// width > height test also rules out 0x0. Example: 4000x2000 is checked;
					// 4000x3000 is not, and keeps the panorama value Gson parsed.
					final boolean equirectangular = Intrinsics.areEqual(mediaInfo.getXmp().get("ProjectionType"), "equirectangular");
					final boolean panoramaViewer = Intrinsics.areEqual(mediaInfo.getXmp().get("UsePanoramaViewer"), "True");
					mediaInfo.setPanorama(!equirectangular && !panoramaViewer ? false : flag);
				}
				return mediaInfo;
			}

			case 24: {
				ResultUtils.throwOnFailure(result);
				final CoroutineScope coroutineScope23 = (CoroutineScope) receiver;
				final LifecycleObserverEntry lifecycleObserverEntry = (LifecycleObserverEntry) capturedArg;
				final Lifecycle lifecycle = lifecycleObserverEntry.lifecycle;
				// Lifecycle.State orders DESTROYED below INITIALIZED, so only a destroyed
				// lifecycle fails this test. In that case the observer is not registered and the
				// scope's job is cancelled.
				if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
					lifecycle.addObserver(lifecycleObserverEntry);
				}
				else {
					JobUtils.cancel(coroutineScope23.getCoroutineContext(), null);
				}
				return obj16;
			}

			case 25: {
				// Cases 25 and 26 forward the connection error or the login status to the login
				// view model. Case 26 uses setValue, so it needs the main thread.
				ResultUtils.throwOnFailure(result);
				((LoginViewModel) receiver).errorEvent.postValue((ConnectionResult) capturedArg);
				return obj16;
			}

			case 26: {
				ResultUtils.throwOnFailure(result);
				LoginStateSupportKt.getLoginState((LoginViewModel) receiver).setValue((LoginStatusEvent) capturedArg);
				return obj16;
			}

			case 27: {
				ResultUtils.throwOnFailure(result);
				final ItemListHolder itemListHolder = (ItemListHolder) receiver;
				final Iterable list2 = (List) capturedArg;
				itemListHolder.getClass();
				// Feeds every item's size to a RangeBuilder and returns true when the built
				// range's upper bound is above 30; an upper bound of exactly 30 gives false.
				final RangeBuilder rangeBuilder = new RangeBuilder();
				for (Item item : (Iterable<Item>) list2) {
					rangeBuilder.add(item.size);
				}
				return ((Number) rangeBuilder.build().range.getRange().getUpper()).intValue() <= 30 ? false : flag;
			}

			case 28: {
				final CoroutineScope coroutineScope28 = (CoroutineScope) receiver;
				ResultUtils.throwOnFailure(result);
				// Launches a MediaWorker, built with selector 8, for the captured session in the
				// receiving scope.
				CoroutineLauncher2.launch(coroutineScope28, null, null, new MediaWorker(8, (MediaSession) capturedArg, null), 3);
				return obj16;
			}

			default: {
				// Handles case 29 and any out-of-range index by posting the captured result to the
				// holder's state.
				ResultUtils.throwOnFailure(result);
				((MutableLiveData) ((LoginStateHolder) receiver).state).postValue((ConnectionResult) capturedArg);
				return obj16;
			}
		}
	}
}
