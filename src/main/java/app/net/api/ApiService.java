package app.net.api;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网络请求接口，返回 ResponseBody
 */
public interface ApiService {
    //发送表单，即 content-type = application/x-www-form-urlencoded
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postForm(@Url String url, @FieldMap Map<String, String> maps);

    //发送实体对象作为请求体
    @POST
    Call<ResponseBody> postJson(@Url String url, @Body Object jsonText);

    //参数注解，参数以 key-value 形式组合在 url后面
    @GET
    Call<ResponseBody> getWithQuery(@Url String url, @QueryMap Map<String, String> map);

    //无参数get
    @GET
    Call<ResponseBody> getUrl(@Url String url);

    //无参数post
    @POST
    Call<ResponseBody> postUrl(@Url String url);

    //上传字节流
    @POST
    Call<ResponseBody> postMultipartStream(@Url String url, @Body MultipartBody stream);

    //上传 MultipartBody
    @POST
    Call<ResponseBody> postMultipartBody(@Url String url, @Body MultipartBody multipartBody);

    //文件上传
    @Multipart
    @POST
    Call<ResponseBody> uploadPart(@Url String url, @Part MultipartBody.Part part);

    //多参数，上传多个mediaType
    @Multipart
    @POST
    Call<ResponseBody> uploadWithParts(@Url String url,
                                       @PartMap()
                                               Map<String, RequestBody> partMap, @Part MultipartBody.Part part);

    //多文件上传:
    @Multipart
    @POST
    Call<ResponseBody> uploadParts(@Url String url,
                                   @Part
                                           List<MultipartBody.Part> file);
}
