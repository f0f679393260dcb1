/*
 * Parses a JSON reply string into an APIResponse that holds a status, two status codes and a
 * message, and supplies static helpers that read typed values from a JSONObject without throwing.
 * The constructor reads four keys through jsongetString and then fills in defaults for three of
 * them, so callers can test isSuccess or compare codes without null checks; messages alone may
 * stay null. Each helper swallows JSON errors and returns a fallback (null, 0 or false), so a
 * missing key and a real default look the same to the caller. The int and String constants name
 * the codes that callers compare against.
 */
package com.zenvivio.liborbwebiot;

import android.util.Log;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cloneable makes super.clone() in clone() succeed rather than throw; Serializable lets instances
 * be written out with their four public String fields.
 */
public class APIResponse implements Cloneable, Serializable {

    private static final String TAG = "APIResponse";

    public static final String API_SUCCESS = "success";

    /**
     * Numeric connection codes are grouped by range: zero for none, 1xxx, 2xxx, 3xxx and 4xxx.
     */
    public static final int CONN_ERROR_NONE = 0;

    public static final int CONN_SERVER_POST_UNKNOWDATA                                      = 1001;
    public static final int CONN_SERVER_UNKNOWNROLE                                          = 1002;
    public static final int CONN_SERVER_INVALID_SID                                          = 1003;
    public static final int CONN_SERVER_NO_VALID_TAT                                         = 1004;
    public static final int CONN_SERVER_HOST_NOT_EXIST                                       = 1005;
    public static final int CONN_SERVER_UNKNOWNINFO_ERROR                                    = 1006;
    public static final int CONN_HOST_NOT_NETWORK                                            = 1102;

    public static final int CONN_CLIENT_SDK_VERSION_ERROR                                   = 3900;
    public static final int CONN_CLIENT_DOMAIN_ERROR                                          = 3100;
    public static final int CONN_CLIENT_NOT_NETWORK                                            = 3102;
    public static final int CONN_CLIENT_CLOSE_CONNECT                                      = 3101;
    public static final int CONN_CLIENT_RENDEZVOUS_SERVER_ERROR                                 = 3000;
    public static final int CONN_CLIENT_CONNECT_HOST_TIMEOUT                                    = 3001;
    public static final int CONN_CLIENT_CONNECT_HOST_FAIL                                          = 3002;

    public static final int CONN_CLIENT_SESSION_ID_NOT_REGISTERED                              = 3003;
    public static final int CONN_CLIENT_SESSION_ID_ALREADY_REGISTERED                        = 3004;
    public static final int CONN_CLIENT_TUNNEL_NOT_EXIST                                       = 3005;
    public static final int CONN_CLIENT_LOCAL_PORT_ALREADY_USED                                 = 3006;
    public static final int CONN_CLIENT_LOCAL_PORT_NOT_MAPPED                                  = 3007;
    public static final int CONN_CLIENT_LOCAL_PORT_NOT_LISTENED                                 = 3008;
    public static final int CONN_CLIENT_MISSING_CONFIGURATION                                    = 3009;
    public static final int CONN_CLIENT_NOMEMORY                                                   = 3010;
    public static final int CONN_CLIENT_CONNECT_TAT_FAIL                                    = 3011;
    public static final int CONN_CLIENT_REG_NIC_FAIL_RSP                                    = 3012;

    public static final int CONN_HOST_RENDEZVOUS_SERVER_ERROR                                  = 2000;
    public static final int CONN_HOST_REGISTER_TAT_SERVER_TIMEOUT                                = 2001;
    public static final int CONN_HOST_REGISTER_TAT_SERVER_FAIL                                     = 2002;
    public static final int CONN_HOST_SESSION_ID_NOT_REGISTERED                               = 2003;
    public static final int CONN_HOST_SESSION_ID_ALREADY_REGISTERED                           = 2004;
    public static final int CONN_HOST_TUNNEL_NOT_EXIST                                        = 2005;
    public static final int CONN_HOST_LOCAL_PORT_ALREADY_USED                                  = 2006;
    public static final int CONN_HOST_LOCAL_PORT_NOT_MAPPED                                   = 2007;
    public static final int CONN_HOST_LOCAL_PORT_NOT_LISTENED                                  = 2008;
    public static final int CONN_HOST_MISSING_CONFIGURATION                                     = 2009;
    public static final int CONN_HOST_NOMEMORY                                                    = 2010;

