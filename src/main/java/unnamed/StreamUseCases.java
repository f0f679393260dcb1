/*
 * Holds the camera2 stream use case config option and two lookup tables from use case value to
 * allowed capture kinds, both filled only on API 33 and later and otherwise built empty.
 * withStreamUseCase copies an option bundle with a new use case value. isValidCombination checks a
 * capture kind, or a shared stream's list of kinds, against the tables. isStabilizationRequired
 * tests the preview stabilization and mode options of a use case config.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Stream use case option and the capture type combinations allowed for each
// stream use case (only filled on API 33 and above).

public abstract class StreamUseCases {
    /** Option carrying the stream use case of a stream spec. */
    public static final ConfigOption STREAM_USE_CASE_OPTION;

    /** Capture types allowed for each stream use case. */
    public static final SparseTagMap SUPPORTED_STREAM_USE_CASES;

    /** Capture type sets allowed for a shared stream, per stream use case. */
    public static final SparseTagMap SHARING_STREAM_USE_CASES;

    static {
        Long v1 = 3L;
        Long v10 = 4L;
        // The option is declared with the primitive long class as its value type, and values are
        // passed and compared as Long.
        Class<Long> optionType = long.class;
        Intrinsics.b(optionType);

        STREAM_USE_CASE_OPTION = new ConfigOption("camera2.streamSpec.streamUseCase", optionType, null);

        // Keys are use case values: 4 and 1 each map to preview, metering-repeating and image
        // analysis, 2 to image capture alone and 3 to video capture alone.
        SparseTagMap somAcc = new SparseTagMap();
        int level = Build.VERSION.SDK_INT;
        CaptureKind video1 = CaptureKind.VIDEO_CAPTURE;
        CaptureKind still = CaptureKind.IMAGE_CAPTURE;
        CaptureKind prev = CaptureKind.PREVIEW;

        if (level >= 33) {
            CaptureKind[] videoCombo = new CaptureKind[3];
            videoCombo[0] = prev;
            CaptureKind metering = videoCombo[1] = CaptureKind.METERING_REPEATING;
            CaptureKind analysis = videoCombo[2] = CaptureKind.IMAGE_ANALYSIS;

            CaptureKind[] mixedCombo = new CaptureKind[3];
            mixedCombo[0] = prev;
            mixedCombo[1] = metering;
            mixedCombo[2] = analysis;

            somAcc.put(v10, BufferUtils.setOf(videoCombo));
            somAcc.put(1L, BufferUtils.setOf(mixedCombo));
            somAcc.put(2L, SetFactory.single(still));
            somAcc.put(v1, SetFactory.single(video1));
        }
        SUPPORTED_STREAM_USE_CASES = somAcc.build();

        // For shared streams, key 4 allows preview, image capture and video capture together, and
        // key 3 allows preview with video capture.
        somAcc = new SparseTagMap();
        if (level >= 33) {
            CaptureKind[] sharingCombo = new CaptureKind[3];
            sharingCombo[0] = prev;
            sharingCombo[1] = still;
            sharingCombo[2] = video1;
            somAcc.put(v10, BufferUtils.setOf(sharingCombo));
            CaptureKind[] sharingVideoCombo = new CaptureKind[2];
            sharingVideoCombo[0] = prev;
            sharingVideoCombo[1] = video1;
            somAcc.put(v1, BufferUtils.setOf(sharingVideoCombo));
        }
        SHARING_STREAM_USE_CASES = somAcc.build();
    }

    /**
     * Returns a copy of the config with the given stream use case, or null when the config
     * already carries that value.
     */
    public static Camera2Options withStreamUseCase(
            OptionBundle oldConfig, Long streamUseCase) {
        // Returns null when the bundle already holds an equal value, so callers can skip
        // rebuilding; otherwise the value goes into a mutable copy of the bundle, wrapped as
        // Camera2Options.
        if (oldConfig.containsOption(STREAM_USE_CASE_OPTION)
                && Intrinsics.a(oldConfig.retrieveOption(STREAM_USE_CASE_OPTION),
                streamUseCase)) {
            return null;
        }

        MutableOptionBundle mutableOptions = MutableOptionBundle.from(oldConfig);
        mutableOptions.insertOption(STREAM_USE_CASE_OPTION, streamUseCase);

        return new Camera2Options(mutableOptions);
    }

    /**
     * Returns whether the stream combination is valid with the stream use case.
     */
    public static boolean isValidCombination(
            CaptureKind targetStreamType, long targetStreamEffectId,
            List streamTypes) {
        // Below API 33 every combination is rejected, and the tables are empty there anyway.
        if (Build.VERSION.SDK_INT >= 33) {
            // A shared stream needs exactly as many kinds as its allowed set, each of them in that
            // set; e.g. use case 3 with [PREVIEW, VIDEO_CAPTURE] passes, while [PREVIEW] fails on
            // size.
            if (targetStreamType == CaptureKind.STREAM_SHARING) {
                if (!SHARING_STREAM_USE_CASES.containsKey(
                        targetStreamEffectId)) {
                    return false;
                }
                Set streamTypeSet = (Set) SHARING_STREAM_USE_CASES.get(targetStreamEffectId);
                Intrinsics.b(streamTypeSet);
                if (streamTypes.size() != streamTypeSet.size()) {
                    return false;
                }
                Iterator iterator = streamTypes.iterator();
                while (iterator.hasNext()) {
                    if (!streamTypeSet.contains((CaptureKind) iterator.next())) {
                        return false;
                    }
                }
                return true;
            } else {
                // Any other kind passes only if its use case value is a key and the kind is in
                // that key's set; e.g. value 2 with IMAGE_CAPTURE passes, value 2 with PREVIEW
                // fails.
                if (!SUPPORTED_STREAM_USE_CASES.containsKey(
                        targetStreamEffectId)) {
                    return false;
                }
                var ref = (Set) SUPPORTED_STREAM_USE_CASES.get(targetStreamEffectId);
                Intrinsics.b(ref);
                if (!ref.contains(targetStreamType)) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns true when the flag option is off, the mode option is 2 and the capture type
     * has ordinal 0.
     */
    public static boolean isStabilizationRequired(
            OptionBundle useCaseConfig, CaptureKind streamType) {
        // A missing stabilization option counts as false.
        Object usePreviewStabilizationObj =
                useCaseConfig.retrieveOptionOrDefault(UseCaseConfigKeys.PREVIEW_STABILIZATION, false);
        Intrinsics.b(usePreviewStabilizationObj);
        boolean usePreviewStabilization =
                ((Boolean) usePreviewStabilizationObj).booleanValue();
        // The mode is consulted only when stabilization is off and the mode option is present;
        // e.g. mode 2 with a kind of ordinal 0 returns true, and mode 2 with any other kind
        // returns false.
        if (!usePreviewStabilization
                && useCaseConfig.containsOption(OutputOptions.MODE_OPTION)) {
            Object modeValue =
                    useCaseConfig.retrieveOption(OutputOptions.MODE_OPTION);
            Intrinsics.b(modeValue);
            int mode = ((Number) modeValue).intValue();
            int t = streamType.ordinal();
            if (t == 0 && mode == 2) {
                return true;
            }
        }
        return false;
    }
}
