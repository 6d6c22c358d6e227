/*
 * Wraps one private SharedPreferences file in a single shared instance, created lazily. Values are
 * read and written through the typed accessor chosen by each value's runtime class. getInstance
 * builds the instance from BaseApp.context on first use, so that context must be set first.
 * NetManager stores and reads the session id through it.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviro.ybsjyxiongan.BaseApp;

public class PrefsHelper {

    public static String prefsName = "com.velviro.ybsjyxiongan";

    public SharedPreferences sharedPrefs;

    public PrefsHelper(Context context, String prefsName) {

        sharedPrefs = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
    }

    public static PrefsHelper instance;

    public static PrefsHelper getInstance () {
        // Built on the first call only; later calls return the same object whatever
        // BaseApp.context holds by then.
        if (instance == null) {
            instance = new PrefsHelper(BaseApp.context, prefsName);
        }
        return instance;
    }

    /**
     * 根据默认值的类型返回相应的数据类型
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        // The default's class picks the accessor, so get("jsessionid", "") reads a String and
        // get("n", 0) reads an Integer. A null key or default, or an unsupported type such as
        // Double, returns null.
        if (defValue != null && key != null) {
            Class<?> clazz = defValue.getClass();
            if (clazz == Integer.class || clazz ==  int.class) {
                return (T) Integer.valueOf(sharedPrefs.getInt(key,(Integer)defValue));
            } else if (clazz == Boolean.class || clazz == boolean.class) {
                return (T) Boolean.valueOf(sharedPrefs.getBoolean(key,(Boolean)defValue));
            } else if (clazz == Float.class || clazz == float.class) {
                return (T) Float.valueOf(sharedPrefs.getFloat(key,(Float)defValue));
            } else if (clazz == Long.class || clazz == long.class) {
                return (T) Long.valueOf(sharedPrefs.getLong(key,(Long)defValue));
            } else if (clazz == String.class) {
                return (T) sharedPrefs.getString(key,(String)defValue);
            }
        }
        return null;
    }

    public <T> void put(String key, T value) {
        putAll(new String[]{key}, new Object[]{value});
    }

    public <T> void putAll(String[] key, T[] value) {
        if (value != null && key != null) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            for (int i = 0; i < value.length; i ++) {
                T v = value[i];
                // When keys run out, the remaining values reuse the last key: keys {"a"} with
                // values {1, 2} write 1 and then 2 to "a", and 2 is stored. A null value throws
                // NullPointerException from getClass, and unsupported types are skipped.
                String k = key[i >= key.length ? key.length-1 : i];
                Class<?> clazz = v.getClass();
                if (clazz == Integer.class || clazz ==  int.class) {
                    editor.putInt(k,(Integer)v);
                } else if (clazz == Boolean.class || clazz == boolean.class) {
                    editor.putBoolean(k,(Boolean)v);
                } else if (clazz == Float.class || clazz == float.class) {
                    editor.putFloat(k,(Float)v);
                } else if (clazz == Long.class || clazz == long.class) {
                    editor.putLong(k,(Long)v);
                } else if (clazz == String.class) {
                    editor.putString(k,(String)v);
                }
            }
            // commit writes synchronously before returning.
            editor.commit();
        }
    }
}
