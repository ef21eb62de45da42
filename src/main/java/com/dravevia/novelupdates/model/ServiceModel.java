package com.dravevia.novelupdates.model;

/**
 * One entry of the server list: the service type (100 login, 101 content), its socket address and
 * the url that its relative urls are made whole with.
 */
public class ServiceModel {

    public int type;
    public String ip = "";
    public int port;
    public String serviceUrl = "";

    public int getType() {
        return type;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }
}
