/*
 * intercept passes the request to the chain untouched and returns its response as is. kind and
 * owner only travel with the interceptor.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor of the backup client (ServiceFactory kind 9, kind 2 with the backup coordinator):
 * requests go on unchanged; the coordinator it was made for is kept with it.
 */
public final class BackupInterceptor implements Interceptor {
    public final int kind;
    public final Object owner;

    public BackupInterceptor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
