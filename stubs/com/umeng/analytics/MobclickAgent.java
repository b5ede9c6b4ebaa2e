// Stand-in for Umeng's analytics agent (the served package's bytecode fails verification under Robolectric): keeps the scenario, sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private static EScenarioType scenarioType;

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }
}
