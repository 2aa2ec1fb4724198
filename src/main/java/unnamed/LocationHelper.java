/*
 * Process-wide helper that asks the AMap client for single location fixes. It keeps the last good
 * fix and broadcasts it as a sticky LocationEvent on the default EventBus.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.greenrobot.eventbus.EventBus;

public class LocationHelper implements AMapLocationListener {
    private static LocationHelper instance;
    public final Context context;
    /**
     * Null until the first successful fix arrives.
     */
    public AMapLocation lastLocation;

    private LocationHelper(Context context) {
        this.context = context;
    }

    public static synchronized LocationHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The instance is keyed by the application context; a different one replaces the instance
        // and drops its lastLocation.
        if (instance == null || instance.context != app) {
            instance = new LocationHelper(app);
        }
        return instance;
    }

    public void startLocation() {
        AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Each startLocation() call asks for one fix only, so it must be called again to get a
        // newer one.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(this);
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 marks a successful fix; failed fixes are dropped and the previous
        // lastLocation stays.
        if (location != null && location.getErrorCode() == 0) {
            lastLocation = location;
            // Sticky, so subscribers that register later still receive the latest fix.
            EventBus.getDefault().postSticky(new LocationEvent(location));
        }
    }

    public AMapLocation getLastLocation() {
        return lastLocation;
    }
}
