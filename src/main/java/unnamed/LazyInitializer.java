/*
 * Is both a Kotlin Function0 and a Computation, so one object can serve as a lazy initializer and
 * also be handed to ComposeStateHolder; compute simply delegates to invoke. invoke builds a new
 * container on every call for kinds 3, 4, 5, 11 and 12, while kind 0 returns the shared
 * ThemeDefaults.defaultColor each time. Any other kind throws IllegalArgumentException when first
 * read.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

/**
 * First values of lazily made state: kind 4 TimelineMediaAdapter's map of selected items per key,
 * kind 5 its set of fully selected keys, kinds 11 and 12 VideoPlayerViewModel's LiveData (LibVLC,
 * media player), kind 3 TimelineMediaAdapter's selected-count state, kind 0 the default of
 * ThemeDefaults' text selection colors local (ThemeDefaults.defaultColor).
 */
public final class LazyInitializer implements Function0, Computation {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // ThemeDefaults' text selection colors local: its default colors.
                return ThemeDefaults.defaultColor;
            case 3:
                // TimelineMediaAdapter's selected count, 0 at first.
                return new ViewStateFlow(0);
            case 4:
                // Insertion-ordered, so keys are iterated in the order they were added.
                return new LinkedHashMap();
            case 5:
                return new LinkedHashSet();
            case 11:
            case 12:
                // Created with no value, so observers receive nothing until the view model sets
                // one.
                return new MutableLiveData();
            default:
                throw new IllegalArgumentException("LazyInitializer kind " + this.kind);
        }
    }

    /** The same value under Computation's name (ThemeDefaults hands this to ComposeStateHolder). */
    @Override
    public Object compute() {
        return invoke();
    }
}
