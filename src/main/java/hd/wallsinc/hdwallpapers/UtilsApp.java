package hd.wallsinc.hdwallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UtilsApp {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens this app's store page.
     */
    public static void goToApp(Activity activity) {
        goToAppinStore(activity, activity.getPackageName());
    }

    /**
     * Shares this app's store link as plain text.
     */
    public static void shareLinkGP(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_LINK + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    /**
     * Opens the store page of the given package.
     */
    public static void goToAppinStore(Context context, String packageApp) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + packageApp)));
    }
}
