/*
 * View model for video playback that holds lazily built playback objects and builds the libVLC
 * option list. The libVLC holder is created together with the model, while the media player and
 * the long-poll repository wait until first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.util.VLCUtil;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;

public final class VideoPlayerViewModel extends CloseableViewModel {
  public final kotlin.Lazy libVlcLazy = LazyKt.lazy(new LazyInitializer(11));
  /**
   * Reading the lazy here forces it at construction. This initializer must stay below libVlcLazy,
   * because fields initialize in textual order.
   */
  public final MutableLiveData libVlc = (MutableLiveData) libVlcLazy.getValue();

  public final kotlin.Lazy mediaPlayerLazy = LazyKt.lazy(new LazyInitializer(12));

  /** The NAS long-poll requests that check the login again after a playback error (syncNasLogin). */
  public final kotlin.Lazy<LongPollRepository> longPollLazy = LazyKt.lazy(LongPollRepository::new);

  public final List supportedExtensions = CollectionsKt.listOf(".ogv");

  public static ArrayList buildVlcOptions(boolean enableCaching) {
    String str;
    ArrayList arrayList = new ArrayList();
    arrayList.add("--audio-time-stretch");
    try {
        VLCUtil.MachineSpecs machineSpecs = VLCUtil.getMachineSpecs();
        if (machineSpecs != null) {
            // CPU specs choose the loop filter skip level: ARMv6 without ARMv7, or MIPS, gets 4.
            // More than two cores at 1200 or more, by frequency or BogoMIPS, gets 1, and
            // everything else gets 3. Missing specs or a read failure give -1. For example, four
            // cores at 1800 give 1.
            if ((machineSpecs.hasArmV6 && !machineSpecs.hasArmV7) || machineSpecs.hasMips) {
                str = "4";
            } else if (machineSpecs.frequency >= 1200.0f && machineSpecs.processors > 2 || machineSpecs.bogoMIPS >= 1200.0f && machineSpecs.processors > 2) {
                str = "1";
            } else {
                str = "3";
            }
        } else {
            str = "-1";
        }

    } catch (Exception e) {
        e.printStackTrace();
        str = "-1";
    }
    arrayList.add("--avcodec-skiploopfilter=".concat(str));
    arrayList.add("--avcodec-skip-frame=0");
    arrayList.add("--avcodec-skip-idct=0");
    arrayList.add("--no-avcodec-corrupted");
    arrayList.add("--subsdec-encoding=");
    arrayList.add("--stats");
    arrayList.add("--audio-resampler=soxr");
    arrayList.add("-vv");
    arrayList.add("--sout-keep");
    arrayList.add("--preferred-resolution=-1");
    arrayList.add("--http-reconnect");

    // Caching adds 15000 ms of network and file caching plus the clock and repeat settings;
    // without it those options keep libVLC's defaults.
    if (enableCaching) {
        arrayList.add("--network-caching=15000");
        arrayList.add("--file-caching=15000");
        arrayList.add("--clock-jitter=0");
        arrayList.add("--clock-synchro=0");
        arrayList.add("--input-repeat=65535");
    }

    return arrayList;
  }
}
