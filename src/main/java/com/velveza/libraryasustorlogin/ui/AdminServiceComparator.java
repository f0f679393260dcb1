/*
 * Orders discovered network services alphabetically by service name, case-sensitively; a null name
 * compares as the text "null" via String.valueOf.
 */
package com.velveza.libraryasustorlogin.ui;

import android.net.nsd.NsdServiceInfo;

import java.util.Comparator;

public final class AdminServiceComparator implements Comparator
{
    public final int compare(Object o1, Object o2)
    {
        String first = String.valueOf(((NsdServiceInfo) o1).getServiceName());
        String second = String.valueOf(((NsdServiceInfo) o2).getServiceName());
        return first.compareTo(second);
    }
}
