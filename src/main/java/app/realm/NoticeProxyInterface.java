/*
 * Declares get and set pairs for nine notice fields: two int numbers, four Strings (androidAppId,
 * title, message and link) and three boolean flags. Every setter takes the same type its getter
 * returns.
 */
package app.realm;

public interface NoticeProxyInterface {
    /**
     * The two int fields are plain ints, so they cannot hold null.
     */
    public int realmGet$androidCurrentVersion();
    public void realmSet$androidCurrentVersion(int value);
    public int realmGet$androidMinimumBuild();
    public void realmSet$androidMinimumBuild(int value);
    public String realmGet$androidAppId();
    public void realmSet$androidAppId(String value);
    public boolean realmGet$showMessage();
    public void realmSet$showMessage(boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public boolean realmGet$actionButton();
    public void realmSet$actionButton(boolean value);
    public boolean realmGet$dismissable();
    public void realmSet$dismissable(boolean value);
}
