/*
 * Holds the app-specific message permission name as a compile-time string constant.
 */
package com.zalrotro.uvyuyin;

public final class Manifest {
  public static final class permission {
    /**
     * 极光推送
     */
    public static final String JPUSH_MESSAGE="com.zalrotro.uvyuyin.permission.JPUSH_MESSAGE";
  }
}
