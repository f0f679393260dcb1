/*
 * Holds a FileInputStream as SourceData in the data field.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileInputData extends SourceData
{
	public final Object data;
	public FileInputData(FileInputStream data) {
		Intrinsics.e(data, "data");
		this.data = data;
	}
}
