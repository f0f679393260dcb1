package unnamed;

import com.google.android.gms.common.internal.IAccountAccessor;

// Gives the signed-in account to a Google API client (the binder interface IAccountAccessor)
public interface AccountAccessor extends IAccountAccessor {
}
