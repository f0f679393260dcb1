/*
 * Holds no fields; it only gives list rows a shared Serializable type with a fixed
 * serialVersionUID.
 */
package com.velveza.libraryasustorlogin.ui.manage;

import java.io.Serializable;

/**
 * One row of the server manage list; the Server bean extends it so a server can stand where a list
 * item is expected (and be serialized with it).
 */
public class ServerItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
