/*
 * Declares paired getter and setter accessors for four fuel price fields: a fuel type string, a
 * double price, a last-update Date and a display order string.
 */
package app.realm;

import java.util.Date;

public interface FuelPriceProxyInterface {
    public String realmGet$fueltype();
    public void realmSet$fueltype(String value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public Date realmGet$lastupdated();
    public void realmSet$lastupdated(Date value);
    public String realmGet$displayorder();
    public void realmSet$displayorder(String value);
}
