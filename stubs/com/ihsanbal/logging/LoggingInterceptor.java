// Stand-in for ihsanbal's LoggingInterceptor (library not served): an OkHttp interceptor that logs through android.util.Log and proceeds.
package com.ihsanbal.logging;

import android.util.Log;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = builder.level;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        String tag = builder.tag;
        StringBuilder req = new StringBuilder(request.method()).append(' ').append(request.url());
        // Here BASIC logs only the request and response lines, and BODY adds the headers and up to
        // 64 KiB of the body. In the library, BASIC logs headers and body, HEADERS leaves out the
        // body, and BODY leaves out the headers.
        if (level == Level.HEADERS || level == Level.BODY) {
            req.append('\n').append(request.headers());
        }
        Log.println(builder.type, builder.requestTag != null ? builder.requestTag : tag, req.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        StringBuilder res = new StringBuilder().append(response.code()).append(' ')
                .append(response.message()).append(' ').append(request.url())
                .append(" (").append(tookMs).append("ms)");
        if (level == Level.HEADERS || level == Level.BODY) {
            res.append('\n').append(response.headers());
        }
        if (level == Level.BODY) {
            res.append('\n').append(response.peekBody(64 * 1024).string());
        }
        Log.println(builder.type, builder.responseTag != null ? builder.responseTag : tag, res.toString());
        return response;
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int type = Log.INFO;
        private String tag = "LoggingI";
        private String requestTag;
        private String responseTag;

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Level getLevel() {
            return level;
        }

        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
