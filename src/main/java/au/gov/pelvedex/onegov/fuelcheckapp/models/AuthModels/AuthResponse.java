/*
 * Holds the token response of an authentication call as a Realm object, with Gson filling each
 * public field from the JSON key named in its annotation. Every value is kept as a String,
 * including the numeric-looking expiry and count keys, so callers must parse them before doing
 * arithmetic. The realmGet$ and realmSet$ methods implement AccessTokenRealmInterface by reading
 * and writing the public fields directly. The plain getters and setters for the token and email
 * delegate to them, so both paths see the same values.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.AuthModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.AccessTokenRealmInterface;

/**
 * Class to store the authentication response
 */
public class AuthResponse extends RealmObject implements AccessTokenRealmInterface {

    /**
     * Gson treats the annotation value as one literal key, dot included, not as a nested path. As
     * the Realm primary key, this email identifies the stored record, so two stored responses
     * cannot share one email.
     */
    @SerializedName("developer.email")
    @PrimaryKey
    public String developer_email;
    @SerializedName("access_token")
    public String access_token;
    @SerializedName("scope")
    public String scope;
    @SerializedName("token_type")
    public String token_type;
    @SerializedName("refresh_token_expires_in")
    public String refresh_token_expires_in;
    @SerializedName("status")
    public String status;
    @SerializedName("expires_in")
    public String expires_in;
    @SerializedName("refresh_count")
    public String refresh_count;
    @SerializedName("client_id")
    public String client_id;
    @SerializedName("issued_at")
    public String issued_at;
    @SerializedName("organization_name")
    public String organization_name;
    @SerializedName("application_name")
    public String application_name;

    /**
     * Reads through the interface accessor rather than the field, so a change to
     * realmGet$access_token changes what this getter returns.
     */
    public String getAccess_token() {
        return realmGet$access_token();
    }

    public String getDeveloper_email() {
        return realmGet$developer_email();
    }

    /**
     * Writes through realmSet$access_token, so despite the different parameter name the value
     * lands in the access_token field.
     */
    public void setAccess_token(String tokenid) {
        realmSet$access_token(tokenid);
    }

    public void setDeveloper_email(String email) {
        realmSet$developer_email(email);
    }

    @Override
    public String realmGet$access_token() {
        return access_token;
    }

    @Override
    public String realmGet$application_name() {
        return application_name;
    }

    @Override
    public String realmGet$client_id() {
        return client_id;
    }

    @Override
    public String realmGet$developer_email() {
        return developer_email;
    }

    @Override
    public String realmGet$expires_in() {
        return expires_in;
    }

    @Override
    public String realmGet$issued_at() {
        return issued_at;
    }

    @Override
    public String realmGet$organization_name() {
        return organization_name;
    }

    @Override
    public String realmGet$refresh_count() {
        return refresh_count;
    }

    @Override
    public String realmGet$refresh_token_expires_in() {
        return refresh_token_expires_in;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$token_type() {
        return token_type;
    }

    /**
     * Each realmSet$ method here is a plain field assignment with no validation, so null or empty
     * strings are stored as given.
     */
    @Override
    public void realmSet$access_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public void realmSet$application_name(String application_name) {
        this.application_name = application_name;
    }

    @Override
    public void realmSet$client_id(String client_id) {
        this.client_id = client_id;
    }

    @Override
    public void realmSet$developer_email(String developer_email) {
        this.developer_email = developer_email;
    }

    @Override
    public void realmSet$expires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    @Override
    public void realmSet$issued_at(String issued_at) {
        this.issued_at = issued_at;
    }

    @Override
    public void realmSet$organization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    @Override
    public void realmSet$refresh_count(String refresh_count) {
        this.refresh_count = refresh_count;
    }

    @Override
    public void realmSet$refresh_token_expires_in(String refresh_token_expires_in) {
        this.refresh_token_expires_in = refresh_token_expires_in;
    }

    @Override
    public void realmSet$scope(String scope) {
        this.scope = scope;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$token_type(String token_type) {
        this.token_type = token_type;
    }
}
