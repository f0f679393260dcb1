/*
 * Holds MediaSource.load's locals across suspensions. On resumption, invokeSuspend stores the
 * result, sets the top bit of label and calls load again with this continuation. The other
 * arguments passed are null, zero or false.
 */
package unnamed;

import java.util.List;

public final class FetchContinuation extends BaseContinuation {
    public MediaSource source;
    public List items;
    public LoadStates firstStates;
    public LoadStates secondStates;
    public CursorHolder cursor;
    public MediaPage page;
    public int offset;
    public int count;
    public boolean enabled;
    public Object result;
    public int label;
    public final MediaSource owner;

    public FetchContinuation(MediaSource mediaSource, BaseContinuation completion) {
        super(completion);
        this.owner = mediaSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediaSource.load(this.owner, null, 0, 0, false, null, null, null, this);
    }
}
