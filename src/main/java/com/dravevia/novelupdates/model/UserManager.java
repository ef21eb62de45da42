package com.dravevia.novelupdates.model;

import android.content.Context;
import android.text.TextUtils;

import c.c.a.a.c_2;
import c.f.c.c0.t;
import c.f.c.e0.a_2;
import c.f.c.e0.b_2;
import c.f.c.e0.d_2;
import c.f.c.j;
import c.f.c.p;
import c.f.c.w;

import java.io.IOException;
import java.io.StringReader;

public class UserManager {

    public static final String USER_CACHE = "user_cache";
    public static final String USER_INFO = "user_info";

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(UserModel userModel) {
        // The user is stored as JSON under USER_INFO in the USER_CACHE store. logOut overwrites it
        // with an empty UserModel instead of removing it.
        c_2.b(USER_CACHE).b(USER_INFO, new j().a(userModel));
    }

    /**
     * 获取默认用户信息
     */
    public static UserModel getUserInfo() {
        j gson = new j();
        String json = c_2.b(USER_CACHE).a(USER_INFO);
        Object parsed;
        // With no saved JSON, parsed stays null, and the return below turns that into a new
        // UserModel.
        if (json == null) {
            parsed = null;
        } else {
            a_2 reader = new a_2(new StringReader(json));
            reader.b = gson.i;
            parsed = gson.a(reader, UserModel.class);
            // 确认整个 JSON 文档都已被读取
            if (parsed != null) {
                try {
                    // Trailing content after the object raises p, so a corrupted entry throws out
                    // of this method instead of being half-read.
                    if (reader.r() != b_2.END_DOCUMENT) {
                        throw new p("JSON document was not fully consumed.");
                    }
                } catch (d_2 e) {
                    throw new w(e);
                } catch (IOException e) {
                    throw new p(e);
                }
            }
        }
        Class wrapperType = t.a.get(UserModel.class);
        UserModel userModel = (UserModel) (wrapperType == null ? UserModel.class : wrapperType).cast(parsed);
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
