/*
 * Turns a whole Retrofit response body into an object of the given type by reading it as UTF-8
 * text and parsing that with fastjson.
 */
package app.net.convert;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Type type;

    public JsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource buffer = Okio.buffer(value.source());
        String result;
        try {
            result = buffer.readUtf8();
        } finally {
            // Closing in finally releases the body's source even when reading fails.
            buffer.close();
        }
        return JSON.parseObject(result, type);
    }
}
