/*
 * Computes the haversine distance between two latitude/longitude points on a 6371 km sphere, as a
 * number or as two-decimal text.
 */
package unnamed;

import java.util.Locale;

public final class DistanceCalculator {
    public static final double EARTH_RADIUS_KM = 6371.0;

    public static String getDistance(double lat1, double lng1, double lat2, double lng2) {
        // Locale.US keeps the decimal separator a dot, whatever the device locale.
        return String.format(Locale.US, "%.2f", calculateDistance(lat1, lng1, lat2, lng2));
    }

    // Great-circle distance (haversine) in km.
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Example: (0,0) to (1,0) gives a ≈ 7.615e-5 and asin(√a) ≈ 0.0087266 rad, times 12742 km
        // ≈ 111.19, shown as "111.19".
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }
}
