/*
 * Declares the app's HTTP endpoints for Retrofit, each returning an RxJava 1 Observable that makes
 * the request when subscribed. Relative paths resolve against the Retrofit base URL, while the
 * token, directions and brand-logo methods use absolute URLs that bypass it. Methods returning
 * Response<T> emit the response for any HTTP status, so callers must check the code. Methods
 * returning the bare model emit HttpException for non-2xx codes instead.
 */
package app.util;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AuthModels.AuthResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelKeySettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelPriceRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTopPriceList;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTrendList;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelGoogleResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelNearMeResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelTripRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelTripStationResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelReferenceData;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfileWrapper;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PelraLixApi {
    @GET("v1/fuel/refdata")
    Observable<ModelReferenceData> getReferenceData();

    @GET("v1/fuel/refdataservicestations")
    Observable<ModelReferenceData> getStationReferenceData();

    /**
     * The {id} segment is filled with deviceId, URL-encoded by Retrofit.
     */
    @GET("v1/fuel/notifications/settings/{id}")
    Observable<Response<ModelUserProfileWrapper>> getUserProfile(@Path("id") String deviceId);

    @GET("v1/fuel/messagekeysettings")
    Observable<Response<ModelKeySettings>> getMessageKeySettings();

    @POST("v1/fuel/notifications/settings")
    Observable<Response<ModelUserProfileWrapper>> updateNotificationSettings(@Body ModelUserProfile profile);

    /**
     * The device id is sent as the profileId query parameter.
     */
    @GET("v1/fuel/notifications/getfavouritestationprice")
    Observable<Response<ModelUserProfileWrapper>> getFavouriteStationPrice(@Query("profileId") String deviceId);

    @GET("v1/fuel/prices/stationwithorder/{id}")
    Observable<Response<ModelStationPriceResponse>> getStationWithOrder(@Path("id") int stationId);

    @POST("v1/fuel/prices/topapprices")
    Observable<Response<ModelTopPriceList>> getTopPrices(@Body ModelPriceRequest request);

    @POST("v1/fuel/prices/appnearby")
    Observable<Response<ModelNearMeResponse>> getNearbyPrices(@Body ModelNearMeRequest request);

    @POST("v1/fuel/prices/apptrends")
    Observable<Response<ModelTrendList>> getAppTrends(@Body ModelPriceRequest request);




    /**
     * The Authorization header value is sent exactly as passed; grant_type is fixed in the URL.
     */
    @GET("https://api.service.example/oauth/client_credential/accesstoken?grant_type=client_credentials")
    Observable<AuthResponse> getAccessToken(@Header("Authorization") String authToken);


    /**
     * Language, driving mode and alternative routes are fixed in the URL. Retrofit appends the
     * four query parameters and leaves out any that are null, such as a null avoid.
     */
    @GET("https://maps.googleapis.com/maps/api/directions/json?language=en&mode=driving&alternatives=true")
    Observable<Response<ModelGoogleResponse>> getDirections(@Query("origin") String origin, @Query("destination") String destination, @Query("avoid") String avoid, @Query("key") String apiKey);

    @POST("v1/fuel/waypoints")
    Observable<Response<ModelTripStationResponse>> getWaypoints(@Body ModelTripRequest tripRequest);

    /**
     * The brand name is URL-encoded into the file name, so "caltex woolworths" requests
     * caltex%20woolworths_logo.png. The image bytes arrive raw in the ResponseBody.
     */
    @GET("https://cdn.service.example/CDN/img/fuel-tas/android/{imgName}_logo.png")
    Observable<Response<ResponseBody>> getBrandLogo(@Path("imgName") String brandName);
}
