/*
 * Holds one Gson instance, created at class load and shared by all callers.
 */
package com.bradarix.wuli.utils;

import com.google.gson.Gson;

public class GsonUtils
{
    private static final Gson gson;
    static {

        gson = new Gson();
    }

    public static Gson getGson()
    {
        return gson;
    }
}
