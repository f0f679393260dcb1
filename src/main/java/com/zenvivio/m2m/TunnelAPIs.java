/*
 * Java binding for the native "orbwebm2m" tunnel library: native methods start and stop host and
 * client tunnels, port mappings and LAN mode, and three public callback methods fan each event out
 * to several listeners. Each callback calls, in a fixed order, the private built-in listener, this
 * instance's mConnectCBListener2, the static mAllLostListener, and then the static host or client
 * listener. Only hostConnectionCB changes instance state. The built-in listener's
 * client-disconnect handler removes the matching connection from ConnectionManager and then
 * notifies that connection's disconnect listener.
 */
package com.zenvivio.m2m;

import android.util.Log;

import org.json.JSONObject;

import unnamed.ConnectionManager;
import unnamed.TunnelSession;

public class TunnelAPIs {
	private static final String TAG = "M2M_TunnelAPIs";
	private static final boolean DEBUG = false;
	
	/**
	 * Types are bit flags that combine by OR: TYPE_P2P is 2|4 = 6, TYPE_ALL_P2P is 1|2|4 = 7 and
	 * TYPE_RELAY_LAN is 8|1 = 9.
	 */
	public static final int TYPE_LAN = 1;
	public static final int TYPE_TCP = 2;
	public static final int TYPE_UDP = 4;
	public static final int TYPE_P2P = TYPE_TCP | TYPE_UDP;
	public static final int TYPE_ALL_P2P = 7;
	public static final int TYPE_RELAY = 8;
	public static final int TYPE_RELAY_LAN = 9;
	    
	/**
	 * Stays -1 until hostConnectionCB sets it to 0.
	 */
	public int m_ntunnelStatus = -1;
	public String m_strP2PServerID = null;
	public String m_strPeerAddress = null;
	public ConnectCBListener mConnectCBListener2 = null;
	
	/**
	 * These three are static, so one listener of each kind is shared by every instance, and
	 * assigning a new one replaces the old.
	 */
	public static ConnectCBListener mAllLostListener = null;
	public static ClientConnectListener mClientConnectListener = null;
	public static HostConnectListener mHostConnectListener = null;
	
	public static native int setConfigPath(String strPath);
    public native int init(String strID);
    public static native String getM2MVersion();
    public native String getHostVersion(String hlr_url, String strID);
    public native int setConfigType(int type);
    public native int startConnHost(int type, String hlr_url, String cpID);
    public native int startConnHost2(int type, String hlr_url, String cpID, int value);
    public native int GetClientTunnelConnType(String strClientID);
    public native String GetClientTunnelPeerAddress(String strClientID);
    public native int ConnHostOnline(String strTunnelID, String strHostID);
    public native String startConnClient(int type, String hlr_url, String cpID);
    public native String startConnClient2(int type, String hlr_url, String cpID, int value);
    public native int stopConnHost(String strTunnelID);
    public native int stopConnClient(String strTunnelID);
    public native int addClientPortMapping(String strTunnelID, int source_port, int target_port);
    public native int delClientPortMapping(String strTunnelID, int source_port);
    public native int addHostPortMapping(String strTunnelID, String strService, int source_port, int target_port);
    public native int delHostPortMapping(String strTunnelID, String strService, int source_port);
    public native String startClientLan(String... hostList);
    public native int startHostLan(String hostTunnelID);
    public native int stopLan();
    
    public native int StopClinetConnection(String strP2PID, String hlr_url);


	public interface ConnectCBListener {
		void hostConnectionCB(final String type, final String strServerID, final String strPeerAddress, final int peerStatus);
		void clientDisConnectionCB(final String type, final String strClientID, final String strPeerAddress, final int peerStatus);
		void notifyMsgCB(final String strMsg);
	}   
	
	public interface HostConnectListener {
		void hostConnectionCB(final String type, final String strServerID, final String strPeerAddress, final int peerStatus);
		void notifyMsgCB(final String strMsg);
	}   
	
	public interface ClientConnectListener {
		void clientDisConnectionCB(final String type, final String strClientID, final String strPeerAddress, final int peerStatus);
	}   
	
	/**
	 * The fields are updated before any listener runs. If a listener throws, the listeners after
	 * it are not called.
	 */
	public void hostConnectionCB(final String type, final String strServerID, final String strPeerAddress, final int peerStatus) {	
		
		m_ntunnelStatus = 0;
		m_strP2PServerID = strServerID;
		m_strPeerAddress = strPeerAddress;
		
		if (mConnectCBListener != null)
			mConnectCBListener.hostConnectionCB(type, strServerID, strPeerAddress, peerStatus);
		
		if (mConnectCBListener2 != null)
			mConnectCBListener2.hostConnectionCB(type, strServerID, strPeerAddress, peerStatus);
		
		if (mAllLostListener != null)
			mAllLostListener.hostConnectionCB(type, strServerID, strPeerAddress, peerStatus);
		
		if (mHostConnectListener != null)
			mHostConnectListener.hostConnectionCB(type, strServerID, strPeerAddress, peerStatus);
		
	}

