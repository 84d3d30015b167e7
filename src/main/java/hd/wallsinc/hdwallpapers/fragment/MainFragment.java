/*
 * Hosts the main screen: a tabbed pager, a side drawer with rate, share, about and box entries, a
 * reload button, and a switch for wallpaper auto-change. The switch state is stored in the
 * "AutoChangeWallpaper" preferences together with a link and size fetched from the repository. A
 * broadcast alarm aimed at AlarmReceiver is then set or cancelled to match. initData wires
 * everything through the views found by initView, so initView must run first. onResume reads the
 * saved state back, sets the switch and reapplies the alarm.
 */
package hd.wallsinc.hdwallpapers.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalbevik.base.android.BaseButton;
import com.jalbevik.base.component.BaseFragment;
import com.jalbevik.base.services.api.ApiCallBack;
import com.jalbevik.base.services.api.ApiResponse;
import com.jalbevik.base.util.NetworkUtil;

import hd.wallsinc.hdwallpapers.AboutDisclaimeActivity;
import hd.wallsinc.hdwallpapers.BoxActivity;
import hd.wallsinc.hdwallpapers.NotificationActivity;
import hd.wallsinc.hdwallpapers.R;
import hd.wallsinc.hdwallpapers.UtilsApp;
import hd.wallsinc.hdwallpapers.api.Repository;
import hd.wallsinc.hdwallpapers.autochange.AlarmReceiver;
import hd.wallsinc.hdwallpapers.model.AutoChangeModel;

public class MainFragment extends BaseFragment {
    private DrawerLayout mDrawerLayout;
    private LinearLayout mLeftMenu;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private BaseButton buttonShowMenu,btnNotification,btnLoop;
    private SwitchCompat swtStaticAutoChange;
    private RelativeLayout relMain;
    private LinearLayout lilRate,lilShare,lilAbout,lilBox;
    /**
     * Built once in initData and used by both startAutoChange and stopAutoChange. cancel only
     * removes an alarm whose PendingIntent matches, so both must use this same object.
     */
    private PendingIntent pendingIntent;
    private AlarmManager alarmManager;
    /**
     * Network state is sampled once in initData. It decides whether relMain is shown and is not
     * refreshed later.
     */
    private boolean isCheckNetwork = false;
    /**
     * Link and size are the saved ones, or "" and 0, until the auto-change request returns.
     * Toggling the switch before then saves these.
     */
    private String linkAutoChange = "";
    private int sizeAutoChange = 0;
    //Tab icon selected sequence
    private int[] tabIcons = {
            R.drawable.ic_home
    };

    @Override
    protected void initView(View view) {
        mTabLayout = view.findViewById(R.id.tabs);
        mViewPager = view.findViewById(R.id.viewpager);
        mDrawerLayout = view.findViewById(R.id.drawer_layout_fragment);
        mLeftMenu = view.findViewById(R.id.side_bar);
        buttonShowMenu = view.findViewById(R.id.btnLeftMenu);
        btnNotification = view.findViewById(R.id.btnNotification);
        swtStaticAutoChange = view.findViewById(R.id.swtStaticAutoChange);
        btnLoop = view.findViewById(R.id.btnLoop);
        lilRate = view.findViewById(R.id.lil2);
        lilShare = view.findViewById(R.id.lil3);
        lilAbout = view.findViewById(R.id.lil4);
        relMain = view.findViewById(R.id.relMain);
        lilBox = view.findViewById(R.id.lil0);
    }