    public static final int BJ_INVALID_SID                                                         = 4000;
    public static final int BJ_INVALID_TIMEOUT                                                        = 4001;
    public static final int BJ_HOST_EXISTED                                                          = 4002;
    public static final int BJ_NOMEMORY                                                                    = 4003;
    public static final int BJ_TIMEOUT                                                                   = 4004;
    public static final int BJ_UNKNOWN                                                                    = 4005;

    /**
     * String error codes are compared against api_status_code, which the constructor fills from
     * the reply.
     */
    public static final String ERR_GENERAL_PARAMETER_FAIL ="G0041";

    public static final String ERR_USER_REGISTRATION_FAIL = "U0001";
    public static final String ERR_USER_ACTIVATION_FAIL = "U0011";
    public static final String ERR_USER_PARAMETER_FAIL = "U0021";


    public static final String ERR_DEVICEAUTH_ERR1_FAIL = "Dat001";
    public static final String ERR_DEVICEAUTH_ERR2_FAIL = "Dat002";
    public static final String ERR_DEVICEAUTH_ERR3_FAIL = "Dat003";
    public static final String ERR_DEVICEAUTH_ERR4_FAIL = "Dat004";


    // device registration error
    public static final String ERR_DEVICE_PARAMETER_FAIL ="Dri001";
    public static final String ERR_DEVICE_PKEY_EXPIRED_FAIL ="Dri002";
    public static final String ERR_DEVICE_SID_REGISTERED_FAIL ="Dri003";
    public static final String ERR_DEVICE_ERR1_FAIL ="Dri004";
    public static final String ERR_DEVICE_ERR2_FAIL ="Dri005";

    public static final String ERR_USER_USERREMOVED_FAIL = "U0022";
    public static final String ERR_USER_NOTACTIVATED_FAIL = "U0023";

    public static final String ERR_MQTT_DEVICE_AUTH_FAIL = "M0001";
    public static final String ERR_MQTT_PHONE_AUTH_FAIL = "M0002";
    public static final String ERR_MQTT_PARAMETER_FAIL = "M0003";

    public static final String ERR_PHONE_PARAMETER_FAIL = "Ph001";
    public static final String ERR_PHONE_EXISTS_FAIL = "Ph002";
    public static final String ERR_PHONE_DATAUPDATE_FAIL = "Ph003";

    public static final String ERR_GENERAL_CTK_FAIL = "G0043";
    public static final String ERR_GENERAL_UTK_FAIL = "G0044";
    public static final String ERR_GENERAL_CTK_UTK_FAIL = "G0042";
    public static final String ERR_GENERAL_DATAUPDATE_FAIL = "G0045";
    public static final String ERR_GENERAL_NODATA_FAIL = "G0046";




    /**
     * user_status_code is held as a String, so these ints are compared in their String form; the
     * constructor falls back to String.valueOf(STATUS_CODE_UNKONW), which is "-3".
     */
    public static final int STATUS_CODE_LOGOUT    = -1;
    public static final int STATUS_CODE_LOGIN     = 1;
    public static final int STATUS_CODE_DELETE   = -2;
    public static final int STATUS_CODE_SIGNUP     = 0;
    public static final int STATUS_CODE_UNKONW     = -3;

    /**
     * These public fields are set only by the constructor and may be changed by any caller
     * afterwards.
     */
    public String api_status; //"api_status": "error/success",
    public String user_status_code; //"user_status_code": "0",
    public String api_status_code;
    public String messages;

