/*
 * Holds three untyped slots (dataA, dataB, dataC) whose meaning depends on which constructor or
 * caller filled them, and each method casts the slots to the types it needs. So an instance only
 * works with the methods that match what was stored. One group merges paging load states through a
 * compare-and-set loop and then notifies listeners. Another routes layout nodes among three
 * depth-sorted queues. Others read image headers over a rewindable file descriptor, build MAC and
 * AEAD keys with output prefixes, split text into emoji matches through a trie, turn cursor rows
 * into events, and schedule upload jobs with JobScheduler.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Surface;

import androidx.collection.ScatterMapKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.paging.LoadState;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.crypto.tink.util.Bytes;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Adler32;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import kotlinx.coroutines.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every override casts the slots without checking them, so calling a method whose slot types do
 * not match the stored objects fails with ClassCastException.
 */
public final class SchedulerHelper implements ResultCompleterResolver, FunctionAndConsumer, DownsamplerImageReader, CompletionCallback, Provider {
    /**
     * Third slot. Depending on the method it holds a CanvasDrawHolder, a file descriptor rewinder,
     * an Integer ID requirement, a glyph checker, a pending lifecycle runnable, a scheduler
     * config, a read-only state flow, a queue or an excluded string.
     */
    public Object dataC;
    /**
     * First slot. Examples are the first queue, the listener list, key parameters, a Context, a
     * LifecycleRegistry, an ArrayPool, the candidate list, a jh4 store, a provider or a
     * ListenableFuture.
     */
    public Object dataA;
    /**
     * Second slot. Examples are the mutable state flow, key material, the header parser list, the
     * result list, a Handler, the emoji metadata repo, a ResultCompleter, a Callable, the excluded
     * list or an m65 store.
     */
    public Object dataB;

    /**
     * The arguments map in order: a to dataA, b to dataB, c to dataC, whatever order the fields
     * are declared in.
     */
    public SchedulerHelper(Object a, Object b, Object c) {
        this.dataA = a;
        this.dataB = b;
        this.dataC = c;
    }

    /**
     * Leaves every slot null, so the slots must be assigned before any method that casts them is
     * called.
     */
    public SchedulerHelper() {
    }

    /**
     * A null previousStates, or any null field in it, falls back to NotLoading(false). remoteStates
     * may be null, and then only source states are used. Prepend and append take sourceRefresh into
     * account, so a change in refresh can change them too.
     */
    public static final CombinedLoadStates combineLoadStates(SchedulerHelper helper, CombinedLoadStates previousStates, LoadStates sourceStates, LoadStates remoteStates) {
        // Used in place of any missing previous state. resolveState only looks at the previous
        // value when it is Loading, so this default never holds back a new value.
        LoadState defaultState = new LoadState.NotLoading(false);

        LoadState refresh = previousStates == null || previousStates.refresh == null ? defaultState : previousStates.refresh;
        LoadState prepend = previousStates == null || previousStates.prepend == null ? defaultState : previousStates.prepend;
        LoadState append = previousStates == null || previousStates.append == null ? defaultState : previousStates.append;
        // Source load states
        LoadState sourceRefresh = sourceStates.refresh;
        LoadState sourcePrepend = sourceStates.prepend;
        LoadState sourceAppend = sourceStates.append;
        // Remote load states
        LoadState remoteRefresh = remoteStates != null ? remoteStates.refresh : null;
        LoadState remotePrepend = remoteStates != null ? remoteStates.prepend : null;
        LoadState remoteAppend = remoteStates != null ? remoteStates.append : null;

        // Determine what the new refresh state will be
        refresh = resolveState(refresh, sourceRefresh, sourceRefresh, remoteRefresh);
        // Determine what the new prepend state will be
        prepend = resolveState(prepend, sourceRefresh, sourcePrepend, remotePrepend);
        // Determine what the new append state will be
        append = resolveState(append, sourceRefresh, sourceAppend, remoteAppend);

        // A new object is built on every call, so updateLoadStates detects "no change" by
        // equality, not identity.
        return new CombinedLoadStates(refresh, prepend, append, sourceStates, remoteStates);

    }

