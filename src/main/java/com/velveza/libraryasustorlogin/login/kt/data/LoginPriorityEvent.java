/*
 * Carries the outcome of changing a saved NAS login's priority as an immutable event.
 * UpdateSuccess pairs the login record with its new priority, and UpdateFailed pairs an integer
 * error code with the record it concerns. Receivers tell the outcomes apart by checking the
 * subclass, since the base class holds no data.
 */
package com.velveza.libraryasustorlogin.login.kt.data;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

public class LoginPriorityEvent {

    public static final class UpdateSuccess extends LoginPriorityEvent {
        private final NasLoginInfoEntity loginInfoEntity;
        /**
         * Stored exactly as passed in; no range check is done here.
         */
        private final int loginPriority;

        public UpdateSuccess(NasLoginInfoEntity loginInfoEntity, int loginPriority) {
            this.loginInfoEntity = loginInfoEntity;
            this.loginPriority = loginPriority;
        }

        public final NasLoginInfoEntity getLoginInfoEntity() {
            return loginInfoEntity;
        }

        public final int getLoginPriority() {
            return loginPriority;
        }
    }

    public static final class UpdateFailed extends LoginPriorityEvent {
        private final int errorCode;
        private final NasLoginInfoEntity loginInfoEntity;

        public UpdateFailed(int errorCode, NasLoginInfoEntity loginInfoEntity) {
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

}
