/*
 * A one-argument callback tied to an AndroidOwner, with behavior chosen by kind. Kind 0 takes an
 * AccessibilityEvent, asks the owner view's parent to send it on behalf of that view, and returns
 * the parent's result. Any other kind takes an ObservedBlock and re-observes it through the owner
 * view's snapshot observer in the owner's snapshot scope, with a CameraRegistration(2, block,
 * owner). This happens only while the block's own entries contain it, and that path returns Unit.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SwitchCallback extends Lambda implements ResultCallback2 {
    public final int kind;
    public final AndroidOwner owner;

    public SwitchCallback(AndroidOwner androidOwner, int n) {
        super(1);
        this.kind = n;
        this.owner = androidOwner;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            default: {
                ObservedBlock observedBlock = (ObservedBlock)object;
                if (observedBlock.entries.contains(observedBlock)) {
                    AndroidOwner androidOwner = this.owner;
                    androidOwner.ownerView.getSnapshotObserver().observe(observedBlock, androidOwner.snapshotScope, new CameraRegistration(2, observedBlock, androidOwner));
                }
                object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent)object;
                AndroidOwner androidOwner = this.owner;
                return androidOwner.ownerView.getParent().requestSendAccessibilityEvent(androidOwner.ownerView, event);
            }
        }
    }
}
