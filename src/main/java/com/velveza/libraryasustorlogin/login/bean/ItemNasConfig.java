/*
 * Holds a set of text values, each with a plain getter and setter and no logic between them. Every
 * field, including those named like flags or ports, is a String that starts as the empty string. A
 * fresh instance therefore returns "" from every getter, not null.
 */
package com.velveza.libraryasustorlogin.login.bean;

public class ItemNasConfig {
    /**
     * The empty-string initializers run in the implicit no-argument constructor. A getter returns
     * null only after its setter has been called with null.
     */
    private String config_account = "";
    private String config_isadministrators = "";
    private String config_isAdminGroup = "";
    private String config_osbit = "";
    private String config_chassis = "";
    private String config_haslcm = "";
    private String config_hasotbakup = "";
    private String config_model = "";
    private String config_serial = "";
    private String config_hostid = "";
    private String config_version = "";
    private String config_platform = "";
    private String config_lanport = "";
    private String config_sataport = "";
    private String config_satabay = "";
    /**
     * config_isfromlocal and config_islocal are separate fields with separate accessors, and
     * nothing here keeps them consistent.
     */
    private String config_isfromlocal = "";
    private String config_islocal = "";
    private String config_canhotplug = "";
    private String config_cansuspend = "";
    private String config_haslaststate = "";
    private String config_hasmyarchive = "";
    private String config_wow = "";
    /**
     * Port values are stored as text. A caller needing a number must parse them and handle the
     * empty default, which Integer.parseInt rejects with a NumberFormatException.
     */
    private String config_port_http = "";
    private String config_port_https = "";

    /**
     * Getters return the stored reference directly. Nothing is trimmed, parsed or validated, and
     * "" and null come back as they are.
     */
    public String getConfig_account() {
        return config_account;
    }

    public String getConfig_canhotplug() {
        return config_canhotplug;
    }

    public String getConfig_cansuspend() {
        return config_cansuspend;
    }

    public String getConfig_chassis() {
        return config_chassis;
    }

    public String getConfig_haslaststate() {
        return config_haslaststate;
    }

    public String getConfig_haslcm() {
        return config_haslcm;
    }

    public String getConfig_hasmyarchive() {
        return config_hasmyarchive;
    }

    public String getConfig_hasotbakup() {
        return config_hasotbakup;
    }

    public String getConfig_hostid() {
        return config_hostid;
    }

    public String getConfig_isAdminGroup() {
        return config_isAdminGroup;
    }

    public String getConfig_isadministrators() {
        return config_isadministrators;
    }

    public String getConfig_isfromlocal() {
        return config_isfromlocal;
    }

    public String getConfig_islocal() {
        return config_islocal;
    }

    public String getConfig_lanport() {
        return config_lanport;
    }

    public String getConfig_model() {
        return config_model;
    }

    public String getConfig_osbit() {
        return config_osbit;
    }

    public String getConfig_platform() {
        return config_platform;
    }

    public String getConfig_port_http() {
        return config_port_http;
    }

    public String getConfig_port_https() {
        return config_port_https;
    }

    public String getConfig_satabay() {
        return config_satabay;
    }

    public String getConfig_sataport() {
        return config_sataport;
    }

    public String getConfig_serial() {
        return config_serial;
    }

    public String getConfig_version() {
        return config_version;
    }

    public String getConfig_wow() {
        return config_wow;
    }

    /**
     * Setters store the argument as given, with no null or format check, so any string, including
     * one that is not a number for the port fields, is accepted.
     */
    public void setConfig_account(String config_account) {
        this.config_account = config_account;
    }

    public void setConfig_canhotplug(String config_canhotplug) {
        this.config_canhotplug = config_canhotplug;
    }

    public void setConfig_cansuspend(String config_cansuspend) {
        this.config_cansuspend = config_cansuspend;
    }

    public void setConfig_chassis(String config_chassis) {
        this.config_chassis = config_chassis;
    }

    public void setConfig_haslaststate(String config_haslaststate) {
        this.config_haslaststate = config_haslaststate;
    }

    public void setConfig_haslcm(String config_haslcm) {
        this.config_haslcm = config_haslcm;
    }

    public void setConfig_hasmyarchive(String config_hasmyarchive) {
        this.config_hasmyarchive = config_hasmyarchive;
    }

    public void setConfig_hasotbakup(String config_hasotbakup) {
        this.config_hasotbakup = config_hasotbakup;
    }

    public void setConfig_hostid(String config_hostid) {
        this.config_hostid = config_hostid;
    }

    public void setConfig_isAdminGroup(String config_isAdminGroup) {
        this.config_isAdminGroup = config_isAdminGroup;
    }

    public void setConfig_isadministrators(String config_isadministrators) {
        this.config_isadministrators = config_isadministrators;
    }

    public void setConfig_isfromlocal(String config_isfromlocal) {
        this.config_isfromlocal = config_isfromlocal;
    }

    public void setConfig_islocal(String config_islocal) {
        this.config_islocal = config_islocal;
    }

    public void setConfig_lanport(String config_lanport) {
        this.config_lanport = config_lanport;
    }

    public void setConfig_model(String config_model) {
        this.config_model = config_model;
    }

    public void setConfig_osbit(String config_osbit) {
        this.config_osbit = config_osbit;
    }

    public void setConfig_platform(String config_platform) {
        this.config_platform = config_platform;
    }

    public void setConfig_port_http(String config_port_http) {
        this.config_port_http = config_port_http;
    }

    public void setConfig_port_https(String config_port_https) {
        this.config_port_https = config_port_https;
    }

    public void setConfig_satabay(String config_satabay) {
        this.config_satabay = config_satabay;
    }

    public void setConfig_sataport(String config_sataport) {
        this.config_sataport = config_sataport;
    }

    public void setConfig_serial(String config_serial) {
        this.config_serial = config_serial;
    }

    public void setConfig_version(String config_version) {
        this.config_version = config_version;
    }

    public void setConfig_wow(String config_wow) {
        this.config_wow = config_wow;
    }
}
