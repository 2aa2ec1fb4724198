/*
 * Immutable holder of one location fix, which LocationHelper posts on the EventBus.
 */
package unnamed;

import com.amap.api.location.AMapLocation;

public class LocationEvent {
    public final AMapLocation location;

    public LocationEvent(AMapLocation location) {
        this.location = location;
    }

    public AMapLocation getLocation() {
        return location;
    }
}
