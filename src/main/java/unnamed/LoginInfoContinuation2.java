/*
 * Continuation used by AlbumRepository.loadLoginInfos; its public fields keep their values between
 * calls.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoginInfoContinuation2 extends BaseContinuation {

    public int pageCount, pageIndex;

    public Iterator it;
    public ArrayList loginInfos;
    public NasLoginInfoEntity loginInfo;

    public int suspendFlags;
    public Object result;

    public final AlbumRepository repository;

    public LoginInfoContinuation2(AlbumRepository repository, BaseContinuation base) {
        super(base);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, stores the result and sets the sign bit of suspendFlags, then calls
        // loadLoginInfos again with this object as the continuation. The other fields are left as
        // they were.
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.repository.loadLoginInfos(null, this);
    }
}
