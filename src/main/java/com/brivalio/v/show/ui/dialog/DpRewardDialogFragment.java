/*
 * Reward dialog that shows gold and yb amounts from a HomeCircleRedBean and reports which of three
 * buttons was tapped. Use showWithBean rather than plain show, because it stores the bean and
 * title before the base class builds the views and calls initViews. Each click sends an action
 * code to the callback, logs an analytics event and closes the dialog.
 */
package com.brivalio.v.show.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.HomeCircleRedBean;
import com.brivalio.v.show.R;

import unnamed.AnalyticsTracker;

public class DpRewardDialogFragment extends BaseAdDialogFragment implements View.OnClickListener {

    private ImageView closeImage;//关闭按钮
    private ImageView allTakeImage;//全部领取

    private TextView ybDesText;
    private TextView goldNumText;
    private TextView ybNumText;
    private TextView noAdGoldText;//非广告

    private FrameLayout contentLayout;

    private String dialogTitle;

    /**
     * 弹窗展示的红包奖励数据
     */
    HomeCircleRedBean circleRedBean;

    public DpRewardDialogFragment() {

    }

    public static DpRewardDialogFragment newInstance() {
        DpRewardDialogFragment dialog = new DpRewardDialogFragment();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Close sends 3 and then 0 again through dismissAd(true). Take-all sends 1 and the no-ad
        // text sends 2; both close with dismissAd(false), so no extra 0 follows.
        switch (v.getId()) {
            case R.id.closeIv:
                if (callback != null) {
                    callback.onAction(3);
                }
                AnalyticsTracker.getInstance().onEvent(AppConfig.instance, "close_click");
                dismissAd(true);
                break;
            case R.id.allTakeIv:
                if (callback != null) {
                    callback.onAction(1);
                }
                AnalyticsTracker.getInstance().onEvent(AppConfig.instance, "allreceive_click");
                dismissAd(false);
                break;
            case R.id.noAdGoldTv:
                if (callback != null) {
                    callback.onAction(2);
                }
                AnalyticsTracker.getInstance().onEvent(AppConfig.instance, "only200_click");
                dismissAd(false);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dp_reward_layout;
    }

    /**
     * The bean and title must be set before super.show, because the views are built and filled
     * only after the show transaction runs. The title also becomes the ad tag.
     */
    public void showWithBean(FragmentManager fragmentManager, String title, HomeCircleRedBean circleRedBean) {
        this.circleRedBean = circleRedBean;
        this.dialogTitle = title;
        super.show(fragmentManager, title);
    }

    @Override
    protected void initViews(View rootView) {
        closeImage = rootView.findViewById(R.id.closeIv);
        allTakeImage = rootView.findViewById(R.id.allTakeIv);

        ybDesText = rootView.findViewById(R.id.ybDesTv);
        goldNumText = rootView.findViewById(R.id.goldNumTv);
        ybNumText = rootView.findViewById(R.id.ybNumTv);
        noAdGoldText = rootView.findViewById(R.id.noAdGoldTv);
        contentLayout = rootView.findViewById(R.id.contentLay);
        closeImage.setOnClickListener(this);
        allTakeImage.setOnClickListener(this);
        noAdGoldText.setOnClickListener(this);

        // Without a bean, the click listeners are still attached, but the layout keeps its default
        // background and texts.
        if (circleRedBean == null) {
            return;
        }
        // Only an exact match on this title picks the task background; any other title, including
        // null, gets the default one.
        if ("每日任务红包任务界面".equals(dialogTitle)) {
            contentLayout.setBackgroundResource(R.mipmap.vs_pic_task_dialog_bg);
        } else {
            contentLayout.setBackgroundResource(R.mipmap.vs_pic_dialog_bg);
        }
        // Amounts get a leading plus sign; a gold value of 200 is shown as +200.
        goldNumText.setText("+" + circleRedBean.getGold());
        ybNumText.setText("+" + circleRedBean.getYb());
        noAdGoldText.setText("只领" + circleRedBean.getXiao_gold() + "红包");

        // The description is an HTML string resource, parsed in compact mode so block elements are
        // separated by single line breaks.
        ybDesText.setText(Html.fromHtml(getString(R.string.home_dp_dialog_des), Html.FROM_HTML_MODE_COMPACT));

    }
}
