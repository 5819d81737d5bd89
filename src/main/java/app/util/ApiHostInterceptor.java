package app.util;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the scheme, host and port of the API base URL setting, keeping its path
 * and query. Used when the base URL is set as a system property, so that PelraLixApi's absolute
 * URLs reach the same server as its relative ones.
 */
public class ApiHostInterceptor implements Interceptor {
    public final HttpUrl target;

    public ApiHostInterceptor(String baseUrl) {
        this.target = HttpUrl.get(baseUrl);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