	/**
	 * No client listener is called here because ClientConnectListener has no message method.
	 */
	public void notifyMsgCB(final String strMsg) {
	
		if (mConnectCBListener != null)
			mConnectCBListener.notifyMsgCB(strMsg);
		
		if (mConnectCBListener2 != null)
			mConnectCBListener2.notifyMsgCB(strMsg);
		
		if (mAllLostListener != null)
			mAllLostListener.notifyMsgCB(strMsg);
		
		if (mHostConnectListener != null)
			mHostConnectListener.notifyMsgCB(strMsg);
		
	}
	
	/**
	 * No host listener is called here because HostConnectListener has no disconnect method, and no
	 * instance field is changed.
	 */
	public void clientDisConnectionCB(final String type, final String strClientID, final String strPeerAddress, final int peerStatus) {	
						
		if (mConnectCBListener != null)
			mConnectCBListener.clientDisConnectionCB(type, strClientID, strPeerAddress, peerStatus);
		
		if (mConnectCBListener2 != null)
			mConnectCBListener2.clientDisConnectionCB(type, strClientID, strPeerAddress, peerStatus);
		
		if (mAllLostListener != null)
			mAllLostListener.clientDisConnectionCB(type, strClientID, strPeerAddress, peerStatus);
		
		if (mClientConnectListener != null)
			mClientConnectListener.clientDisConnectionCB(type, strClientID, strPeerAddress, peerStatus);
	}
	
	static {
		// Runs when the class is initialised, so the library is loaded before any native method on
		// this class can be called.
		System.loadLibrary("orbwebm2m");
    }
	
	/**
	 * Built-in listener that every instance calls first; being static, it works on the
	 * ConnectionManager singleton rather than on any instance.
	 */
	private static final ConnectCBListener mConnectCBListener = new ConnectCBListener() {
		
		@Override
        public void hostConnectionCB(final String type, final String strServerID, final String strPeerAddress, final int peerStatus) {	
		
			// The part before the first "_" is used as the host key: "abc_1" gives "abc", and a
			// string without "_" is used whole.
			String[] strSID = type.split("_");
			String hostID = "N/A";
			if (strSID != null) {
				hostID = strSID[0];
			}
			
			ConnectionManager connManager = ConnectionManager.getInstance();
			
			TunnelSession session = connManager.sessions.get(hostID);
		}
		
		@Override
		public void notifyMsgCB(final String strMsg) {
			// the message carries the peer's session id under "SID"
			try {
				// getString throws if "SID" or "Msg" is missing; the exception is caught below and
				// only logged.
				JSONObject jObj = new JSONObject(strMsg);
				String strPeer = jObj.getString("SID");
				// The result is discarded, so this only requires that a "Msg" entry exists.
				jObj.getString("Msg");

				if (strPeer != null) {
					TunnelSession session = ConnectionManager.getInstance().sessions.get(strPeer);
				}
			} catch (Exception e) {
				Log.v(TAG, "notifyMsgCB Exception: " + e.toString());
			}
		}
		
		@Override
        public void clientDisConnectionCB(final String type, final String strClientID, final String strPeerAddress, final int peerStatus) {	
			
			// The part before the first "_" of the client ID is the lookup key, for example
			// "xyz_2" gives "xyz".
			String[] strSID = strClientID.split("_");
			String pwd = "N/A";
			if (strSID != null) {
				pwd = strSID[0];
			}
		
			// type1 stays 0 and conn stays null when peerStatus has no relay or P2P bit, and then
			// nothing is removed or notified.
			int type1 = 0;
			TunnelConnection conn = null;
            String label = TunnelConnection.label;
			
			// a relay connection is looked up first, a P2P one only if none was found
			if ((peerStatus & TYPE_RELAY) > 0) {
				// Example: peerStatus 9 gives 9&8 = 8, so a relay connection is looked up first;
				// if none exists, 9&7 = 1 leads to a lookup under TYPE_ALL_P2P. peerStatus 6 skips
				// this block and 6&7 = 6 goes straight to the P2P lookup.
				ConnectionManager connManager = ConnectionManager.getInstance();
				type1 = TunnelAPIs.TYPE_RELAY;
				conn = connManager.getConnection(TYPE_RELAY, pwd);
			}
			
			if ((conn == null) && ((peerStatus & TYPE_ALL_P2P) > 0)) {
				ConnectionManager connManager = ConnectionManager.getInstance();
				type1 = TYPE_ALL_P2P;
				conn = connManager.getConnection(TYPE_ALL_P2P, pwd);
			}
			
			if (conn != null) {
                // The connection is removed under the same type it was found with, before its
                // listener runs, so the listener already sees it gone from the manager.
                ConnectionManager.getInstance().removeConnection(type1, pwd);

				// The listener is read from the local reference, which still holds the connection
				// after its removal from the manager.
				TunnelConnection.DisconnectListener cListen = conn.disconnectListener;
				if (cListen != null)
                    cListen.onDisconnect(type1, pwd);
			}
		}
    };
   
}
