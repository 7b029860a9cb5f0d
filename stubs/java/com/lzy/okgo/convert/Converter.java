// Stand-in for OkGo 3.0.x com.lzy.okgo.convert.Converter: turns the okhttp response into the result.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