    /**
     * Variant 12 sets up a listener list and a state flow with its wrapper. Variant 13 sets up
     * only dataA. Any other value creates three DepthSortedQueues, each built with 17.
     */
    public SchedulerHelper(int variant) {
        switch (variant) {
            case 12:
                // A copy-on-write list lets updateLoadStates iterate a snapshot while listeners
                // are added or removed.
                this.dataA = new CopyOnWriteArrayList<>();
                // The flow starts at null. combineLoadStates treats a null previous value as all
                // NotLoading(false).
                this.dataB = StateFlowKt.MutableStateFlow(null);
                // dataC is a read-only view over the same flow that dataB writes.
                this.dataC = FlowKt.asStateFlow((MutableStateFlow) dataB);
                break;
            case 13:
                long[] multipliers = ScatterMapKt.EmptyGroup;
                this.dataA = new SemanticsPropertyMap();
                break;
            default:
                // addToQueue, hasPending and hasAnyQueued read these three queues.
                this.dataA = new DepthSortedQueue(17);
                this.dataB = new DepthSortedQueue(17);
                this.dataC = new DepthSortedQueue(17);
        }
    }


    /**
     * If there is no remote state, the source state wins. Otherwise the remote state wins, except
     * while the previous state is Loading. Then it only replaces the previous state when it is Error,
     * or when both the source refresh and the remote state are NotLoading.
     */
    public static LoadState resolveState(LoadState previous, LoadState refresh, LoadState base, LoadState override) {
        if (override == null) {
            return base;
        } else {
            // Only a Loading previous state can hold out against the remote value.
            if ((previous instanceof LoadState.Loading)) {
                if ((refresh instanceof LoadState.NotLoading) && (override instanceof LoadState.NotLoading)) {
                    return override;
                } else if ((override instanceof LoadState.Error)) {
                    return override;
                } else {
                    return previous;
                }
            }
            // A previous state that is not Loading is replaced outright. For example, previous
            // Error with remote Loading gives Loading.
            return override;
        }
    }

    /**
     * Removes a whole emoji span next to the cursor instead of one character. It acts only when no
     * modifier keys are held and the selection is collapsed. With z true it matches a span that
     * starts at the cursor, with z false a span that ends there, and a cursor strictly inside a
     * span matches either way. Example: span [3,5) with the cursor at 5 and z false deletes chars
     * 3 to 5 and returns true. It returns false whenever nothing was deleted.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean z) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // A value of -1 means there is no selection. A selection over a range is left to
            // normal handling.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiSpan[] spans = (EmojiSpan[]) editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    // Only the first matching span is deleted, even if several overlap the cursor.
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        if ((z && spanStart == selectionStart) || ((!z && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes to holder.drawParams.size in the CanvasDrawHolder in dataC. getDuration reads the
     * same field back.
     */
    public void setDuration(long duration) {
        CanvasDrawHolder holder = (CanvasDrawHolder) this.dataC;
        holder.drawParams.size = duration;
    }

