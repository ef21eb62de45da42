package com.dravevia.novelupdates.model;

import c.c.a.a.c_2;

public class ServiceManager {
    public static String serviceType = "Type";
    public static String serviceIp = "IP";
    public static String servicePort = "Port";
    public static String serviceUrl = "Url";

    //清除对应服务信息
    public static void clearService(ServiceModel baseModel){
        // Each service type has its own store, named "Type" plus the type. For example, type 2
        // uses "Type2". Clearing it drops IP, port and URL for that type only.
        c_2 mmkv = c_2 .b(serviceType+baseModel.getType());
        mmkv.a.edit().clear().apply();
    }
    //获取对应类型服务地址和端口
    public static ServiceModel getServiceForType(int type){
        ServiceModel sm = new ServiceModel();
        // Missing entries default to "" for IP and URL and to 0 for port.
        sm.setIp( c_2.b(serviceType+type).a(serviceIp,""));
        sm.setPort( c_2.b(serviceType+type).a(servicePort,0));
        sm.setServiceUrl( c_2.b(serviceType+type).a(serviceUrl,""));
        return sm;
    }
    //存储服务地址和端口
    public static void setServiceForType(ServiceModel baseModel){
        c_2.b(serviceType+baseModel.getType()).b(serviceUrl,baseModel.getServiceUrl());
        c_2.b(serviceType+baseModel.getType()).b(serviceIp,baseModel.getIp());
        c_2.b(serviceType+baseModel.getType()).b(servicePort,baseModel.getPort());
    }
}
