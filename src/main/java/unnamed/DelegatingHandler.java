/*
 * Forwards each draw call, with all four arguments unchanged, to its own Drawer instance and adds
 * no logic of its own.
 */
package unnamed;

public final class DelegatingHandler extends BaseHandler {
	public final Drawer delegate = new Drawer();

	public final void draw(Surface destination, Cursor2 source, Options preferences, ItemLoader extras) {
		this.delegate.draw(destination, source, preferences, extras);
	}
}
