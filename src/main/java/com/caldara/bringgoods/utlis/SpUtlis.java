/*
 * Wraps one private SharedPreferences file. Each setter writes one key with apply, and each getter
 * reads it with a default. JSON entries are turned into beans or lists through GsonUtils. Search
 * history is kept per tab under keys such as "search1", and setSearch reads it through getSearch
 * before rewriting it.
 */
package com.caldara.bringgoods.utlis;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.caldara.bringgoods.mode.CompanyInfoBean;
import com.caldara.bringgoods.mode.UserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the app keeps between starts: the logged-in user (the "data" JSON of the login
 * answer), its token and login flag, and a few screen settings.
 */
public class SpUtlis {

    private SharedPreferences sp;

    public SpUtlis(Context context) {
        // Every key below lives in this one file, so the key strings must stay distinct.
        sp = context.getSharedPreferences("bringgoods", Context.MODE_PRIVATE);
    }

    public void saveUser(String json) {
        // apply writes to disk in the background. A getter called later in the same process
        // already sees the new value.
        sp.edit().putString("user", json).apply();
    }

    /**
     * The saved user, or null when none is saved.
     */
    public UserBean getUser() {
        String json = sp.getString("user", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The stored text is the raw JSON given to saveUser, parsed again on every call.
        return GsonUtils.getBean(json, UserBean.class);
    }

    public void setToken(String token) {
        sp.edit().putString("token", token).apply();
    }

    public String getToken() {
        // An empty string means no token has been stored.
        return sp.getString("token", "");
    }

    public void setLogin(boolean login) {
        sp.edit().putBoolean("login", login).apply();
    }

    public boolean isLogin() {
        return sp.getBoolean("login", false);
    }

    public boolean isFistGOMain() {
        return sp.getBoolean("fistGOMain", false);
    }

    public void setisFistGOMain(boolean fist) {
        sp.edit().putBoolean("fistGOMain", fist).apply();
    }

    public String getFarmersLoaction() {
        return sp.getString("farmersLoaction", "");
    }

    public void setFarmersLoaction(String loaction) {
        sp.edit().putString("farmersLoaction", loaction).apply();
    }

    public String getLocation() {
        return sp.getString("location", "");
    }

    public void setLocation(String location) {
        sp.edit().putString("location", location).apply();
    }

    public void setFactoryInfo(String json) {
        sp.edit().putString("factoryInfo", json).apply();
    }

    /**
     * Same pattern as getUser: the result is null until setFactoryInfo has stored some text.
     */
    public CompanyInfoBean getFactoryInfo() {
        String json = sp.getString("factoryInfo", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.getBean(json, CompanyInfoBean.class);
    }

    /**
     * Search history of one tab (1 goods, 2 brand, 3 celebrity), oldest first.
     */
    public List<String> getSearch(int tab) {
        String json = sp.getString("search" + tab, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Gson builds an ArrayList, so setSearch can remove and add entries in it.
        return GsonUtils.getBeanList(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Adds a key to the tab's history; an empty key clears it.
     */
    public void setSearch(int tab, String key) {
        if (TextUtils.isEmpty(key)) {
            // Stores "" instead of removing the key; getSearch reads that as an empty list.
            sp.edit().putString("search" + tab, "").apply();
            return;
        }
        List<String> list = getSearch(tab);
        list.remove(key);
        // Removing first moves a repeated key to the end instead of duplicating it: [a, b] plus a
        // gives [b, a].
        list.add(key);
        sp.edit().putString("search" + tab, new Gson().toJson(list)).apply();
    }
}
