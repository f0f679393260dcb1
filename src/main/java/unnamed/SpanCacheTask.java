/*
 * Handles one timeline section in two steps. First it stores the section's items as JSON in a Room
 * span table for the current host, creating the shared database on first use. If reading the
 * stored row fails because the row is too large, it writes a span file instead. Errors in this
 * step are printed, and the second step still runs. The second step finds where the section starts
 * in the fragment's timeline, copies fresh field values onto the timeline items there, and
 * launches a view-model coroutine. When the section can't be located or read, event 9302 is posted
 * with the section name.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteBlobTooBigException;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

import com.velveza.aifoto.plus.database.SpanDatabase;
import com.velveza.aifoto.plus.database.entity.SpanEntity;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import java.util.HashMap;

public final class SpanCacheTask implements Runnable {
	public final String section;
	public final ArrayList items;
	public final int count;
	public final ClientTaskHolder holder;

	public SpanCacheTask(ClientTaskHolder timelineFragment, String str, ArrayList arrayList, int i) {
		this.holder = timelineFragment;
		this.section = str;
		this.items = arrayList;
		this.count = i;
	}

	@Override
	public final void run() {
		TimelineFragmentBase timelineFragment = (TimelineFragmentBase)holder.target;
		MainDispatcher config = AppConfig.state;
		try {
			// The cache step is skipped for an empty list, or for a fragment without a host,
			// because the host supplies the Context.
			if (!items.isEmpty() && timelineFragment.fragmentHost != null) {
				com.google.gson.Gson gson = new com.google.gson.Gson();
				String json = gson.toJson(items);
				SpanEntity spanEntity = new SpanEntity();
				config.ensureInitialized();
				spanEntity.hostId = AppConfig.getHostId();
				// A null section throws here; the catch below swallows the error, and the lookup
				// step then posts the section event because no index is found.
				Intrinsics.checkNotNullParameter(section, "<set-?>");
				spanEntity.spanKey = section;
				Intrinsics.checkNotNullParameter(json, "<set-?>");
				spanEntity.span = json;
				Context context = timelineFragment.fragmentHost.getHostContext();
				// The DAO is cached on the fragment and the database in a static field, so the
				// database is built only while that field is still null.
				if (timelineFragment.spanDatabase == null || timelineFragment.spanSource == null) {
					Context applicationContext = context.getApplicationContext();
					Intrinsics.checkNotNullParameter(applicationContext, "context");
					SpanDatabase aifotoSpanDatabase = SpanDatabase.instance;
					if (aifotoSpanDatabase == null) {
						// Build database and set to static instance
						androidx.room.RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, SpanDatabase.class, "aifotoSpanCache.db");
						// allowMainThreadQueries lets the blocking queries below run on whatever
						// thread runs this task, including the main thread.
						databaseBuilder.allowMainThreadQueries();
						aifotoSpanDatabase = (SpanDatabase)databaseBuilder.build();
						SpanDatabase.instance = aifotoSpanDatabase;
					}
					timelineFragment.spanDatabase = aifotoSpanDatabase;
					timelineFragment.spanSource = aifotoSpanDatabase.spanDao();
				}

				// Check for span in sql database
				SpanDao spanDao = timelineFragment.spanSource;
				// SpanQuery mode 0 yields a long, and only values above -1 lead to the read-back
				// below.
				long spanId = ((Number) DbExecutor.execute(spanDao.database, false, true, new SpanQuery(spanDao, spanEntity, 0))).longValue();
				if (spanId > -1) {
					try {
						timelineFragment.spanSource.findSpan(spanEntity.hostId, spanEntity.spanKey);
					} catch (SQLiteBlobTooBigException unused) {

						// Android throws SQLiteBlobTooBigException when a row is too big for the
						// cursor window; in that case SpanQuery mode 1 runs and the span is
						// written to a file instead.
						SpanDao spanDao2 = timelineFragment.spanSource;
						long spanId2 = ((Number) DbExecutor.execute(spanDao2.database, false, true, new SpanQuery(spanDao2, spanEntity, 1))).intValue();
						String spanJson = spanEntity.span;
						config.ensureInitialized();
						String hostId = AppConfig.getHostId();
						SpanEntity spanItem = new SpanEntity(hostId, section, spanJson);
						SpanCache.writeSpanFile(spanItem);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}



		if (!items.isEmpty()) {
			int startIndex = -1;
			if (section != null) {
				try {
					HashMap<String, Integer> hashMap = timelineFragment.indexMap;
					if (hashMap != null) {
						// When the section is missing from indexMap, get returns null, and
						// unboxing it throws the NullPointerException caught below, which leaves
						// startIndex at -1.
						startIndex = hashMap.get(section).intValue();
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}

			// Walks back from the mapped index to the first item of the section. With items 8 to
			// 10 in the section and item 7 outside it, a walk starting at 10 ends at 8. Reaching 0
			// stops at 0 without checking item 0.
			if (startIndex != -1) {
				boolean sameSection = true;
				while (true) {
					if (startIndex <= 0) {
						startIndex = 0;
						break;
					}
					try {
						sameSection = ((BaseItem)timelineFragment.timelineItems.valueAt(startIndex)).getSection().equals(section);
						if (!sameSection) {
							startIndex++;
							break;
						}
						startIndex--;
					} catch (IndexOutOfBoundsException e2) {
						timelineFragment.dataLoader.postEvent(9302, section);
						e2.printStackTrace();
						return;
					}
				}

				// A TimeSpan at the start is skipped, so copying begins at the first item after
				// it.
				if (timelineFragment.timelineItems.valueAt(startIndex) instanceof TimeSpan) {
					startIndex++;
				}

				int processed = 0;
				// count timeline positions are updated; position startIndex + k normally takes its
				// values from items[k].
				int end = this.count + startIndex;
				for (int position = startIndex; position < end; position++) {
					try {
						if (items.get(processed) instanceof NasMedia.MediaFile) {
							NasMedia.MediaFile mediaFile = (NasMedia.MediaFile)timelineFragment.timelineItems.valueAt(position);
							NasMedia.MediaFile mediaFile2 = (NasMedia.MediaFile)items.get(processed);
							mediaFile.setName(mediaFile2.getName());
							mediaFile.setDescription(mediaFile2.getDescription());
							mediaFile.setWidth(mediaFile2.getWidth());
							mediaFile.setHeight(mediaFile2.getHeight());
							mediaFile.setOrientation(mediaFile2.getOrientation());
							mediaFile.setTime(mediaFile2.getTime());
							mediaFile.setId(mediaFile2.getId());
							mediaFile.setThumbnail(mediaFile2.getThumbnail());
							mediaFile.setType(mediaFile2.getType());
							mediaFile.setModifyTime(mediaFile2.getModifyTime());
							mediaFile.setFavorite(mediaFile2.getFavorite());
							mediaFile.setDuration(mediaFile2.getDuration());
							mediaFile.setSize(mediaFile2.getSize());
							mediaFile.setThumbnail("1");
						} else if (items.get(processed) instanceof NasMedia.FaceMediaFile) {
							NasMedia.FaceMediaFile faceMediaFile = (NasMedia.FaceMediaFile)items.get(processed);
							NasMedia.FaceMediaFile faceMediaFile2 = (NasMedia.FaceMediaFile)timelineFragment.timelineItems.valueAt(position);
							faceMediaFile2.setId(faceMediaFile.getId());
							faceMediaFile2.setFid(faceMediaFile.getFid());
							faceMediaFile2.setName(faceMediaFile.getName());
							faceMediaFile2.setType(faceMediaFile.getType());
							faceMediaFile2.setOrientation(faceMediaFile.getOrientation());
							faceMediaFile2.setDescription(faceMediaFile.getDescription());
							faceMediaFile2.setSize(faceMediaFile.getSize());
							faceMediaFile2.setWidth(faceMediaFile.getWidth());
							faceMediaFile2.setHeight(faceMediaFile.getHeight());
							faceMediaFile2.setThumbnail(1);
							faceMediaFile2.setModifyTime(faceMediaFile.getModifyTime());
							faceMediaFile2.setTimestamp(faceMediaFile.getTimestamp());
							faceMediaFile2.setTime(faceMediaFile.getTime());
							faceMediaFile2.setFavorite(faceMediaFile.getFavorite());
						}

						processed++;
					} catch (IndexOutOfBoundsException e) {
						// Running past the end of either list stops the update without launching
						// the coroutine.
						timelineFragment.dataLoader.postEvent(9302, section);
						e.printStackTrace();
						return;
					} catch (ClassCastException e3) {
						// A type mismatch posts the event but the loop keeps going; processed is
						// not advanced, so the same item is tried at the next position.
						timelineFragment.dataLoader.postEvent(9302, section);
						e3.printStackTrace();
					}
				}

				TimelineSelectionViewModel viewModel = (TimelineSelectionViewModel) timelineFragment.dataLoader.viewModel;

				CoroutineScope2 coroutineScope2 = ViewModelScopes.viewModelScope(viewModel);
				kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = DispatcherHolder.dispatcher;
				int i = 2;
				// The coroutine receives the start index and the processed count, which can be
				// below count after a type mismatch.
				CoroutineLauncher2.launch(coroutineScope2, DispatcherHolder.DEFAULT, null, new PhotoFolderCheck(viewModel, startIndex, processed, null), i);
			} else {
				// A section with no index, including a null section, only posts the event.
				timelineFragment.dataLoader.postEvent(9302, section);
			}
		}
	}
}