    /**
     * Any failure while parsing or reading is caught and logged, and the fields already read keep
     * their values. Missing ones are then defaulted below.
     */
    public APIResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            this.api_status         = jsongetString("api_status", jsonObject) ;
            this.user_status_code    = jsongetString("user_status_code", jsonObject);
            this.api_status_code    = jsongetString("api_status_code", jsonObject);
            this.messages         = jsongetString("messages", jsonObject);
        } catch (Exception e) {
            Log.v(TAG, "JSONException " +e.toString());
        }

        // The defaults run after the try block, so they cover both a key missing from valid JSON
        // and input that did not parse; for example, the input "not json" yields api_status
        // "error", api_status_code "" and user_status_code "-3".
        if( null == this.api_status ) this.api_status = "error";
        if( null == this.api_status_code ) this.api_status_code = "";
        if( null == this.user_status_code ) this.user_status_code = String.valueOf(STATUS_CODE_UNKONW);
    }

    @Override
    public APIResponse clone() throws CloneNotSupportedException {
        return (APIResponse)super.clone();
    }

    public boolean isSuccess() {
        // The comparison is exact and case-sensitive, so "Success" counts as a failure, as does
        // the "error" default set after a parse failure.
        return (null != this.api_status && this.api_status.equals(API_SUCCESS));
    }

    /**
     * Lowercases the stored value before comparing, so val must be given in lowercase to ever
     * match; with val "true", stored values "TRUE" and "true" both give true, and a missing key
     * gives false.
     */
    public static boolean jsongetBoolByString(String key, JSONObject obj, String val) {
        boolean ret = false;
        String temp_val;
        try {
            temp_val = obj.getString(key);
            if( null != temp_val && temp_val.toLowerCase().equals(val) ) ret = true;
        } catch (JSONException e) {
        }
        return ret;
    }

    /**
     * Returns 0 when the key is missing or cannot be read as a long, so a stored 0 cannot be told
     * apart from an absent value.
     */
    public static long jsongetLong(String key, JSONObject obj) {
        long ret = 0;
        try {
            ret  = obj.getLong(key);
        } catch (JSONException e) {
        }
        return ret;
    }

    /**
     * The same fallback to 0 applies here as in jsongetLong.
     */
    public static int jsongetInt(String key, JSONObject obj) {
        int ret = 0;
        try {
            ret  = obj.getInt(key);
        } catch (JSONException e) {
        }
        return ret;
    }

    public static double jsongetDouble(String key, JSONObject obj) {
        double ret = 0;
        try {
            // The value is read as a string and then parsed, so both 3.5 and "3.5" give 3.5; a
            // missing key or text such as "abc" gives 0.
            ret = Double.parseDouble(obj.getString(key));
        } catch (JSONException e) {
        } catch (NumberFormatException e) {
        }
        return ret;
    }

    public static String jsongetString(String key, JSONObject obj) {
        String ret = null;
        try {
            // Takes each char as one byte (ISO-8859-1) and decodes those bytes as UTF-8, so text
            // whose UTF-8 bytes were read one char per byte comes back as the intended characters;
            // for example, the two chars 0xC3 0xA9 become "é". Returns null when the key is
            // missing.
            ret  = new String(obj.getString(key).getBytes("ISO-8859-1"),"UTF-8");
        } catch (JSONException e) {
        } catch (UnsupportedEncodingException e) {

        }
        return ret;
    }

    /**
     * Appends to the caller's list without clearing it, so repeated calls gather duplicates. If
     * reading fails partway through, the elements added before the failure stay in the list.
     */
    public static void jsoninsertJSONArray(String key, JSONObject obj, ArrayList<String> arList) {
        JSONArray jary = null;
        try {
            jary = obj.getJSONArray(key);
            if (null != jary && jary.length() > 0) {
                for (int i = 0; i < jary.length(); i++) {
                    String val = jary.getString(i);
                    // Only non-null values are added.
                    if (null != val) arList.add(val);
                }
            }
        } catch (JSONException e) {
            // A missing key or non-array value is logged and leaves arList unchanged.
            Log.d(TAG, "jsoninsertJSONArray Error = " + e.toString());
        }
    }

    public static JSONArray jsongetJSONArray(String key, JSONObject obj) {
        JSONArray ret = null;
        try {
            // The cast throws ClassCastException when the value is not an array. The broad catch
            // below turns that, like a missing key, into a null return, so callers must
            // null-check.
            ret = (JSONArray)obj.get(key);
        } catch (Exception e) {
            Log.d(TAG, "jsongetJSONArray Error = " + e.toString());
        }
        return ret;
    }
}
