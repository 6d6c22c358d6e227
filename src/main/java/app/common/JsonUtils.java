package app.common;

public class JsonUtils
{
    public static final c.h.a.f gson;

    static
    {
        c.h.a.g gb = new c.h.a.g();
        gb.c();
        gson = gb.b();
    }

    /**
     * Input that StringUtils.isEmpty accepts yields null instead of a parse error.
     */
    public static <T> T fromJson(String json, Class<T> classOfT)
    {
        if (StringUtils.isEmpty(json))
        {
            return null;
        }

        return gson.i(json, classOfT);
    }


    public static String toJson(Object src)
    {
        // A null object serializes to an empty string, not the text null.
        if (null == src)
        {
            return "";
        }

        return gson.r(src);
    }
}
