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

import k.l0;

import o.b0;
import o.j0.a;
import o.j0.e_2;
import o.j0.h_2;
import o.j0.l_2;
import o.j0.p_2;
import o.j0.q;
import o.j0.t;

public interface PelraLixApi {
    @e_2("v1/fuel/refdata")
    p.e_2<ModelReferenceData> getReferenceData();

    @e_2("v1/fuel/refdataservicestations")
    p.e_2<ModelReferenceData> getStationReferenceData();

    @e_2("v1/fuel/notifications/settings/{id}")
    p.e_2<b0<ModelUserProfileWrapper>> getUserProfile(@p_2("id") String deviceId);

    @e_2("v1/fuel/messagekeysettings")
    p.e_2<b0<ModelKeySettings>> getMessageKeySettings();

    @l_2("v1/fuel/notifications/settings")
    p.e_2<b0<ModelUserProfile>> updateNotificationSettings(@a ModelUserProfile profile);

    @e_2("v1/fuel/notifications/getfavouritestationprice")
    p.e_2<b0<ModelUserProfileWrapper>> getFavouriteStationPrice(@q("profileId") String deviceId);

    @e_2("v1/fuel/prices/stationwithorder/{id}")
    p.e_2<b0<ModelStationPriceResponse>> getStationWithOrder(@p_2("id") int stationId);

    @l_2("v1/fuel/prices/topapprices")
    p.e_2<b0<ModelTopPriceList>> getTopPrices(@a ModelPriceRequest request);

    @l_2("v1/fuel/prices/appnearby")
    p.e_2<b0<ModelNearMeResponse>> getNearbyPrices(@a ModelNearMeRequest request);

    @l_2("v1/fuel/prices/apptrends")
    p.e_2<b0<ModelTrendList>> getAppTrends(@a ModelPriceRequest request);




    @e_2("https://api.service.example/oauth/client_credential/accesstoken?grant_type=client_credentials")
    p.e_2<AuthResponse> getAccessToken(@h_2("Authorization") String authToken);


    @e_2("https://maps.googleapis.com/maps/api/directions/json?language=en&mode=driving&alternatives=true")
    p.e_2<b0<ModelGoogleResponse>> getDirections(@q("origin") String origin, @q("destination") String destination, @q("avoid") String avoid, @q("key") String apiKey);

    @l_2("v1/fuel/waypoints")
    p.e_2<b0<ModelTripStationResponse>> getWaypoints(@a ModelTripRequest tripRequest);

    @e_2("https://cdn.service.example/CDN/img/fuel-tas/android/{imgName}_logo.png")
    @t
    p.e_2<b0<l0>> getBrandLogo(@p_2("imgName") String apiToken);
}
