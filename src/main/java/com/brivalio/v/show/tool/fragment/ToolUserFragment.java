/*
 * Runs the user page. initView binds the layout, hides optional rows based on the splash config
 * and asks the view model for the page configuration, while createObserver and initData observe
 * its live data. A configuration result sets the ID label and avatar, filters the server list into
 * the settings view and records the feedback URL. Item clicks are routed by their text to fixed
 * screens, an update check or a web page. A version result either opens an update dialog or shows
 * a toast.
 */
package com.brivalio.v.show.tool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.bean.userbean.MeFragmentResult;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.common.widget.UserSettingRecyclerView;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolUserBinding;
import com.brivalio.v.show.tool.viewmodel.ToolUserModel;
import com.brivalio.v.show.ui.fragment.AboutUsFragment;
import com.garrilix.ttqs.ui.fragment.ToolVideoFragment;
import com.garrilix.ttqs.ui.fragment.ToolXiaoMiMainFragment;

import java.util.ArrayList;

import unnamed.CacheUtils;
import unnamed.ActivityTracker;
import unnamed.NetworkInitializer;
import unnamed.SpHelper;
import unnamed.SplashPresenter;
import com.garrilix.common.helper.ToastHelper;
import unnamed.UpdateDialogHelper;

public class ToolUserFragment extends BaseDbFragment<ToolUserModel, FragmentToolUserBinding>
        implements UserSettingRecyclerView.OnItemClickListener {

    /**
     * Host activity captured in initView. It is the context for navigation, cache work and the web
     * page intent.
     */
    private Activity activity;
    /**
     * Set in showUserInfo from the entry whose text matches the feedback label. The fixed feedback
     * row opens whatever value it holds at click time, which is null before such an entry arrives.
     */
    String feedbackUrl;

    @Override
    public void createObserver() {
        super.createObserver();

        // Every update-info value goes to onUpdateInfo, a null one included.
        mViewModel.getUpdateInfoLiveData().observe(getViewLifecycleOwner(), updateInfoBean -> onUpdateInfo(updateInfoBean));
    }

    @Override
    public void initData() {
        super.initData();

        mViewModel.getMeFragmentResultLiveData().observe(getViewLifecycleOwner(), result -> showUserInfo(result));

        // The layout must hold at least three children here. Index 0 becomes feedback, index 1
        // cache clearing with its size label, and index 2 settings, with labels and listeners set
        // in code.
        LinearLayout llSettingItems = getMDatabind().llSettingItems;
        if (llSettingItems != null) {
            View viewFeedback = llSettingItems.getChildAt(0);
            ((TextView) viewFeedback.findViewById(R.id.oneworld_left_name)).setText("意见反馈");
            llSettingItems.getChildAt(0).setOnClickListener(view -> onFeedbackClick(view));

            View viewClearCache = llSettingItems.getChildAt(1);
            ((TextView) viewClearCache.findViewById(R.id.oneworld_left_name)).setText("清除缓存");
            TextView tvSize = llSettingItems.getChildAt(1).findViewById(R.id.item_cache);
            llSettingItems.getChildAt(1).setOnClickListener(view -> onClearCacheClick(tvSize, view));
            // If reading the cache size throws, the label falls back to 0MB.
            try {
                tvSize.setText(CacheUtils.getTotalCacheSize(activity) + "MB");
            } catch (Exception e) {
                tvSize.setText("0MB");
                e.printStackTrace();
            }

            TextView tvVersionInfo = llSettingItems.getChildAt(2).findViewById(R.id.oneworld_left_name2);
            ((TextView) llSettingItems.getChildAt(2).findViewById(R.id.oneworld_left_name)).setText("设置");
            llSettingItems.getChildAt(2).setOnClickListener(view -> onSettingClick(view));
            tvVersionInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setFragment(this);
        this.activity = getActivity();

        getMDatabind().userSettingView.setOnClickItemListener(this);
        setupImmersionBar();

        // Both rows start visible and are hidden only here: the first when its config flag is
        // true, the shortcut block when its value is anything but 1, for example 0 or 2.
        if (SplashPresenter.config.isIs_vivo()) {
            getMDatabind().rlVivo.setVisibility(View.GONE);
        }

        if (SplashPresenter.config.getShort_dati_is_view() != 1) {
            getMDatabind().shortDatiLayout.setVisibility(View.GONE);
        }
        // Listeners are attached even to rows that were just hidden. Each one starts a fresh
        // fragment through BaseReplaceFragmentActivity with the captured activity.
        getMDatabind().rlVivo.setOnClickListener(view -> BaseReplaceFragmentActivity.Companion.startFragment(new ToolXiaoMiMainFragment(), activity));
        getMDatabind().shortDatiLayout.findViewById(R.id.tv_short_video).setOnClickListener(view -> BaseReplaceFragmentActivity.Companion.startFragment(new ToolVideoFragment(), activity));
        getMDatabind().shortDatiLayout.findViewById(R.id.tv_draw_video).setOnClickListener(view -> BaseReplaceFragmentActivity.Companion.startFragment(new ToolDrawVideoFragment(), activity));

        // The result comes back on the MeFragmentResult live data observed in initData, which
        // calls showUserInfo.
        mViewModel.requestMePageConfigTool();
    }

    private void showUserInfo(MeFragmentResult meFragmentResult) {
        if (isFragmentDestroyed()) return;

        if (meFragmentResult == null) return;

        // Runs for each non-null result, before any user or list checks.
        SpHelper.putString("注销", meFragmentResult.getZx_url());
        if (meFragmentResult.getUser() != null) {
            getMDatabind().tvId.setText("ID：" + meFragmentResult.getUser().getId());
        }

        ArrayList<MeFragmentResult.InfoItemList> arrayList = new ArrayList<>();
        if (meFragmentResult.getUser() != null) {
            Glide.with(AppConfig.instance.getApplicationContext()).load(meFragmentResult.getUser().getPic()).into(getMDatabind().ivAvatar);
        }

        // Four labels are left out of the displayed list. For example, entries 当前版本, 意见反馈 and 关于我们
        // display only 意见反馈 and 关于我们. The feedback entry is both shown and used to set
        // feedbackUrl.
        if (meFragmentResult.getList() != null) {
            for (MeFragmentResult.InfoItemList infoItemList : meFragmentResult.getList()) {
                if (infoItemList != null) {
                    if (!TextUtils.equals(infoItemList.getText(), "当前版本") &&
                            !TextUtils.equals(infoItemList.getText(), "清除缓存") &&
                            !TextUtils.equals(infoItemList.getText(), "提现记录") &&
                            !TextUtils.equals(infoItemList.getText(), "注销账户")
                    ) {
                        arrayList.add(infoItemList);
                    }

                    if (TextUtils.equals(infoItemList.getText(), "意见反馈")) {
                        feedbackUrl = infoItemList.getUrl();
                    }
                }
            }
        }

        // Called on every result, even when the list is empty because the server list was missing.
        getMDatabind().userSettingView.setItems(arrayList);
    }

    @Override
    public void onItemClick(MeFragmentResult.InfoItemList infoItemList) {
        // Matching is by exact text. Two labels lead to the update check, and any other text, even
        // one without a URL, opens a web page.
        if (infoItemList != null) {
            if (TextUtils.equals("关于我们", infoItemList.getText())) {
                openAboutUs();
            } else if (TextUtils.equals("版本更新", infoItemList.getText())
                    | TextUtils.equals("检查版本", infoItemList.getText())) {
                checkUpdate();
            } else if (TextUtils.equals("权限管理", infoItemList.getText())) {
                openPermissionSettings();
            } else if (TextUtils.equals("设置", infoItemList.getText())) {
                openSettings();
            } else {
                openWebPage(infoItemList.getUrl(), infoItemList.getText());
            }
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_user;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the host activity to ActivityTracker on every resume.
        ActivityTracker.setCurrentActivity(this.activity);
    }

    public void openPermissionSettings() {
        if (activity == null) return;

        BaseReplaceFragmentActivity.Companion.startFragment(
                new PermissionSettingFragment(),
                activity);
    }

    private void onFeedbackClick(View view) {
        openWebPage(feedbackUrl, "意见反馈");
    }

    private void onSettingClick(View view) {
        openSettings();
    }

    /**
     * Opens WebViewActivity with the URL, a fixed "Task" value and the given title as extras. It
     * serves both server items and the feedback row.
     */
    @NonNull
    private void openWebPage(String url, String txt) {
        if (activity == null) return;
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Task", "Login");
        bundle.putString("Title", txt);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onClearCacheClick(TextView tvSize, View view) {
        clearCache(tvSize);
    }


    protected void setupImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this.activity);
        immersionBar.reset();
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#000000");
        immersionBar.navigationBarColor("#000000");
        immersionBar.autoDarkModeEnable(true, 0.5f);
        immersionBar.init();
    }

    public void openSettings() {
        if (activity == null) return;
        BaseReplaceFragmentActivity.Companion.startFragment(new ToolSettingFragment(), activity);
    }

    /**
     * The cache row passes its size label here, not the clicked row. A throw from clearing skips
     * the toast, and one from sizing or the cast leaves the label unchanged.
     */
    public void clearCache(View view) {
        try {
            CacheUtils.clearAllCache(activity);
            ToastHelper.show("清除成功");
            ((TextView) view).setText(CacheUtils.getTotalCacheSize(activity) + "MB");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void openAboutUs() {
        if (activity != null) {
            BaseReplaceFragmentActivity.Companion.startFragment(
                    new AboutUsFragment(),
                    this.activity);
        }
    }

    /**
     * Sends the installed version code as a string. The answer reaches onUpdateInfo through the
     * observer added in createObserver.
     */
    public void checkUpdate() {
        if (activity != null) {
            mViewModel.requestNewVersion(NetworkInitializer.getVersionCode() + "");
        }
    }

    private void onUpdateInfo(UpdateInfoBean updateInfoBean) {
        if (isFragmentDestroyed()) return;

        if (updateInfoBean != null) {
            // Any difference counts as an update, in either direction. Installed 12 with reported
            // 11 still opens the dialog, while equal values or no info show the up-to-date toast.
            if (updateInfoBean.getVersion() != NetworkInitializer.getVersionCode()) {
                new UpdateDialogHelper().showUpdateDialog(requireActivity(), updateInfoBean);
            } else {
                ToastHelper.showLongToast("当前已是最新版本");
            }
        } else {
            ToastHelper.showLongToast("当前已是最新版本");
        }
    }
}
