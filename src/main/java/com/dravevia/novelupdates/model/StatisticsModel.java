/*
 * Holds one statistics record as eleven String fields. Each field is exposed both as a public
 * field and through a matching getter and setter pair that only reads or assigns it.
 */
package com.dravevia.novelupdates.model;

public class StatisticsModel {

    /**
     * Every field starts null until it is set. The setters accept any value, including null, with
     * no validation or format check, so values such as time and the version fields are stored
     * exactly as given.
     */
    public String account;
    public String appversion;
    public String devcode;
    public String ip;
    public String nettype;
    public String ostype;
    public String osversion;
    public String phonetype;
    public String pid;
    public String tag;
    public String time;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getDevcode() {
        return devcode;
    }

    public void setDevcode(String devcode) {
        this.devcode = devcode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getNettype() {
        return nettype;
    }

    public void setNettype(String nettype) {
        this.nettype = nettype;
    }

    public String getOstype() {
        return ostype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getPhonetype() {
        return phonetype;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
