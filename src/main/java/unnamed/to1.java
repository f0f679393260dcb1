/*
 * Queues an invalidateNodes task on the AndroidComposeView's u1 queue at most once while e stays
 * false.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class to1 {
    public boolean e;
    public final p4 a;
    public final AndroidComposeView b;
    public final u73 c;
    public final u73 d;

    public to1(p4 a, AndroidComposeView b) {
        this.a = a;
        this.b = b;
        u73 empty = jj4.a;
        this.c = new u73();
        this.d = new u73();
    }

    /**
     * The gd names invalidateNodes on this object; it reaches queue.a only when queue.f returns a
     * negative value, and e is set on either path, so later calls do nothing.
     */
    public final void a() {
        if (!this.e) {
            gd runnable = new gd(0, this, to1.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 1);
            j73 queue = this.b.u1;
            if (queue.f(runnable) < 0) {
                queue.a(runnable);
            }
            this.e = true;
        }
    }
}
