/*
 * Holds one session's outputs and settings: an OutputStage list of surfaces, read-only views of
 * the capture, repeating and result stage lists, capture settings, a handler, an input
 * configuration, an operation mode and a callback. createDefault builds an instance with every
 * list empty and default settings. flattenSurfaces lists every surface of every stage in order.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Subscription {
    public static final List DEFAULT_SIZES = Arrays.asList(new Integer[]{1, 5, 3});
    public final OutputStage callback;
    public final List captureStages;
    public final ArrayList surfaces;
    public final List repeatingStages;
    public final CaptureSettings sessionConfig;
    public final List resultStages;
    public final SubscriptionHandler sessionParams;
    public final InputConfiguration inputConfig;
    public final int operationMode;

    public Subscription(ArrayList surfaces, ArrayList captureList, ArrayList repeatingList, ArrayList arrayList4, CaptureSettings config, SubscriptionHandler SubscriptionHandler, InputConfiguration InputConfiguration, int i, OutputStage callback) {
        // surfaces is stored as given, not wrapped, so callers can still modify it through this
        // field.
        this.surfaces = surfaces;
        // The unmodifiable wrappers are views, so changes the caller later makes to the passed
        // lists still appear here.
        this.captureStages = Collections.unmodifiableList(captureList);
        this.repeatingStages = Collections.unmodifiableList(repeatingList);
        this.resultStages = Collections.unmodifiableList(arrayList4);
        this.sessionParams = SubscriptionHandler;
        this.sessionConfig = config;
        this.inputConfig = InputConfiguration;
        this.operationMode = i;
        this.callback = callback;
    }

    public static Subscription createDefault() {
        ArrayList file1 = new ArrayList();
        ArrayList file2 = new ArrayList(0);
        ArrayList file3 = new ArrayList(0);
        ArrayList file4 = new ArrayList(0);
        HashSet surfaceSet = new HashSet();
        MutableSettings defaultSettings = MutableSettings.create();
        ArrayList file5 = new ArrayList();
        TagMap subscription = TagMapFactory.create();
        Object defaultOption = CaptureSettings.DEFAULT_OPTION;
        int i = -1;
        ArrayList params = new ArrayList(surfaceSet);
        SettingsSnapshot operationMode = SettingsSnapshot.from(defaultSettings);
        ArrayList collected = new ArrayList(file5);
        TagMap emptyConfig = TagMap.EMPTY;
        // The factory's entries are copied into a new ArrayMap, so the resulting TagMap does not
        // share the factory map's storage.
        ArrayMap buffer = new ArrayMap();
        ArrayMap entries = subscription.entries;
        for (String key : (Set<String>) entries.keySet()) {
            buffer.put(key, entries.get(key));
        }
        subscription = new TagMap(buffer);
        // The defaults are a null handler, input configuration and callback, with operation mode
        // 0.
        return new Subscription(file1, file2, file3, file4, new CaptureSettings(params, operationMode, i, collected, subscription), null, null, 0, null);
    }

    /**
     * Each stage contributes its main surface and then its extra surfaces. Example: A(s1, [e1])
     * and B(s2, []) give [s1, e1, s2]. The result is read-only.
     */
    public final List flattenSurfaces() {
        ArrayList list = new ArrayList();
        for (Object item : this.surfaces) {
            OutputStage stage = (OutputStage) item;
            list.add(stage.surface);
            for (androidx.camera.core.impl.DeferrableSurface surface : stage.extraSurfaces) {
                list.add(surface);
            }
        }
        return Collections.unmodifiableList(list);
    }
}
