/*
 * Abstract Binder that implements BinderContract; firstTransaction is fixed at zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderContract
{
    public static final int firstTransaction = 0;
}
