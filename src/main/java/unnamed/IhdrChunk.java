/*
 * Reads a PNG IHDR chunk: width and height come first as two ints, then the remaining five header
 * bytes go into extra.
 */
package unnamed;

import java.io.IOException;

public final class IhdrChunk extends PngChunk {

	public static final int TYPE = PngChunk.typeCode("IHDR");
	public int width;
	public int height;
	public byte[] extra = new byte[5];

	@Override
	public final void readContent(ChunkInput input) throws IOException {
		this.width = input.readInt();
		this.height = input.readInt();
		byte[] extra = this.extra;
		input.read(extra, 0, extra.length);
	}

}
