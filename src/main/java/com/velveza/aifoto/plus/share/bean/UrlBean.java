/*
 * Holds four strings nested in ShareSetting as its url field, with plain getters and setters and
 * no checks.
 */
package com.velveza.aifoto.plus.share.bean;

public class UrlBean {
    /**
     * When Gson fills this as part of ShareSetting, each field matches a key of the same name,
     * because none is renamed.
     */
    private String ddns;
    private String ezconnect;
    private String lan;
    private String wan;

    public String getDdns() {
        return this.ddns;
    }

    public String getEzconnect() {
        return this.ezconnect;
    }

    public String getLan() {
        return this.lan;
    }

    public String getWan() {
        return this.wan;
    }

    public void setDdns(String ddns) {
        this.ddns = ddns;
    }

    public void setEzconnect(String ezconnect) {
        this.ezconnect = ezconnect;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setWan(String wan) {
        this.wan = wan;
    }
}
