// Stand-in for LitePal: initialize(Context) keeps the application context; the app defines no LitePal models, so no database is opened.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