    @Override
    protected void initData() {
        setupViewPager();
        // The result arrives later through the callback, so linkAutoChange and sizeAutoChange may
        // still be the saved values or defaults when the switch is first used.
        getAutoChangeWallpaper();
        alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getContext(), AlarmReceiver.class);
        // Targets AlarmReceiver explicitly, so when the alarm fires the broadcast is delivered to
        // that receiver.
        pendingIntent = PendingIntent.getBroadcast(getContext(), 0, intent, 0);
        // Creates one tab per adapter page from the page titles, so tab 0 exists for the icon set
        // below. This needs setupViewPager to have installed the adapter first.
        mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.getTabAt(0).setIcon(tabIcons[0]);
        isCheckNetwork = NetworkUtil.isNetworkAvailable(getActivity().getBaseContext());
        // relMain is hidden when a network was found and made visible when none was.
        if(isCheckNetwork){
            relMain.setVisibility(View.INVISIBLE);
        }else{
            relMain.setVisibility(View.VISIBLE);
        }
        btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NotificationActivity.class);
                startActivity(intent);
            }
        });
        buttonShowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLeftMenu();
            }
        });
        lilRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsApp.goToApp(getActivity());
            }
        });
        lilShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsApp.shareLinkGP(getActivity());
            }
        });
        lilAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AboutDisclaimeActivity.class);
                startActivity(intent);
            }
        });
        btnLoop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Detaching and re-attaching the same fragment in one transaction destroys and
                // recreates its view while keeping the fragment instance and its fields.
                getFragmentManager()
                        .beginTransaction()
                        .detach(MainFragment.this)
                        .attach(MainFragment.this)
                        .commit();
            }
        });
        swtStaticAutoChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The state is saved before the alarm is changed, so the stored flag is written
                // even if scheduling throws and the exception is swallowed.
                if(isChecked){
                    saveAutoChangeWallpaper(true);
                    startAutoChange();
                }else{
                    saveAutoChangeWallpaper(false);
                    stopAutoChange();
                }
            }
        });
        lilBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoBox = new Intent(getContext(), BoxActivity.class);
                startActivity(gotoBox);
            }
        });

    }

    private void setupViewPager() {
        MainFragmentAdapter adapter = new MainFragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Passing true draws pages in reverse order. With DepthPageTransformer, this keeps the
        // left page on top of the right page as that one shrinks and fades behind it.
        mViewPager.setPageTransformer(true, new DepthPageTransformer());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void onViewCreatedFinish() {

    }
    private void showLeftMenu() {
        if (mDrawerLayout.isDrawerOpen(mLeftMenu)) {
            mDrawerLayout.closeDrawer(mLeftMenu);
        }
        else {
            mDrawerLayout.openDrawer(mLeftMenu);
        }
    }
    /**
     * clear() first removes every key in the file, so afterwards it holds exactly these three
     * entries. commit writes synchronously before returning. If the switch is toggled before the
     * repository answers and nothing was saved earlier, this stores an empty link and size 0.
     */
    public void saveAutoChangeWallpaper(boolean isChecked){
        Context context = getContext();
        SharedPreferences preferences = context.getSharedPreferences("AutoChangeWallpaper", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.putBoolean("isChecked", isChecked);
        editor.putString("linkImage", linkAutoChange);
        editor.putInt("sizeImage", sizeAutoChange);
        editor.commit();
    }

    /**
     * A trigger time of 0 on the RTC_WAKEUP clock lies in the past, so the alarm fires at once.
     * From M, setAndAllowWhileIdle lets it fire in Doze. From KitKat, setExact is used because
     * plain set may be deferred. Any exception is ignored, which leaves the alarm unset.
     */
    private void startAutoChange() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, 0, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, 0, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, 0, pendingIntent);
            }
        }catch (Exception e){}
    }
    /**
     * Removes any pending alarm that matches pendingIntent. Exceptions are ignored.
     */
    private void stopAutoChange() {
        try {
            alarmManager.cancel(pendingIntent);
        }catch (Exception e){}
    }

    /**
     * Fills linkAutoChange and sizeAutoChange asynchronously. Nothing is saved here, so the new
     * values reach the preferences only the next time saveAutoChangeWallpaper runs.
     */
    public void getAutoChangeWallpaper() {
        Repository repository = new Repository();
        repository.autoChangeWallpaper(new ApiCallBack() {
            @Override
            public void onComplete(ApiResponse response) {
                if(response.isSuccess()){
                    AutoChangeModel data = (AutoChangeModel) response.getData();
                    if(data!=null){
                        if(data.getData()!=null){
                            linkAutoChange = data.getData().getLink();
                            sizeAutoChange = data.getData().getSize();
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on every resume, so the alarm is set again each time the stored state is on.
     */
    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        SharedPreferences preferences = context.getSharedPreferences("AutoChangeWallpaper", Context.MODE_PRIVATE);
        boolean isChecked = preferences.getBoolean("isChecked", false);
        // Until the request returns, the listener saves the link and size saved before.
        if(sizeAutoChange == 0){
            linkAutoChange = preferences.getString("linkImage", linkAutoChange);
            sizeAutoChange = preferences.getInt("sizeImage", sizeAutoChange);
        }
        // setChecked fires the listener only when the checked state actually changes. The explicit
        // start or stop below covers the case where the switch already matched the saved state.
        swtStaticAutoChange.setChecked(isChecked);
        if(isChecked){
            startAutoChange();
        }else{
            stopAutoChange();
        }
    }
}
