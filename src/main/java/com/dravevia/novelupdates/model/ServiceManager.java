/*
 * Stores one service address per type in its own SPUtils preferences file, named serviceType plus
 * the type. For example, type 2 uses the file "Type2", which holds the IP, port and URL under the
 * three key fields.
 */
package com.dravevia.novelupdates.model;

import com.blankj.utilcode.util.SPUtils;

public class ServiceManager {
    /**
     * These public static non-final fields name the file prefix and the keys; changing them at
     * runtime makes values stored earlier unreachable.
     */
    public static String serviceType = "Type";
    public static String serviceIp = "IP";
    public static String servicePort = "Port";
    public static String serviceUrl = "Url";

    //清除对应服务信息
    public static void clearService(ServiceModel baseModel){
        SPUtils sp = SPUtils.getInstance(serviceType+baseModel.getType());
        sp.clear();
    }
    //获取对应类型服务地址和端口
    public static ServiceModel getServiceForType(int type){
        ServiceModel sm = new ServiceModel();
        sm.setIp( SPUtils.getInstance(serviceType+type).getString(serviceIp,""));
        // A type that was never saved, or was just cleared, yields an empty IP and URL and port 0,
        // never null.
        sm.setPort( SPUtils.getInstance(serviceType+type).getInt(servicePort,0));
        sm.setServiceUrl( SPUtils.getInstance(serviceType+type).getString(serviceUrl,""));
        return sm;
    }
    //存储服务地址和端口
    public static void setServiceForType(ServiceModel baseModel){
        SPUtils.getInstance(serviceType+baseModel.getType()).put(serviceUrl,baseModel.getServiceUrl());
        SPUtils.getInstance(serviceType+baseModel.getType()).put(serviceIp,baseModel.getIp());
        SPUtils.getInstance(serviceType+baseModel.getType()).put(servicePort,baseModel.getPort());
    }
}
