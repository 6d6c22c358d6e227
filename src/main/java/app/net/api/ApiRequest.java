/*
 * Holds everything needed for one HTTP call: the method (GET by default), the url, plain query or
 * form params, text multipart fields, and optional body, part and multipart objects. The Builder
 * edits a single ApiRequest that it creates up front, and build() returns that same instance. The
 * builder has no setters for the body and multipart fields, and only parts has a public setter.
 * The getters hand out the live maps and list.
 */
package app.net.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求参数
 */
public class ApiRequest {

    //请求方式
    public enum HttpMethod {
        POST, GET
    }

    public HttpMethod method = HttpMethod.GET;

    public Object body;
    public String url;
    public MultipartBody.Part part;
    public MultipartBody multipartBody;

    //多文件上传
    public List<MultipartBody.Part> parts;

    /**
     * Keys are unique; adding an existing key replaces its earlier value.
     */
    public Map<String, String> params = new HashMap<>();
    public Map<String, RequestBody> partParams = new HashMap<>();

    //用户添加参数也可以直接调用builder的方法
    public void addPartText(String key, String content) {
        // Each text field is wrapped as a text/plain request body.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("text/plain"), content);
        partParams.put(key, requestBody);
    }

    public void addParam(String key ,String value) {
        params.put(key, value);
    }

    public HttpMethod getMethod() {
        return method;
    }

    public MultipartBody getMultipartBody() {
        return multipartBody;
    }

    public List<MultipartBody.Part> getParts() {
        return parts;
    }

    public Object getBody() {
        return body;
    }

    public MultipartBody.Part getPart() {
        return part;
    }

    public Map<String, RequestBody> getPartParams() {
        return partParams;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public void setParts(List<MultipartBody.Part> parts) {
        this.parts = parts;
    }

    public static class Builder{
        public ApiRequest request;

        public Builder() {
            request = new ApiRequest();
        }

        public Builder method(HttpMethod method) {
            request.method = method;
            return this;
        }
        public Builder url(String url) {
            request.url = url;
            return this;
        }

        public Builder addPartText(String key, String content) {
            request.addPartText(key, content);
            return this;
        }

        public Builder addIntParam(String name, int value) {
            // The int is turned into text by string concatenation, so 42 becomes "42".
            request.addParam(name, ""+value);
            return this;
        }

        public Builder addParam(String key ,String value) {
            request.addParam(key, value);
            return this;
        }

        public ApiRequest build() {
            // Returns the same instance the builder holds, so any later builder calls still change
            // this request.
            return request;
        }
    }
}
