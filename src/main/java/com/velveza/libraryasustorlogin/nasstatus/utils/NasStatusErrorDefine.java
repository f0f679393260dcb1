/*
 * Integer error-code constants; each name repeats its value, so callers compare against the number
 * itself.
 */
package com.velveza.libraryasustorlogin.nasstatus.utils;

public class NasStatusErrorDefine {
    public static final int ERROR_CODE_5000 = 5000;
    public static final int ERROR_CODE_5053 = 5053;
    public static final int ERROR_CODE_9000 = 9000;
    public static final int ERROR_CODE_9001 = 9001;
    public static final int ERROR_CODE_9002 = 9002;
}
