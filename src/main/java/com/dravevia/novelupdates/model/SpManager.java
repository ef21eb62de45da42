package com.dravevia.novelupdates.model;

import c.c.a.a.c_2;

public class SpManager {

    public static void putDeviceId(String bCid) {
        // The read and the write both use c_2.c("", 0) and the key "DeviceId", so they must stay
        // identical.
        c_2.c("", 0).b("DeviceId", bCid);
    }

    public static String getDeviceId() {
        return c_2.c("", 0).a("DeviceId");
    }

}
