/*
 * Declares twelve String getters and twelve matching setters, one pair per field name, so stored
 * token data can be read and written through the interface instead of the concrete class. Every
 * value is typed String, including expires_in, issued_at, refresh_count and
 * refresh_token_expires_in, so none of them comes back as a number.
 */
package app.realm;

/**
 * The realmGet$/realmSet$ accessors of AuthResponse, one pair per stored field.
 */
public interface AccessTokenRealmInterface {
    String realmGet$access_token();
    String realmGet$application_name();
    String realmGet$client_id();
    String realmGet$developer_email();
    String realmGet$expires_in();
    String realmGet$issued_at();
    String realmGet$organization_name();
    String realmGet$refresh_count();
    String realmGet$refresh_token_expires_in();
    String realmGet$scope();
    String realmGet$status();
    String realmGet$token_type();
    void realmSet$access_token(String access_token);
    void realmSet$application_name(String application_name);
    void realmSet$client_id(String client_id);
    void realmSet$developer_email(String developer_email);
    void realmSet$expires_in(String expires_in);
    void realmSet$issued_at(String issued_at);
    void realmSet$organization_name(String organization_name);
    void realmSet$refresh_count(String refresh_count);
    void realmSet$refresh_token_expires_in(String refresh_token_expires_in);
    void realmSet$scope(String scope);
    void realmSet$status(String status);
    void realmSet$token_type(String token_type);
}
