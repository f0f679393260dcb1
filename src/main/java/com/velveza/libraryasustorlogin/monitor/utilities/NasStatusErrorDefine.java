/*
 * Holds three numeric error codes as int constants; the private constructor leaves INSTANCE as the
 * only object.
 */
package com.velveza.libraryasustorlogin.monitor.utilities;

public final class NasStatusErrorDefine {

    public final static NasStatusErrorDefine INSTANCE = new NasStatusErrorDefine();

    public final static int ERROR_CODE_5000 = 5000;

    public final static int ERROR_CODE_5053 = 5053;

    public final static int ERROR_CODE_9020 = 9020;

    private NasStatusErrorDefine() {
    }

}
