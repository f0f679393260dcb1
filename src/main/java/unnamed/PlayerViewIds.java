/*
 * Four int constants: surface_view and texture_view are compile-time constants, while the other
 * two are assigned in the static initializer.
 */
package unnamed;

public abstract class PlayerViewIds 
{
	public static final int player_remote;
    public static final int surface_view = 2131493133;
    public static final int texture_view = 2131493134;
	public static final int vlc_video_layout;

    static
    {
        player_remote = 2131493115; 
        vlc_video_layout = 2131493138; 
    }
}
