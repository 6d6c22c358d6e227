package app.common;

public class JsonUtils
{
    public static final com.google.gson.Gson gson;

    static
    {
        com.google.gson.GsonBuilder gb = new com.google.gson.GsonBuilder();
        gb.disableHtmlEscaping();
        gson = gb.create();
    }

    public static <T> T fromJson(String json, Class<T> classOfT)
    {
        if (StringUtils.isEmpty(json))
        {
            // Input that StringUtils.isEmpty reports as empty yields null instead of reaching
            // Gson.
            return null;
        }

        return gson.fromJson(json, classOfT);
    }


    public static String toJson(Object src)
    {
        if (null == src)
        {
            // A null object serializes to an empty string, not the text null.
            return "";
        }

        return gson.toJson(src);
    }
}
