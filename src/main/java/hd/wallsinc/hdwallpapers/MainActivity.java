/*
 * Launcher activity with no layout of its own; the fragment supplies the screen.
 */
package hd.wallsinc.hdwallpapers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import hd.wallsinc.hdwallpapers.fragment.MainFragment;

/**
 * Launcher activity: hosts MainFragment as its whole content.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After a recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainFragment())
                    .commit();
        }
    }
}