    /**
     * Turns each cursor row into a bs and adds it to the list in dataB with the ns from dataC. The
     * columns are: 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4 encoding name, 5
     * inline payload, 6 nullable code, 7 inline flag. The return value is always null, because
     * results come back through the list. The cursor passed in is not closed here.
     */
    @Override
    public Object apply(Object obj) {
        jh4 store = (jh4) dataA;
        ArrayList results = (ArrayList) dataB;
        ns transportContext = (ns) dataC;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // A nonzero column 7 means the payload sits in column 5. Otherwise it is rebuilt from
            // event_payloads chunks.
            boolean inline = cursor.getInt(7) != 0;
            EventBuilder builder = new EventBuilder(0);
            // Each event gets its own metadata map, so events share no metadata state.
            builder.autoMetadata = new HashMap();
            String transportName = cursor.getString(1);
            if (transportName != null) {
                builder.transportName = transportName;
                builder.eventMillis = cursor.getLong(2);
                builder.uptimeMillis = cursor.getLong(3);
                if (inline) {
                    String encodingName = cursor.getString(4);
                    // A null encoding name falls back to jh4.e0.
                    builder.encodedPayload = new ed1(encodingName == null ? jh4.e0 : new md1(encodingName), cursor.getBlob(5));
                } else {
                    String encodingName = cursor.getString(4);
                    md1 encoding = encodingName == null ? jh4.e0 : new md1(encodingName);
                    // The ordering by sequence_num decides the order in which the chunks are
                    // joined.
                    Cursor query = store.d().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                    byte[] payload;
                    try {
                        ArrayList chunks = new ArrayList();
                        // Two passes: sum the chunk lengths, then copy each chunk at a running
                        // offset. Chunks of 3 and 2 bytes give a 5-byte payload with the second
                        // chunk at offset 3. No rows give an empty array.
                        int totalLength = 0;
                        while (query.moveToNext()) {
                            byte[] blob = query.getBlob(0);
                            chunks.add(blob);
                            totalLength += blob.length;
                        }
                        payload = new byte[totalLength];
                        int offset = 0;
                        for (int index = 0; index < chunks.size(); index++) {
                            byte[] chunk = (byte[]) chunks.get(index);
                            System.arraycopy(chunk, 0, payload, offset, chunk.length);
                            offset += chunk.length;
                        }
                    } finally {
                        // The payload cursor is closed even if reading a blob throws.
                        query.close();
                    }
                    builder.encodedPayload = new ed1(encoding, payload);
                }
                // When column 6 is null, builder.code keeps whatever the builder started with.
                if (!cursor.isNull(6)) {
                    builder.code = cursor.getInt(6);
                }
                results.add(new bs(eventId, transportContext, builder.build()));
            } else {
                // A row with a null transport name stops the whole scan. Events added before it
                // stay in the result list.
                throw new NullPointerException("Null transportName");
            }
        }
        return null;
    }

    @Override
    public void b(Object obj) {
        Surface surface = (Surface) obj;
        ListenableFuture source = (ListenableFuture) this.dataA;
        // Passes the outcome of the future in dataA to the completer in dataB, running on the
        // direct executor, so propagation happens on whichever thread completes the future.
        FuturePropagation.propagate(true, source, (ResultCompleter) this.dataB, CameraXExecutors.directExecutor());
    }

    /**
     * Routes an item by the ordinal of kind. Ordinals 0 and 1 go to their own queue and also to
     * the third. Ordinals 2 and 3 go to the third queue when item.lookaheadRoot is set, or else to
     * the first or second queue. Any other ordinal throws.
     */
    public void addToQueue(QueuedLayoutNode item, LayoutPass kind) {
        DepthSortedQueue firstQueue = (DepthSortedQueue) dataA;
        DepthSortedQueue secondQueue = (DepthSortedQueue) dataB;
        DepthSortedQueue thirdQueue = (DepthSortedQueue) dataC;
        // Routing depends on the enum ordinal, so reordering LayoutPass constants changes which
        // queue gets each pass.
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            firstQueue.add(item);
            thirdQueue.add(item);
        } else if (ordinal == 1) {
            secondQueue.add(item);
            thirdQueue.add(item);
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            } else if (item.lookaheadRoot != null) {
                thirdQueue.add(item);
            } else {
                secondQueue.add(item);
            }
        } else if (item.lookaheadRoot != null) {
            thirdQueue.add(item);
        } else {
            firstQueue.add(item);
        }
    }

    @Override
    public int d() throws IOException {
        List list = (List) this.dataB;
        com.bumptech.glide.load.data.FileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.FileDescriptorRewinder) this.dataC;
        ArrayPool pool = (ArrayPool) this.dataA;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
            RecyclableBufferedInputStream stream = null;
            int result;
            try {
                // Rewinding before each attempt makes every parser read from the start of the
                // file, whatever earlier parsers consumed.
                stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGetUnchecked().getFileDescriptor()), pool);
                result = parser.getOrientation(stream, pool);
            } catch (Throwable th) {
                // On failure the buffer is still released and the descriptor rewound before the
                // exception is rethrown, so the next reader starts at offset zero.
                if (stream != null) {
                    stream.release();
                }
                rewinder.rewindAndGetUnchecked();
                throw th;
            }
            stream.release();
            // Rewinding after a successful read leaves the descriptor at the start for the next
            // parser or for the caller.
            rewinder.rewindAndGetUnchecked();
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * The key size must equal the parameters' size. An ID requirement in dataC must be present
     * exactly when the variant is not the no-prefix one. The output prefix is 5 bytes: a marker
     * byte, 0 for variants LEGACY and CRUNCHY and 1 for variant TINK, then the 4-byte big-endian id. For
     * example, id 1 with variant TINK gives 01 00 00 00 01.
     */
    public AesCmacKey buildAesCmacKey() throws GeneralSecurityException {
        AesCmacKey key;
        int prefixByte;
        AesCmacParameters parameters = (AesCmacParameters) dataA;
        // dataB holds the key material, and its value is read as Bytes for the size check.
        if (parameters == null || ((SecretBytes) dataB) == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        } else if (parameters.getKeySizeBytes() == ((Bytes) ((SecretBytes) dataB).value).size()) {
            AesCmacParameters.Variant variant = parameters.getVariant();
            AesCmacParameters.Variant noPrefix = AesCmacParameters.Variant.NO_PREFIX;
            // This check and the one below together require an ID exactly when the variant adds a
            // prefix.
            if (variant != noPrefix) {
                Integer idRequirement = (Integer) dataC;
                if (idRequirement == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
            }
            if (variant == noPrefix && ((Integer) dataC) != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else if (variant == noPrefix) {
                // NO_PREFIX keys get an empty output prefix.
                key = new AesCmacKey((AesCmacParameters) dataA, Bytes.copyFrom(new byte[0]));
                return key;
            } else {
                if (variant == AesCmacParameters.Variant.LEGACY || variant == AesCmacParameters.Variant.CRUNCHY) {
                    prefixByte = 0;
                } else if (variant != AesCmacParameters.Variant.TINK) {
                    // A variant outside the four handled here throws IllegalStateException, not
                    // GeneralSecurityException.
                    throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + ((AesCmacParameters) dataA).getVariant());
                } else {
                    prefixByte = 1;
                }
                // ByteBuffer writes big-endian by default, so with LEGACY or CRUNCHY an id of
                // 0x01020304 gives the prefix 00 01 02 03 04.
                key = new AesCmacKey((AesCmacParameters) dataA, Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) prefixByte).putInt(((Integer) dataC).intValue()).array()));
                return key;
            }
        } else {
            throw new GeneralSecurityException("Key size mismatch");
        }
    }

    /**
     * Same parameter, size and ID-requirement checks as the AES-CMAC builder. Here CRUNCHY uses
     * marker 0 and TINK uses marker 1.
     */
    public AesGcmSivKey buildAesGcmSivKey() throws GeneralSecurityException {
        AesGcmSivKey key;
        AesGcmSivParameters parameters = (AesGcmSivParameters) dataA;
        if (parameters == null || ((SecretBytes) dataB) == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        } else if (parameters.keySizeBytes == ((Bytes) ((SecretBytes) dataB).value).size()) {
            AesGcmSivVariant variant = parameters.variant;
            AesGcmSivVariant noPrefix = AesGcmSivVariant.NO_PREFIX;
            if (variant != noPrefix) {
                Integer idRequirement = (Integer) dataC;
                if (idRequirement == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
            }
            if (variant == noPrefix && ((Integer) dataC) != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else if (variant == noPrefix) {
                Bytes.copyFrom(new byte[0]);
                key = new AesGcmSivKey();
                return key;
            } else if (variant == AesGcmSivVariant.CRUNCHY) {
                Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) dataC).intValue()).array());
                key = new AesGcmSivKey();
                return key;
            } else if (variant == AesGcmSivVariant.TINK) {
                Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) dataC).intValue()).array());
                key = new AesGcmSivKey();
                return key;
            } else {
                // A variant other than NO_PREFIX, CRUNCHY or TINK throws IllegalStateException.
                throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((AesGcmSivParameters) this.dataA).variant);
            }
        } else {
            throw new GeneralSecurityException("Key size mismatch");
        }
    }

    @Override
    public Bitmap g(BitmapFactory.Options options) {
        com.bumptech.glide.load.data.FileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.FileDescriptorRewinder) this.dataC;
        // Rewinds first so decoding starts at the beginning of the file. The padding rectangle is
        // null and the caller's options pass through unchanged.
        return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGetUnchecked().getFileDescriptor(), null, options);
    }

    @Override
    public Object get() {
        WallTimeClock newFirst = new WallTimeClock();
        UptimeClock newSecond = new UptimeClock();
        Scheduler providedFirst = (Scheduler) ((SchedulerProvider) dataA).get();
        TransportUploader providedSecond = (TransportUploader) ((EventBuilder) dataB).get();
        m35 providedThird = (m35) ((m35) dataC).get();
        return new TransportRuntimeParts(newFirst, newSecond, providedFirst, providedSecond, providedThird);
    }

    @Override
    public void h() {
    }

    /**
     * True only when item.lookaheadRoot is set and the item sits in the first or second queue. The
     * third queue is not checked.
     */
    public boolean hasPending(QueuedLayoutNode item) {
        boolean queued = false;
        boolean unassigned = item.lookaheadRoot == null;
        DepthSortedQueue firstQueue = (DepthSortedQueue) this.dataA;
        if (firstQueue.set.contains(item)) {
            queued = true;
        } else {
            DepthSortedQueue secondQueue = (DepthSortedQueue) this.dataB;
            if (secondQueue.set.contains(item)) {
                queued = true;
            }
        }
        // Example: an item in the first queue with a null lookaheadRoot still gives false.
        return !unassigned && queued;
    }

    @Override
    public ImageHeaderParser.ImageType k() throws IOException {
        List list = (List) this.dataB;
        com.bumptech.glide.load.data.FileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.FileDescriptorRewinder) this.dataC;
        ArrayPool pool = (ArrayPool) this.dataA;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
            RecyclableBufferedInputStream stream = null;
            ImageHeaderParser.ImageType type;
            try {
                stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGetUnchecked().getFileDescriptor()), pool);
                // getType takes no ArrayPool argument, unlike getOrientation.
                type = parser.getType(stream);
            } catch (Throwable th) {
                if (stream != null) {
                    stream.release();
                }
                rewinder.rewindAndGetUnchecked();
                throw th;
            }
            stream.release();
            rewinder.rewindAndGetUnchecked();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public Canvas getPolicy() {
        CanvasDrawHolder holder = (CanvasDrawHolder) this.dataC;
        // Reads the field that setPolicy writes in the CanvasDrawHolder in dataC.
        return holder.drawParams.canvas;
    }

    public long getDuration() {
        CanvasDrawHolder holder = (CanvasDrawHolder) this.dataC;
        // Reads the value stored by setDuration.
        return holder.drawParams.size;
    }

    /**
     * Returns the dataA strings that start with prefix and are not in the dataB list, drops one
     * occurrence of dataC, and sorts what remains. Example: candidates [ab, abc, b], prefix "ab",
     * excluded [abc] and dataC "ab" give []. A null or empty list or prefix gives an empty list,
     * and dataB is then never read.
     */
    public ArrayList filterSuggestions(String prefix) {
        ArrayList matches = new ArrayList();
        List candidates = (List) this.dataA;
        if (!(candidates == null || candidates.size() <= 0 || prefix == null || prefix.length() <= 0)) {
            Iterator it = ((List) this.dataA).iterator();
            while (it.hasNext()) {
                String candidate = (String) it.next();
                if (candidate.startsWith(prefix) && !((ArrayList) dataB).contains(candidate)) {
                    matches.add(candidate);
                }
            }
        }
        // List.remove(Object) drops only the first equal element, so a duplicate candidate equal
        // to dataC stays once.
        matches.remove((String) this.dataC);
        Collections.sort(matches, new KindComparator(28));
        return matches;
    }

    /**
     * The low two bits of emoji.cache hold the glyph check: 0 means unchecked, 1 means no glyph, 2
     * means has glyph. Bit 4 is kept as is. Only the first call per emoji does the Paint lookup.
     */
    public boolean checkGlyph(CharSequence charSequence, int start, int end, EmojiMetadata emoji) {
        if ((emoji.cache & 3) == 0) {
            EmojiCompat.GlyphChecker glyphChecker = (EmojiCompat.GlyphChecker) dataC;
            EmojiMetadataItem metadata = emoji.getMetadataItem();
            int offset = metadata.offset(8);
            if (offset != 0) {
                ((ByteBuffer) metadata.bb).getShort(offset + metadata.bbPos);
            }
            DefaultGlyphChecker paintChecker = (DefaultGlyphChecker) glyphChecker;
            // One StringBuilder per thread is reused. setLength(0) clears text left from an
            // earlier call.
            ThreadLocal threadLocal = DefaultGlyphChecker.stringBuilder;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            // Copies chars start to end-1 into the builder so hasGlyph tests exactly the matched
            // text.
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            if (paintChecker.textPaint.hasGlyph(sb.toString())) {
                // Example: cache 4 with a glyph present becomes 6, whose low bits 2 make the
                // method return true. A later call with cache 6 skips the lookup.
                emoji.cache = (emoji.cache & 4) | 2;
            } else {
                emoji.cache = (emoji.cache & 4) | 1;
            }
        }
        return (emoji.cache & 3) == 2;
    }

    @Override
    public void onCompletion(Throwable th) {
        ResultCompleter collector = (ResultCompleter) dataB;
        if (th instanceof CancellationException) {
            androidx.core.util.Preconditions.checkState(collector.setException(ExceptionsKt.CancellationException(
                    TextConcat.appendBoth(new StringBuilder(), (String) dataC, " cancelled."), th)));
        } else {
            collector.set(null);
        }
    }

    /**
     * True if any of the three queues holds an element. The checks run first, third, second and
     * stop at the first non-empty one.
     */
    public boolean hasAnyQueued() {
        DepthSortedQueue firstQueue = (DepthSortedQueue) dataA;

        if (firstQueue.set.isEmpty()) {

            DepthSortedQueue thirdQueue = (DepthSortedQueue) dataC;
            if (thirdQueue.set.isEmpty()) {
                DepthSortedQueue secondQueue = (DepthSortedQueue) dataB;
                if (secondQueue.set.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Any runnable still stored in dataC is run at once before the new one is created, so an
     * earlier event is dispatched before the new one. The new runnable replaces it in dataC and
     * goes to the front of the Handler's queue.
     */
    public void scheduleRunnable(Lifecycle.Event event) {
        LifecycleDispatchRunnable pending = (LifecycleDispatchRunnable) this.dataC;
        if (pending != null) {
            pending.run();
        }
        LifecycleDispatchRunnable runnable = new LifecycleDispatchRunnable((LifecycleRegistry) this.dataA, event);
        this.dataC = runnable;

        ((Handler) this.dataB).postAtFrontOfQueue(runnable);
    }

    /**
     * Walks the text one code point at a time through a trie rooted at the node held by dataB,
     * emitting each longest match to process.handleEmoji. It stops at end, after maxSpans emitted
     * spans, or as soon as process.handleEmoji returns false. The result is whatever
     * process.getResult() returns.
     */
    public Object segmentSequence(CharSequence charSequence, int i, int end, int maxSpans, boolean replaceAll, EmojiProcessCallback process) {
        // Matching starts at the trie root, and the state object tracks the current node, depth
        // and emit node.
        EmojiProcessorState segmentState = new EmojiProcessorState(((EmojiMetadataRepo) dataB).root);
        // i must be a valid index into charSequence even when it equals end, because this read
        // happens before the loop bounds are checked.
        int codePoint = Character.codePointAt(charSequence, i);
        int totalSpanCount = 0;
        boolean shouldContinue = true;
        outer:
        while (true) {
            int segmentStart = i;
            while (i < end && totalSpanCount < maxSpans && shouldContinue) {
                SparseArray children = segmentState.currentNode.children;
                EmojiTrieNode node = children == null ? null : (EmojiTrieNode) children.get(codePoint);
                // 1: restart after the segment start, 2: extend the segment, 3: emit the segment
                int action;
                if (segmentState.state != 2) {
                    if (node == null) {
                        // No trie child for the first code point: the match is dropped and
                        // scanning restarts after segmentStart.
                        segmentState.reset();
                        action = 1;
                    } else {
                        segmentState.state = 2;
                        segmentState.currentNode = node;
                        segmentState.currentDepth = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    segmentState.currentNode = node;
                    segmentState.currentDepth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    segmentState.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiTrieNode current = segmentState.currentNode;
                    if (current.emoji != null) {
                        // A match of a single code point is emitted only when segmentState.isEmojiStyle()
                        // agrees. Longer matches ending on a node with data are always emitted.
                        if (segmentState.currentDepth == 1) {
                            if (!segmentState.isEmojiStyle()) {
                                segmentState.reset();
                                action = 1;
                            } else {
                                segmentState.flushNode = segmentState.currentNode;
                                segmentState.reset();
                                action = 3;
                            }
                        } else {
                            segmentState.flushNode = current;
                            segmentState.reset();
                            action = 3;
                        }
                    } else {
                        segmentState.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }

                segmentState.lastCodepoint = codePoint;
                if (action == 2) {
                    // Advancing by charCount moves past both halves of a surrogate pair. For
                    // example, a supplementary code point advances i by 2.
                    i = Character.charCount(codePoint) + i;
                    if (i < end) {
                        codePoint = Character.codePointAt(charSequence, i);
                    }
                    continue;
                }
                if (action == 3) {
                    // Unless replaceAll is set, a match whose text already has a glyph is skipped
                    // and not counted. The next segment then starts at i.
                    if (!replaceAll && checkGlyph(charSequence, segmentStart, i, segmentState.flushNode.emoji)) {
                        continue outer;
                    }
                    shouldContinue = process.handleEmoji(charSequence, segmentStart, i, segmentState.flushNode.emoji);
                    totalSpanCount++;
                    // Going back to the outer loop sets segmentStart to i, so the next match
                    // begins right after the emitted one.
                    continue outer;
                }
                // A failed match restarts one code point after segmentStart, not at i. With
                // segmentStart 0 and a failure at i 2 on BMP text, scanning resumes at 1.
                i = Character.charCount(Character.codePointAt(charSequence, segmentStart)) + segmentStart;
                if (i < end) {
                    codePoint = Character.codePointAt(charSequence, i);
                }
                continue outer;
            }
            // A match still open at end is emitted under the same depth, style, limit and glyph
            // rules as one inside the text. The handleEmoji result is not used here.
            if (segmentState.state == 2 && segmentState.currentNode.emoji != null && (segmentState.currentDepth > 1 || segmentState.isEmojiStyle()) && totalSpanCount < maxSpans && shouldContinue
                    && (replaceAll || !checkGlyph(charSequence, segmentStart, i, segmentState.currentNode.emoji))) {
                process.handleEmoji(charSequence, segmentStart, i, segmentState.currentNode.emoji);
            }
            return process.getResult();
        }
    }

    public void scheduleUpload(ns transportContext, int attemptNumber, boolean force) {
        // The job id is an Adler32 checksum of the package name, backend name, priority and
        // extras, cast to int. The same context always gets the same id, and scheduling with that
        // id replaces any pending job with it.
        TransportSchedulerConfig schedulingConfig = (TransportSchedulerConfig) this.dataC;
        ComponentName componentName = new ComponentName((Context) this.dataA, JobInfoSchedulerService.class);
        JobScheduler jobScheduler =
                (JobScheduler) ((Context) dataA).getSystemService("jobscheduler");
        Adler32 adler32 = new Adler32();
        adler32.update(((Context) dataA).getPackageName().getBytes(Charset.forName("UTF-8")));
        adler32.update(transportContext.a.getBytes(Charset.forName("UTF-8")));
        // The priority is hashed as 4 big-endian bytes, so two contexts that differ only in
        // priority get different ids.
        adler32.update(ByteBuffer.allocate(4).putInt(TransportPriorities.toInt(transportContext.c)).array());
        byte[] extras = transportContext.b;
        if (extras != null) {
            adler32.update(extras);
        }
        int jobId = (int) adler32.getValue();


        boolean isEnqueued = false;
        // Unless force is set, a pending job with this id blocks scheduling when its attempt
        // number is at least the requested one. Example: pending attempt 2 blocks attempt 1 but
        // not attempt 3.
        if (!force) {
            Iterator<JobInfo> it = jobScheduler.getAllPendingJobs().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                JobInfo next = it.next();
                int pendingAttempt = next.getExtras().getInt("attemptNumber");
                if (next.getId() == jobId) {
                    isEnqueued = pendingAttempt >= attemptNumber;
                    break;
                }
            }
        }
        if (isEnqueued) {
            b36.c("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
            return;
        }

        // Reads next_request_ms for this backend and priority. With no row the value is 0.
        Cursor cursor = ((jh4) (m65) dataB).d().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{transportContext.a, String.valueOf(TransportPriorities.toInt(transportContext.c))});
        Long nextRequest;
        try {
            if (cursor.moveToNext()) {
                nextRequest = cursor.getLong(0);
            } else {
                nextRequest = 0L;
            }
        } finally {
            cursor.close();
        }
        long nextRequestMs = nextRequest;

        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        // The delay comes from the config using the priority, the backend's next request time and
        // the attempt number. The log line recomputes it from the same inputs.
        builder.setMinimumLatency(schedulingConfig.getScheduleDelay(transportContext.c, nextRequestMs, attemptNumber));
        // The config must have an entry for this priority, or reading flags throws
        // NullPointerException.
        Set set = ((TransportConfigValue) schedulingConfig.values.get(transportContext.c)).flags;
        if (set.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (set.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (set.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // These extras let the pending-job check above read attemptNumber back. The extras bytes
        // are Base64-encoded because the bundle stores them as a string.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("attemptNumber", attemptNumber);
        persistableBundle.putString("backendName", transportContext.a);
        persistableBundle.putInt("priority", TransportPriorities.toInt(transportContext.c));
        if (extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(persistableBundle);
        Object[] objArr = {transportContext, Integer.valueOf(jobId), Long.valueOf(schedulingConfig.getScheduleDelay(transportContext.c, nextRequestMs, attemptNumber)), nextRequest, Integer.valueOf(attemptNumber)};
        Log.d("TransportRuntime." + "JobInfoScheduler", String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", objArr));
        jobScheduler.schedule(builder.build());
    }

    /**
     * Retries until compareAndSet succeeds, so a value written by another thread between the read
     * and the write is re-merged instead of overwritten. An unchanged result returns early and
     * notifies no one.
     */
    public void updateLoadStates(LoadStates sourceLoadStates, LoadStates remoteLoadStates) {
        MutableStateFlow stateFlow = (MutableStateFlow) this.dataB;
        Object current;
        CombinedLoadStates combined;
        do {
            current = stateFlow.getValue();
            CombinedLoadStates previous = (CombinedLoadStates) current;
            combined = SchedulerHelper.combineLoadStates(this, previous, sourceLoadStates, remoteLoadStates);

            if (Intrinsics.areEqual(previous, combined)) {
                return;
            }
        } while (!stateFlow.compareAndSet(current, combined));

        // Send the combined load states to all registered listeners
        Iterator it = ((CopyOnWriteArrayList) this.dataA).iterator();

        // Listeners run on the calling thread in list order, all receiving the value that was
        // actually stored.
        while (it.hasNext()) {
            CombinedLoadStatesListener listener = (CombinedLoadStatesListener) it.next();
            listener.onChanged(combined);
        }

    }

    public void setPolicy(Canvas policy) {
        CanvasDrawHolder holder = (CanvasDrawHolder) this.dataC;
        // Stored in the CanvasDrawHolder in dataC, where getPolicy reads it.
        holder.drawParams.canvas = policy;
    }

    @Override
    public Object attachCompleter(ResultCompleter collector) {
        collector.addCancellationListener(new ScheduledFutureCancelListener(19, this), CameraXExecutors.directExecutor());
        ((HandlerScheduledFuture) dataC).completerRef.set(collector);
        return "HandlerScheduledFuture-" + ((Callable) dataB).toString();
    }


    public void setCallback(Density callback) {
        CanvasDrawHolder holder = (CanvasDrawHolder) this.dataC;
        // Stores the Density in the drawing params of the CanvasDrawHolder in dataC.
        holder.drawParams.density = callback;
    }

    public void setListener(LayoutDirection listener) {
        CanvasDrawHolder holder = (CanvasDrawHolder) this.dataC;
        // Stores the layout direction in the same drawing params as the other setters.
        holder.drawParams.layoutDirection = listener;
    }
}
