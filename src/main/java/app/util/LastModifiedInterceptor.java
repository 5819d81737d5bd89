package app.util;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelLastModified;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the Last-Modified value stored for a URL as If-Modified-Since and stores the
 * Last-Modified value of the reply.
 */
public class LastModifiedInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Response response = chain.proceed(request.newBuilder()
                .header("If-Modified-Since", ModelLastModified.getLastModifiedTime(url))
                .build());
        String lastModified = response.header("Last-Modified");
        if (lastModified != null) {
            ModelLastModified.setLastModifiedValue(url, lastModified);
        }
        return response;
    }
}
