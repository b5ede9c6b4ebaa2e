// Stand-in for the share SDK's platform keys: accepts the WeChat/QQ keys; the stand-in signs in without them.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
