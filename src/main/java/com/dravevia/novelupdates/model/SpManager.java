package com.dravevia.novelupdates.model;

import com.blankj.utilcode.util.SPUtils;

public class SpManager {

    public static void putDeviceId(String bCid) {
        // The read and the write both use SPUtils.getInstance("", 0) and the key "DeviceId", so they must stay
        // identical.
        SPUtils.getInstance("", 0).put("DeviceId", bCid);
    }

    public static String getDeviceId() {
        return SPUtils.getInstance("", 0).getString("DeviceId");
    }

}
