/*
 * Abstract Application base whose subclasses must supply an app name.
 */
package cn.sinata.xldutils;

import android.app.Application;

/**
 * 应用基类
 */
public abstract class BaseApplication extends Application {

    protected abstract String getAppName();
}
