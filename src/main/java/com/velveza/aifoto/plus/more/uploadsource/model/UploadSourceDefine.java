/*
 * Holds constants for an upload source: the string PATH, a false SUPPORT_SUB_FOLDER flag, and
 * eight sort codes, where 0 to 3 sort ascending by name, type, size and date and 4 to 7 use the
 * same keys descending.
 */
package com.velveza.aifoto.plus.more.uploadsource.model;

public final class UploadSourceDefine {
    private UploadSourceDefine() {}

    public static final UploadSourceDefine INSTANCE = new UploadSourceDefine();

    public static final String PATH = "PATH";
    public static final boolean SUPPORT_SUB_FOLDER = false;

    public static final int SORT_BY_NAME_ASC = 0;
    public static final int SORT_BY_TYPE_ASC = 1;
    public static final int SORT_BY_SIZE_ASC = 2;
    public static final int SORT_BY_DATE_ASC = 3;

    /**
     * Each descending code is its ascending counterpart plus 4, so SORT_BY_SIZE_ASC 2 pairs with
     * SORT_BY_SIZE_DESC 6.
     */
    public static final int SORT_BY_NAME_DESC = 4;
    public static final int SORT_BY_TYPE_DESC = 5;
    public static final int SORT_BY_SIZE_DESC = 6;
    public static final int SORT_BY_DATE_DESC = 7;
}
