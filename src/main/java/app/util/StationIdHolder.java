/*
 * An immutable holder of one station id, usable as an f0.
 */
package app.util;

import app.realm.f0;

public final class StationIdHolder implements f0 {

    public final int stationId;

    public StationIdHolder(final int stationId) {
        super();
        this.stationId = stationId;
    }
}
