/*
 * Maps each Lifecycle.Event ordinal to a case number from 1 to 7 for switch statements, so ON_STOP
 * gives 3. An event not listed stays 0. Each assignment has its own try, so a constant missing at
 * runtime raises NoSuchFieldError for that entry only and leaves the others filled.
 */
package unnamed;

// Switch table mapping lifecycle events to case indices.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] table = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            table[androidx.lifecycle.Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[androidx.lifecycle.Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[androidx.lifecycle.Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = table;
    }
}
