/*
 * Models login results as immutable events that share the LoginStatusEvent base type. LoginSuccess
 * bundles the login record, the NAS info record and a priority. LoginFailed bundles an error code
 * with the login record, and LoginEvent carries only a bare integer. Consumers branch on the
 * subclass, and every getter returns the exact reference or value given to the constructor, with
 * no checks.
 */
package com.velveza.libraryasustorlogin.login.kt.data;

import com.velveza.libraryasustorlogin.login.database.NasInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

public class LoginStatusEvent {

    public static final class LoginSuccess extends LoginStatusEvent {

        private final NasLoginInfoEntity loginInfoEntity;
        private final NasInfoEntity nasInfoEntity;
        /**
         * Passed through unchanged, so any meaning or valid range is set by the sender.
         */
        private final int loginPriority;

        public LoginSuccess(NasLoginInfoEntity loginInfoEntity, NasInfoEntity nasInfoEntity, int loginPriority) {
            this.loginInfoEntity = loginInfoEntity;
            this.nasInfoEntity = nasInfoEntity;
            this.loginPriority = loginPriority;
        }

        public final NasLoginInfoEntity getLoginInfoEntity() {
            return loginInfoEntity;
        }

        public final int getLoginPriority() {
            return loginPriority;
        }

        public final NasInfoEntity getNasInfoEntity() {
            return nasInfoEntity;
        }
    }

    public static final class LoginFailed extends LoginStatusEvent {
        private final int errorCode;
        private final NasLoginInfoEntity loginInfoEntity;

        public LoginFailed(int errorCode, NasLoginInfoEntity loginInfoEntity) {
            this.errorCode = errorCode;
            this.loginInfoEntity = loginInfoEntity;
        }

        public final int getErrorCode() {
            return errorCode;
        }

        public final NasLoginInfoEntity getLoginInfoEntity() {
            return loginInfoEntity;
        }
    }

    /**
     * Unlike the other two subclasses it holds no entity, so its meaning rests entirely on the
     * integer the sender supplies.
     */
    public static final class LoginEvent extends LoginStatusEvent {
        private final int loginEvent;

        public LoginEvent(int loginEvent) {
            this.loginEvent = loginEvent;
        }

        public final int getLoginEvent() {
            return loginEvent;
        }
    }

}
