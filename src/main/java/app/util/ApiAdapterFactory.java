/*
 * Implements k0.c_2 with no members; the constructor ignores its StationIdHolder argument.
 */
package app.util;

import app.realm.k0;

public class ApiAdapterFactory implements k0.c_2 {


    public ApiAdapterFactory(StationIdHolder stationIdHolder) {
    }


}
