// Stand-in for an AMap location result (the served SDK asks its outside servers for a position): an error code, a place and a city.
package com.amap.api.location;

public class AMapLocation {
    /** No position can be had here: the location service is a device and network service that this host lacks. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;

    private final int errorCode;
    private final String poiName;
    private final String city;

    public AMapLocation(int errorCode, String poiName, String city) {
        this.errorCode = errorCode;
        this.poiName = poiName;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getCity() {
        return city;
    }
}
