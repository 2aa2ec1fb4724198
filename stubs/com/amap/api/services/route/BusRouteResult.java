// Stand-in for the AMap bus route result (a server's type): never produced, as only drive routes are searched.
package com.amap.api.services.route;

public class BusRouteResult {
}
