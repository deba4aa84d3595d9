/*
 * Retrofit converter that serializes any request body object to a UTF-8 JSON RequestBody with
 * fastjson.
 */
package app.net.convert;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 把请求体用 fastjson 转成 JSON；已经是 {@link RequestBody}（如 multipart）的原样使用
 */
public class JsonRequestConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        // Without this check a multipart or prebuilt body would be serialized as a JSON object.
        if (value instanceof RequestBody) {
            return (RequestBody) value;
        }
        return RequestBody.create(MEDIA_TYPE, JSON.toJSONString(value));
    }
}
