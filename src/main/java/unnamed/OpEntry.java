/*
 * An immutable pair fixed at construction; cmd is kept as given, with no checking here.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** One operation of a fragment transaction (BackStackRecord.Op): its command and fragment. */
public final class OpEntry {
    public final int cmd;
    public final Fragment fragment;

    public OpEntry(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
