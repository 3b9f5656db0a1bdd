package com.tencent.mmkv;

/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library is built for Android's libc and can't load in a
 * desktop JVM. Only the members the app calls, with MMKV's contract: the store is its own editor, every put is
 * written at once (into the platform's preferences file named after the id, so values last across restarts), and
 * apply()/commit() have nothing left to do.
 */

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;

    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    public static String initialize(Context context) {
        // Unlike MMKV, no native library is loaded here; initialize only keeps the application
        // context, which mmkvWithID then needs.
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return store.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return store.getBoolean(key, defValue);
    }

    public MMKV edit() {
        return this;
    }

    public MMKV putString(String key, String value) {
        store.edit().putString(key, value).commit();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        store.edit().putBoolean(key, value).commit();
        return this;
    }

    public MMKV remove(String key) {
        store.edit().remove(key).commit();
        return this;
    }

    public boolean commit() {
        return true;
    }

    public void apply() {
    }
}
