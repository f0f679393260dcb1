/*
 * A runnable that runs in one of two modes chosen by the constructor. Mode 0 takes the pending
 * barcode-detection samples from MlStats. For each format key it sorts the samples, computes their
 * mean and percentiles, and sends one stats task, then drops the pending entry. Mode 1 runs a task
 * for a StateController. It claims the controller's running-thread slot, so overlapping runs fail,
 * and always releases that slot and schedules the next task afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object task;
    public DispatchRunnable3(StateController controller, Runnable runnable) {
        this.kind = 1;
        this.target = controller;
        this.task = runnable;
    }

    /**
     * Mode 0 aggregates stats for the barcode-detection event; the holder's payload carries the
     * detector options.
     */
    public DispatchRunnable3(MlStats stats, LookupHolder holder) {
        this.kind = 0;
        EventType unknown = EventType.UNKNOWN_EVENT;
        this.target = stats;
        this.task = holder;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object o2 = this.target;
        Object o = this.task;
        switch (i) {
            case 0:
                MlStats q = (MlStats) o2;
                EventType lx = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                LookupHolder jq = (LookupHolder) o;
                HashMap j = q.pendingStats;
                SerializableMapHolder m = (SerializableMapHolder) j.get(lx);
                // Nothing is sent when no samples are pending for this event.
                if (m != null) {
                    for (Object o3 : (MapViewSet) m.keys()) {
                        Collection collection = (Collection) m.backingMap.get(o3);
                        if (collection == null) {
                            List list = new ArrayList(3);
                            collection = list;
                        }
                        List list2 = (List) collection;
                        // Copies the key's samples into a new list, through a random-access or
                        // sequential view chosen by the backing list type, so sorting leaves the
                        // stored samples untouched.
                        ArrayList values = new ArrayList<>(list2 instanceof RandomAccess ? new RandomStatsList(m, o3, list2, null) : new SequentialStatsList(m, o3, list2, null));
                        // Samples are sorted ascending before the percentile calls; the 100 and 0
                        // percentiles are stored as maximum and minimum.
                        Collections.sort(values);
                        MlStatsHolder vz = new MlStatsHolder(0);
                        long sum = 0;
                        int i2 = 0;
                        int size = values.size();
                        while (true) {
                            if (i2 >= size) {
                                break;
                            }
                            Object value = values.get(i2);
                            i2++;
                            sum += (Long) value;
                        }
                        // The mean uses integer division, so samples 3, 4 and 6 give 13/3 = 4;
                        // masking with Long.MAX_VALUE clears the sign bit of every stored
                        // statistic.
                        vz.primary = (sum / ((long) values.size())) & Long.MAX_VALUE;
                        vz.maximum = MlStats.percentile(values, 100.0d) & Long.MAX_VALUE;
                        vz.secondary = MlStats.percentile(values, 75.0d) & Long.MAX_VALUE;
                        vz.median = MlStats.percentile(values, 50.0d) & Long.MAX_VALUE;
                        vz.lowerQuartile = MlStats.percentile(values, 25.0d) & Long.MAX_VALUE;
                        vz.minimum = MlStats.percentile(values, 0.0d) & Long.MAX_VALUE;
                        StatsPercentiles nw = new StatsPercentiles(vz);
                        int size2 = values.size();
                        DetectorOptions mp = (DetectorOptions) jq.payload;
                        BarcodeFormatKey xc = (BarcodeFormatKey) o3;
                        MlStatsHolder vz2 = new MlStatsHolder(0);
                        // Thickness comes from the detector options held in the holder's payload.
                        vz2.primary = mp.isThick ? ThicknessType.TYPE_THICK : ThicknessType.TYPE_THIN;
                        KeyBuilder ux = new KeyBuilder();
                        // The sample count, masked to a non-negative int, goes into the key
                        // together with the format and the percentiles.
                        ux.count = (size2 & Integer.MAX_VALUE);
                        ux.format = xc;
                        ux.stats = nw;
                        vz2.secondary = new ImageHolder(ux);
                        StatePresenter se = new StatePresenter(vz2, 0);
                        String c = q.getLabel();
                        StatsTask statsTask = new StatsTask(q, se, lx, c, 4, false);
                        // One stats task per format key runs on the shared executor.
                        TaskExecutor.INSTANCE.execute(statsTask);
                    }
                    // The pending entry is removed only after every key has been sent, so the next
                    // run starts empty.
                    j.remove(lx);
                }
                return;
            default:
                StateController eo = (StateController) o2;
                AtomicReference d = (AtomicReference) eo.runningThread;
                // Claims the controller by recording the current thread; if another run already
                // holds the claim, this throws instead of running the task.
                if (d.getAndSet(Thread.currentThread()) != null) {
                    throw new IllegalStateException();
                }
                Runnable runnable = (Runnable) o;
                try {
                    runnable.run();
                } catch (Throwable e) {
                    try {
                        d.set(null);
                        eo.scheduleNext();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                // Normal completion releases the claim before scheduling the next task, in the
                // same order as the failure path.
                d.set(null);
                eo.scheduleNext();
        }
    }
}
