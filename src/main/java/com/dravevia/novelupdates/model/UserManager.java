package com.dravevia.novelupdates.model;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

public class UserManager {

    public static final String USER_CACHE = "user_cache";
    public static final String USER_INFO = "user_info";

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(UserModel userModel) {
        // The user is stored as JSON under USER_INFO in the USER_CACHE store. logOut overwrites it
        // with an empty UserModel instead of removing it.
        SPUtils.getInstance(USER_CACHE).put(USER_INFO, new Gson().toJson(userModel));
    }

    /**
     * 获取默认用户信息
     */
    public static UserModel getUserInfo() {
        Gson gson = new Gson();
        String json = SPUtils.getInstance(USER_CACHE).getString(USER_INFO, null);
        // With no saved JSON, userModel stays null, and the return below turns that into a new
        // UserModel. Trailing content after the object makes fromJson throw.
        UserModel userModel = json == null ? null : gson.fromJson(json, UserModel.class);
        // This never returns null. A missing entry or an empty token both give a new UserModel.
        return userModel == null || TextUtils.isEmpty(userModel.getToken()) ? new UserModel() : userModel;
    }




    /**
     * 判断是否已登陆
     */
    public static boolean isLogin() {

        UserModel userModel = getUserInfo();
        // A saved user with an empty token has already been replaced by getUserInfo, so only the
        // account is tested here.
        return null != userModel && !TextUtils.isEmpty(userModel.getAccount());
    }





    /**
     * 退出登录
     */
    public static void logOut(Context context) {
        saveUserInfo(new UserModel());
    }

}
