/*
 * Keeps the suspended state of FileStorage.decode, whose fields hold the context, streams,
 * descriptor, file and other values across suspension.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class ImageDecodeContinuation extends BaseContinuation
{
	public Context context;
	public InputStream inputStream;
	public Closeable closeable;
	public ParcelFileDescriptor fileDescriptor;
	public Object savedObject;
	public Object savedValue;
	public File file;
	public int savedInt;
	public Object result;
	public int label;
	public final FileStorage owner;

	public ImageDecodeContinuation(FileStorage fileStorage, BaseContinuation parent)
	{
		super(parent);
		owner = fileStorage;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		label |= 0x80000000;
		// Stores the resumed result and sets the top bit of label, then calls decode again with
		// null arguments and this continuation.
		return owner.decode(null, null, null, this);
	}
}
