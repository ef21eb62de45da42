/*
 * Holds an account name and session token as plain mutable fields with getters and setters; both
 * start empty rather than null.
 */
package com.dravevia.novelupdates.model;

/**
 * The logged-in user; UserManager saves it as JSON.
 */
public class UserModel {

    public String account = "";
    public String token = "";

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
