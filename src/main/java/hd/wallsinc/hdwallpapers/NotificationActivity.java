/*
 * Activity that requests every notification in initData and sets up the list only in the
 * asynchronous callback. The callback installs a vertical LinearLayoutManager and a
 * NotificationAdapter over the data items in the answer.
 */
package hd.wallsinc.hdwallpapers;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalbevik.base.component.BaseActivity;
import com.jalbevik.base.services.api.ApiCallBack;
import com.jalbevik.base.services.api.ApiResponse;

import hd.wallsinc.hdwallpapers.adapter.NotificationAdapter;
import hd.wallsinc.hdwallpapers.api.Repository;
import hd.wallsinc.hdwallpapers.model.NotificationModel;

/**
 * Screen that loads the notifications from Repository and lists them.
 */
public class NotificationActivity extends BaseActivity {
    private RecyclerView recyclerNotification;
    /**
     * Created only after a successful answer that has a non-null data list; otherwise it stays
     * null.
     */
    private NotificationAdapter notificationAdapter;

    @Override
    protected void initView(Bundle bundle) {
        recyclerNotification = findViewById(R.id.recyclerNotification);
    }

    @Override
    protected void initData(Bundle bundle) {
        getAllNotification();
    }

    /**
     * Each call starts a new Repository request. On success it replaces the adapter with one for
     * the fresh list.
     */
    public void getAllNotification() {
        new Repository().getAllNotification(new ApiCallBack() {
            @Override
            public void onComplete(ApiResponse apiResponse) {
                // A failure, an error status, a null body or a null list all leave the
                // RecyclerView without an adapter or layout manager, so it shows nothing.
                if (apiResponse.isSuccess()) {
                    NotificationModel notificationModel = (NotificationModel) apiResponse.getData();
                    if (notificationModel != null && notificationModel.getData() != null) {
                        notificationAdapter = new NotificationAdapter(notificationModel.getData(), NotificationActivity.this);
                        // The layout is vertical and not reversed, so the first item of the answer
                        // sits at the top.
                        recyclerNotification.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
                        recyclerNotification.setHasFixedSize(true);
                        recyclerNotification.setAdapter(notificationAdapter);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public int getToolbarId() {
        return 0;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void onCreateFinish(Bundle savedInstanceState) {

    }
}
