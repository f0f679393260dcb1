/*
 * Models a reply that carries a success flag, a mapped_ip string, an int p2p_type and a list of
 * services, each with its own list of port entries. Only service_list and ports carry
 * SerializedName annotations. Under Gson's default naming every other field is matched by its Java
 * name, so renaming a field such as port_end changes which JSON key fills it. Accessors store and
 * return values as they are, and absent keys leave null, 0 or false.
 */
package com.velveza.libraryasustorlogin.login.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class P2pClientInfo {
    private String mapped_ip;
    private int p2p_type;
    @SerializedName("service_list")
    private List<ServiceInfo> serviceInfoList;
    private boolean success;

    public String getMapped_ip() {
        return mapped_ip;
    }

    public int getP2p_type() {
        return p2p_type;
    }

    /**
     * Returns the list instance itself, not a copy, and null when service_list was absent.
     */
    public List<ServiceInfo> getServiceInfoList() {
        return serviceInfoList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMapped_ip(String mapped_ip) {
        this.mapped_ip = mapped_ip;
    }

    public void setP2p_type(int p2p_type) {
        this.p2p_type = p2p_type;
    }

    public void setServiceInfoList(List<ServiceInfo> serviceInfoList) {
        this.serviceInfoList = serviceInfoList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * desc and tag are kept as text. The PortInfo list comes from the JSON key ports and is null
     * when that key is missing.
     */
    public static class ServiceInfo {
        private String desc;
        @SerializedName("ports")
        private List<PortInfo> portInfoList;
        private String tag;

        public String getDesc() {
            return desc;
        }

        public List<PortInfo> getPortInfoList() {
            return portInfoList;
        }

        public String getTag() {
            return tag;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPortInfoList(List<PortInfo> portInfoList) {
            this.portInfoList = portInfoList;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Nothing here checks that range agrees with port and port_end, or that port_end is not
         * below port. For example, port 80 with port_end 90 and range false is stored as it is,
         * and protocol is free text.
         */
        public static class PortInfo {
            private int index;
            private int port;
            private int port_end;
            private String protocol;
            private boolean range;

            public int getIndex() {
                return index;
            }

            public int getPort() {
                return port;
            }

            public int getPort_end() {
                return port_end;
            }

            public String getProtocol() {
                return protocol;
            }

            public boolean isRange() {
                return range;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setPort(int port) {
                this.port = port;
            }

            public void setPort_end(int port_end) {
                this.port_end = port_end;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            public void setRange(boolean range) {
                this.range = range;
            }
        }
    }
}
