// Stand-in for AMap's location listener (the served SDK asks its outside servers for a position).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
