/*
 * Integer result codes for processing, from SUCCESS at 0 to NONE at 5. Beside them sits a
 * ResultCode annotation for marking int values that hold one of these codes.
 */
package com.velveza.library.asustorfileaccess.kt.utilites.define;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class ProcessResultResponse {
    public static final ProcessResultResponse INSTANCE = new ProcessResultResponse();

    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    public static final int FAIL_STOP = 2; public static final int FAIL_RETRY = 3; public static final int FAIL_REMOVE = 4; public static final int NONE = 5;

    private ProcessResultResponse() {}

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE_USE)
    public @interface ResultCode {}
}
