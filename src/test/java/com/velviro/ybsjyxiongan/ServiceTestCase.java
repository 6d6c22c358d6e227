/*
 * Service-test helpers that talk to the server replacement over HTTP without going through the
 * app's screens. serverData posts a form and returns the answer's "data" member. signIn chains two
 * such calls and writes the log-in into the app's preferences. pictureFromGallery writes a small
 * PNG to the cache directory and wraps its file Uri as the intent a gallery returns.
 */
package com.velviro.ybsjyxiongan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import app.common.PrefsHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the service screens' tests. */
public abstract class ServiceTestCase extends AppTestCase {

    /** Signs in through the server's text-message log-in and stores it as LoginActivity does. */
    protected static String signIn(String mobile) {
        // The code request comes first; the log-in then uses the code the server holds for that
        // number.
        serverData("/mobile/login/adminChart.do", "mobile", mobile);
        String userid = serverData("/mobile/login/Authenticatelogin.do", "mobile", mobile, "code", server.smsCode(mobile))
                .getAsJsonObject().get("userid").getAsString();
        // The same two keys that LoginActivity writes.
        PrefsHelper.getInstance().put("LoginKeys_login_name", userid);
        PrefsHelper.getInstance().put("LoginKeys_alreadyLogin", true);
        return userid;
    }

    /** A picture file, as the gallery hands it back. */
    protected static Intent pictureFromGallery(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // An 8 by 8 blue image: only a decodable picture file is needed.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** The "data" the server answers to a form POST of path with the given name, value pairs. */
    protected static JsonElement serverData(String path, String... form) {
        StringBuilder body = new StringBuilder();
        // form holds name, value pairs; an odd count throws at form[i + 1]. Example: ("mobile", "1
        // 3") gives mobile=1+3.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i > 0 ? "&" : "").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
            // Output enabled makes the request a POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // Gson returns null when there is no "data" member, and throws when the answer is
                // not a JSON object.
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
            }
        } catch (Exception e) {
            // Any failure, including an error status that makes getInputStream throw, fails the
            // test with its cause.
            throw new AssertionError(e);
        }
    }
}
