/*
 * Holds the two DNS-SD service types, in "_name._tcp." form, used for service discovery.
 */
package com.velveza.libraryasustorautoscan;

public final class AutoScanDefine {
    public static final AutoScanDefine INSTANCE = new AutoScanDefine();
    public static final String SERVICE_TYPE_ADM = "_VELVEZA_ADM._tcp.";
    public static final String SERVICE_TYPE_ADM_INIT = "_VELVEZA_INIT._tcp.";

    private AutoScanDefine() {}
}
