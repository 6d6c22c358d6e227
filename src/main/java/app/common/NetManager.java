/*
 * Sends the app's HTTP requests through one Retrofit instance backed by an OkHttp client and hands
 * the outcome to a ResultCallback. The static initializer first calls server() to set the proxy
 * properties, then builds the client. That client's interceptor adds the JSESSIONID cookie held in
 * prefs and redirects to the override server when one is set. request() picks an ApiService call
 * from the ApiRequest, and its response handler decodes the body; on the bitmap path it also
 * stores the session cookie through saveSessionCookie. PrefsHelper.getInstance runs during class
 * loading, so BaseApp.context must be set before NetManager is first used.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.velviro.ybsjyxiongan.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.net.api.ApiRequest;
import app.net.api.ApiService;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetManager {

    /**
     * One Gson instance, used by request() to decode response bodies into the requested class and
     * returned by getGson.
     */
    public static com.google.gson.Gson gson = new com.google.gson.Gson();

    public static PrefsHelper prefs;

    public static PrefsHelper getPrefs() {
        return prefs;
    }

    public static Retrofit retrofit;

    public static com.google.gson.Gson getGson() {
        return gson;
    }

    /**
     * The server that stands in for the app's hosts: system property app.server, e.g.
     * "http://127.0.0.1:9501", or null. When set, the JVM's plain-http connections (BitmapUtils)
     * go to it as their proxy, and createClient's client sends every request to it.
     */
    public static HttpUrl server() {
        // Reads the property on every call, so a change applies to the next request. A value
        // HttpUrl.parse rejects returns null and leaves the proxy properties as they were.
        HttpUrl server = HttpUrl.parse(System.getProperty("app.server", ""));
        if (server != null) {
            System.setProperty("http.proxyHost", server.host());
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        return server;
    }

    static {
        // Called for its side effect, so the http.proxy properties are in place as soon as the
        // class loads, before any other connection is opened.
        server();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://server.example/")
                .client(createClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Callbacks run on the main thread, as Retrofit does on a device.
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
    }

    /**
     * Receives the outcome of request(). Through the callback executor its methods run on the main
     * thread. Where onFinish is called together with onSuccess or onError, it comes first, and
     * some paths call only one method.
     */
    public static abstract class ResultCallback<T> {
        abstract public void onSuccess( T response );
        abstract public void onError( String message );
        abstract public void onFinish();

        /**
         * A non-null result makes request() enqueue this call instead of building one from the
         * ApiRequest. request() calls this method twice and enqueues the second result.
         */
        public Call<ResponseBody> getCall(ApiService apiService) {
            return null;
        }
    }

    public static  OkHttpClient createClient() {
        // Fills the shared prefs field as a side effect; saveSessionCookie writes into that field,
        // so it relies on a client having been built first.
        prefs = PrefsHelper.getInstance();
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        // The session id is read from prefs for every request, so a value saved by
                        // saveSessionCookie is sent with the next call.
                        Request.Builder builder = original.newBuilder()
                                .addHeader("Cookie", "JSESSIONID=" + getPrefs().get("jsessionid", ""));
                        HttpUrl server = server();
                        if (server != null) {
                            // Only scheme, host and port change; path and query built by Retrofit
                            // stay the same. While an override is set, the Retrofit base URL's
                            // host is never contacted.
                            builder.url(original.url().newBuilder().scheme(server.scheme())
                                    .host(server.host()).port(server.port()).build());
                        }
                        Request request = builder.build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(
                        new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                            @Override
                            public void log(String s) {
                                if (s.contains("{")) {
                                    s.contains("}");
                                }
                            }
                        }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        return httpClient;
    }



    /**
     * Uses the application context and returns false when that context is unset or there is no
     * active network.
     */
    public static boolean isNetworkAvailable() {
        if (BaseApp.context != null) {
            ConnectivityManager conn = (ConnectivityManager) BaseApp.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo net = conn.getActiveNetworkInfo();
            if (net != null) {
                return net.isAvailable();
            }
        }
        return false;
    }

    /**
     * The same check as isNetworkAvailable, using the caller's context.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo net = conn.getActiveNetworkInfo();
            if (net != null) {
                return net.isAvailable();
            }
        }
        return false;
    }


    public static void saveSessionCookie(Headers headers) {
        // Case-insensitively takes the first Set-Cookie value mentioning JSESSIONID, splits it on
        // ';' and stores the text after the '=' in that attribute. For example, "JSESSIONID=ab12;
        // Path=/" stores "ab12".
        List<String> mSetSesionCookie = headers.values("Set-Cookie");
        // An attribute with no '=' throws ArrayIndexOutOfBoundsException, which the empty catch
        // swallows, so the stored session id stays unchanged.
        try {
            for (String SessionCookie : mSetSesionCookie) {
                if (!SessionCookie.toUpperCase().contains("JSESSIONID")) {
                    continue;
                } else {
                    String[] acookies = SessionCookie.split(";");
                    for (int k = 0; k < acookies.length; k++) {
                        if (acookies[k].toUpperCase().contains("JSESSIONID")) {
                            String jId = acookies[k].split("=")[1];
                            prefs.put("jsessionid", jId);
                            return;
                        }
                    }
                    // only the first cookie mentioning JSESSIONID is examined
                    return;
                }
            }
        } catch (Exception e) {

        }
    }

    public static byte[] readBytes(InputStream inStream) {
        return readAll(inStream);
    }

    /**
     * Copies in 1 KB chunks until read returns -1. An IOException prints its trace and returns
     * null rather than a partial array; request() reports that null as "read error".
     */
    public static byte[] readAll(InputStream inStream) {
        int len;
        byte[] data = new byte[1024];
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            while ((len = inStream.read(data)) != -1) {
                outStream.write(data, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outStream.toByteArray();
    }

    /**
     * 普通Http请求
     */
    public static <T> void request(final ApiRequest apir,final Class<T> clazz, final ResultCallback<T> callback) {

        // A null request or class returns without calling any callback method.
        if (apir == null || clazz==null) {
            return;
        }
        // The first case that applies wins, in this order: a call from the callback, parts, a
        // multipart body, a JSON body, part params or a single part, plain params, then a bare
        // URL. A request with both a body and params therefore sends only the body.
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call;

        String url = apir.getUrl();

        if (callback != null && callback.getCall(apiService) != null) {
            call = callback.getCall(apiService);
        } else if (apir.getParts() != null) {
            call = apiService.uploadParts(url, apir.getParts());
            Logger.logDebug("apiService.postBody");
        } else if (apir.getMultipartBody() != null) {
            call = apiService.postMultipartStream(url, apir.getMultipartBody());
        } else if (apir.getBody() != null) { //json
            call = apiService.postJson(url, apir.getBody());
        } else if (!apir.getPartParams().isEmpty() || !apir.getParams().isEmpty() || apir.getPart() != null) {
            // partparam
            if (!apir.getPartParams().isEmpty() || apir.getPart() != null) {
                // partparam
                if (apir.getParams().isEmpty()) {
                    if (apir.getPartParams().isEmpty()) {
                        // Reached only with no plain params and no part params, so the single part
                        // is the only content.
                        call = apiService.uploadPart(url, apir.getPart());
                    } else {
                        call = apiService.uploadWithParts(url, apir.getPartParams(), apir.getPart());
                    }
                } else {
                    // Plain params go as text parts beside the part params and the part.
                    for (Map.Entry<String, String> param : apir.getParams().entrySet()) {
                        apir.addPartText(param.getKey(), param.getValue());
                    }
                    call = apiService.uploadWithParts(url, apir.getPartParams(), apir.getPart());
                }
            } else  {
                // simpleparam
                if (apir.getMethod() == ApiRequest.HttpMethod.POST) {
                    // POST with plain params goes as a form, and the loop below only builds a log
                    // line of the pairs.
                    call = apiService.postForm(url, apir.getParams());
                    Map<String, String> maps = apir.getParams();
                    Iterator<String> keys = maps.keySet().iterator();

                    StringBuffer lstr = new StringBuffer();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = maps.get(key);
                        lstr.append(key + " : " + value + ";  ");
                    }
                    Logger.logInfo("【请求参数】" + "Url " + url);
                    Logger.logInfo(lstr.toString());
                } else {
                    call = apiService.getWithQuery(url, apir.getParams());
                }
            }
        } else {
            //no param
            if (apir.getMethod() == ApiRequest.HttpMethod.POST) {
                // With no params of any kind, the method alone chooses between postUrl and getUrl.
                call = apiService.postUrl(url);
            } else {
                call = apiService.getUrl(url);
            }
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                Logger.logError("************************************************************************************");
                Logger.logInfo("request " + response.raw().toString());
                // Retrofit gives a null body for an unsuccessful HTTP status, and that case only
                // calls onFinish.
                ResponseBody resBody = response.body();
                if (resBody != null) {
                    // On the bitmap path, the session cookie is saved and the decoded image goes
                    // to onSuccess without onFinish. If decoding yields null, no callback method
                    // runs.
                    if (clazz == Bitmap.class) {
                        InputStream body = resBody.byteStream();
                        if (body != null) {
                            saveSessionCookie(response.headers());
                            Bitmap bitmap = BitmapFactory.decodeStream(body);
                            if (bitmap != null && callback != null) {

                                callback.onSuccess((T) bitmap);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFinish();
                            }
                        }
                    } else {
                        byte[] bytes = readBytes(resBody.byteStream());
                        if (bytes == null) {
                            if (callback != null) {
                                callback.onFinish();
                                callback.onError("read error");
                            }
                            return;
                        }
                        String resultstr = new String(bytes, Charset.forName("UTF-8"));
                        Object result = resultstr;
                        Logger.logInfo("result " + result);
                        Logger.logError("************************************************************************************");
                        try {
                            // For String.class the body must still parse as a JSON object, or
                            // onError gets the JSONException message: a body of "ok" ends there.
                            // The status is read but does not change the outcome, and the raw text
                            // goes to onSuccess.
                            if (clazz == String.class) {
                                JSONObject json = new JSONObject(resultstr);
                                if (json.has("status")) {
                                    json.getInt("status");
                                }
                            } else {
                                JSONObject json = new JSONObject(resultstr);
                                if (json.has("status")) {
                                    // Statuses 3 and 0 end with onFinish alone, with no onSuccess
                                    // or onError. Any other status, or none, goes on to Gson
                                    // decoding.
                                    int status = json.getInt("status");
                                    if (status == 3) {
                                        String msg = json.optString("msg");
                                        if (callback != null) { callback.onFinish(); }
                                        return;
                                    } else if (status == 0) {
                                        String msg = json.optString("msg");
                                        if (callback != null) { callback.onFinish(); }
                                        return;
                                    }
                                }
                                // A body Gson cannot map onto clazz raises JsonParseException and
                                // ends in onError. A JSON array body has already failed at the
                                // JSONObject parse above.
                                result = gson.fromJson(resultstr, clazz);
                            }
                            if (callback != null) {
                                callback.onFinish();
                                callback.onSuccess((T) result);
                            }
                        } catch (JSONException | com.google.gson.JsonParseException e) {
                            if (callback != null) {
                                callback.onFinish();
                                callback.onError(e.getMessage());
                            }
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
                // Network failures and cancelled calls arrive here; onFinish runs before onError,
                // which gets the throwable's message.
                if (callback != null) {
                    callback.onFinish();
                    callback.onError(t.getMessage());
                }
            }
        });

    }



}
