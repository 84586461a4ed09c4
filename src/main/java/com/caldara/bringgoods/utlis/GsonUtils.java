/*
 * Splits the server's JSON envelope into its parts. Each getter parses its input anew with
 * JSONObject and returns a default on a parse error. The Gson methods build beans from the
 * extracted text. Callers chain them, for example getData and then getRowsData.
 */
package com.caldara.bringgoods.utlis;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reads the server's envelope {"code":..,"msg":..,"data":..}.
 */
public class GsonUtils {

    /**
     * One Gson instance serves every call.
     */
    private static Gson gson = new Gson();

    /**
     * Primitive int, so that "getCode(x) == Constants.SUCCESS_CODE" compares numbers.
     */
    public static int getCode(String json) {
        try {
            // A missing "code" gives 0 from optInt. Text that isn't a JSON object gives -1.
            return new JSONObject(json).optInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String getMessage(String json) {
        try {
            return new JSONObject(json).optString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Text of "data": a string as it is, an object or array as JSON text.
     */
    public static String getData(String json) {
        try {
            return new JSONObject(json).optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getRowsData(String json) {
        try {
            // Expects the text returned by getData, not the whole envelope.
            return new JSONObject(json).optString("rows");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static <T> T getBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> ArrayList<T> getBeanList(String json, Type type) {
        // The type must describe an ArrayList, such as a TypeToken of ArrayList<FeatureGoods>. The
        // cast to the result is unchecked.
        return gson.fromJson(json, type);
    }
}
