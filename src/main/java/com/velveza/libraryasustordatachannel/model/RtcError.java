/*
 * Constants for error reporting: two string keys, for an error code and a message, and eight
 * integer codes numbered 9216 through 9223, each constant named after its own value.
 */
package com.velveza.libraryasustordatachannel.model;

public final class RtcError {
    public static final RtcError INSTANCE = new RtcError();
    public static final String ERROR_CODE = "error_code";
    public static final int ERROR_CODE_9216 = 9216;
    public static final int ERROR_CODE_9217 = 9217;
    public static final int ERROR_CODE_9218 = 9218;
    public static final int ERROR_CODE_9219 = 9219;
    public static final int ERROR_CODE_9220 = 9220;
    public static final int ERROR_CODE_9221 = 9221;
    public static final int ERROR_CODE_9222 = 9222;
    public static final int ERROR_CODE_9223 = 9223;
    public static final String ERROR_MSG = "error_msg";

    private RtcError() {
    }
}
