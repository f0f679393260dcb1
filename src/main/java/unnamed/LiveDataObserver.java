package unnamed;

/**
 * FullScreenFragment's view-model observers: kind 0 the media (text and image are shown again),
 * kind 1 its information (the text and information panel are filled again).
 */
public final class LiveDataObserver implements ResultCallback2 {
    public final FullScreenFragment fragment;
    public final int kind;

    public LiveDataObserver(FullScreenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.fragment.onStartLoading();
        } else {
            this.fragment.bindMediaDetails();
        }
        return kotlin.Unit.INSTANCE;
    }
}
