/*
 * Completion callback for an initialization step. On success it stores the CameraProvider and
 * builds a SimpleTrie from the holder state's settings and options plus the provider. It seeds the
 * trie with platform code point sequences, publishes it as the holder's segmenter, then marks the
 * state ready and hands queued work to the state's handler. On failure the error goes to the
 * state's fail method.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class InitCallback extends ResultCallback {
    public final InitHolder holder;

    public InitCallback(InitHolder holder) {
        this.holder = holder;
    }

    @Override // unnamed.ResultCallback
    public final void onSuccess(CameraProvider cameraProvider) {
        this.holder.provider = cameraProvider;
        CameraProvider provider = this.holder.provider;
        Settings settings = this.holder.state.settings;
        InitOptions options = this.holder.state.options;
        Set codePointSequences;
        // API 34 and above read the sequences through ArchHelper34; older releases use
        // LegacyHelper.
        if (Build.VERSION.SDK_INT >= 34) {
            codePointSequences = ArchHelper34.getCodePoints();
        } else {
            codePointSequences = LegacyHelper.getCodePoints();
        }
        SimpleTrie trie = new SimpleTrie();
        trie.root = settings;
        trie.widthPredicate = provider;
        trie.options = options;
        if (!codePointSequences.isEmpty()) {
            // Each int[] becomes a String that is segmented over its full length, from 0 to
            // str.length(), with a SegmentFilter built for that string.
            for (int[] codePoints : (Set<int[]>) codePointSequences) {
                String str = new String(codePoints, 0, codePoints.length);
                SegmentFilter filter = new SegmentFilter(str, 1);
                trie.segmentSequence(str, 0, str.length(), 1, true, filter);
            }
        }
        this.holder.segmenter = trie;
        InitState state = this.holder.state;
        ArrayList pendingSnapshot = new ArrayList();
        ((ReadWriteLock) state.lock).writeLock().lock();
        try {
            state.status = 1;
            pendingSnapshot.addAll(state.pending);
            state.pending.clear();
        } finally {
            ((ReadWriteLock) state.lock).writeLock().unlock();
        }
        Handler handler = state.handler;
        int status = state.status;
        // The snapshot is posted only after the lock is released, so the pending work runs on the
        // handler's thread outside the lock.
        handler.post(new PendingTask(pendingSnapshot, status, null));
    }

    @Override // unnamed.ResultCallback
    public final void onError(Throwable th) {
        this.holder.state.fail(th);
    }
}
