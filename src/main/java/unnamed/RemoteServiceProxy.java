/*
 * Binder client that sends a string array to the remote interface as one-way transaction code 1;
 * remote must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteInterface
{
	public IBinder remote;

	@Override
	public final IBinder asBinder()
	{
		return this.remote;
	}

	@Override
	public final void sendStrings(String[] strings) throws RemoteException
	{
		Parcel data = Parcel.obtain();

		try
		{
			data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
			data.writeStringArray(strings);

			// FLAG_ONEWAY returns without waiting for the other side, so no reply parcel is passed
			// and no result comes back.
			this.remote.transact(1, data, null, android.os.IBinder.FLAG_ONEWAY);

		}
		finally
		{
			data.recycle();
		}
	}
}
