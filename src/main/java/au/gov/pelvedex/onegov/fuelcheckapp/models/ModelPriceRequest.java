package au.gov.pelvedex.onegov.fuelcheckapp.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the top prices and price trends requests. An empty latitude and longitude asks for the
 * state-wide figures; an empty brand list means all brands.
 */
public class ModelPriceRequest {

    public String fueltype;

    public String latitude = "";

    public String longitude = "";

    public List<String> brand = new ArrayList<>();

    public boolean sortascending;

    public String sortby;

    public String namedlocation;

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }
}
