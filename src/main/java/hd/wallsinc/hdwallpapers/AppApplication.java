/*
 * Application subclass that stores itself in a static field during onCreate, so code without a
 * Context can reach it through getInstance.
 */
package hd.wallsinc.hdwallpapers;

import android.app.Application;

public class AppApplication extends Application {
    private static AppApplication instance;

    /**
     * Null until the application has been created.
     */
    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
