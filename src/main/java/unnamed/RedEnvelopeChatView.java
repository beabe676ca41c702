/*
 * Drives a red envelope group chat screen. createView inflates the layout, wires clicks,
 * pull-to-refresh and a multi-type list adapter, then starts a first load through the presenter.
 * Results come in through showRedEnvelopeList or onLoadFailed, with load type 100 for a first
 * load, 101 for a refresh that prepends and 102 for an append. Incoming beans are copied into
 * messageList, envelopes as HongBaoBean and everything else as HongBaoMessage1Bean, and
 * messageList is handed to the adapter after each change. Messages the user types are appended
 * locally as HongBaoMessage2Bean, and markRedEnvelopeDone flags a claimed envelope and moves the
 * finger hint.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.bean.redenvelope.HongBaoBeanList;
import com.garrilix.common.bean.redenvelope.HongBaoMessage1Bean;
import com.garrilix.common.bean.redenvelope.HongBaoMessage2Bean;
import com.garrilix.common.manager.XLinearLayoutManager;
import com.garrilix.common.widget.PullRefreshLayout;
import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.activity.RedEnvelopesActivity;
import com.brivalio.v.show.plays.dialog.ChatInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 红包消息页面
 * 负责红包列表的 UI 展示、下拉刷新、点击交互等操作
 */
public class RedEnvelopeChatView implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    /**
     * Tag for AppLogger in the load error and scroll position log lines.
     */
    private String logTag = "ToolRedEnvelopesView";

    /**
     * Used for inflation, status bar height, the input dialog's fragment manager and closing the
     * screen. If it is null, createView does nothing and isActivityGone reports true.
     */
    private Activity activity;
    private RedEnvelopePresenter presenter;
    private RedEnvelopeBridge bridge;

    // View 视图
    private RelativeLayout rootView;
    private TextView titleView;
    private PullRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private XLinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter;
    private LinearLayout bottomLayout;
    private ImageView refreshImage;
    private ImageView finishImage;
    private TextView emptyView;
    private ProgressBar loadingBar;

    // 数据
    private List<Object> messageList = new ArrayList<>();
    /**
     * Replaced only by load types 100 and 101. Its pic is the avatar fallback for messages the
     * user sends.
     */
    private HongBaoBeanList redEnvelopeList;

    public RedEnvelopeChatView(Activity activity, RedEnvelopePresenter presenter, RedEnvelopeBridge bridge) {
        this.activity = activity;
        this.presenter = presenter;
        this.bridge = bridge;
    }

    /**
     * Needs rootView to be inflated already, so it runs from createView. It ends by starting a
     * type 100 load.
     */
    private void initViews() {
        bottomLayout = rootView.findViewById(R.id.ll_bottom);
        refreshImage = rootView.findViewById(R.id.tool_red_Refresh);
        recyclerView = rootView.findViewById(R.id.tool_red_recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        loadingBar = rootView.findViewById(R.id.loading_bar);
        refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);
        finishImage = rootView.findViewById(R.id.iv_red_finish);
        titleView = rootView.findViewById(R.id.tv_title);
        FrameLayout fl_status_bar = rootView.findViewById(R.id.fl_status_bar);
        // The status bar placeholder is given the real status bar height, so the title is laid out
        // below it.
        ViewUtil.setViewHeight(fl_status_bar, StatusBarUtil.getStatusBarHeight(activity));

        // 如果不是独立Activity打开的，隐藏关闭按钮
        if (!(activity instanceof RedEnvelopesActivity)) {
            finishImage.setVisibility(View.GONE);
        }

        // 设置点击监听
        bottomLayout.setOnClickListener(this);
        refreshImage.setOnClickListener(this);
        emptyView.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        finishImage.setOnClickListener(this);

        // 初始化 RecyclerView
        adapter = new MultiTypeAdapter();
        adapter.register(HongBaoMessage1Bean.class, new Message1ViewBinder());
        adapter.register(HongBaoMessage2Bean.class, new Message2ViewBinder());
        adapter.register(HongBaoBean.class, new RedEnvelopeViewBinder(bridge));
        layoutManager = new XLinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Item animations are off, so inserts and full refreshes redraw without animating.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // 首次加载数据
        requestData(100);
    }

    @Override
    public void onClick(View view) {
        // Clicks that ClickGuard rejects are dropped before any branch runs.
        if (view == null || !ClickGuard.isValidClick()) return;
        int id = view.getId();
        if (id == R.id.ll_bottom) {
            // 点击底部输入框，显示输入对话框
            ChatInputDialog dialog = new ChatInputDialog();
            dialog.setOnInputListener(new ChatInputDialog.OnInputListener() {
                @Override
                public void onSend(String content) {
                    if (presenter == null || adapter == null || recyclerView == null || messageList == null) {
                        return;
                    }

                    HongBaoMessage2Bean bean = new HongBaoMessage2Bean();
                    bean.setMsg(content);

                    String nickName = "";
                    String avatar = "";
                    // SplashPresenter.config is read without a null check, so it must be set
                    // before a message is sent.
                    AppConfigBean.UserDataBean userData = SplashPresenter.config.getUserData();
                    if (userData != null) {
                        nickName = userData.getUname();
                        avatar = userData.getPic();
                    }

                    if (TextUtils.isEmpty(nickName)) {
                        nickName = "我";
                    }

                    if (TextUtils.isEmpty(avatar)) {
                        avatar = redEnvelopeList.getPic();
                    }

                    bean.setName(nickName);
                    bean.setTouxiang(avatar);
                    // Typed messages are always given type 3 here, while loaded beans keep their
                    // server types.
                    bean.setType(3);
                    messageList.add(bean);
                    // The adapter is told of the new message; the one before it, when there is
                    // one, is redrawn with it.
                    adapter.notifyItemInserted(messageList.size() - 1);
                    if (messageList.size() > 1) {
                        adapter.notifyItemRangeChanged(messageList.size() - 2, 2);
                    }
                    recyclerView.scrollToPosition(messageList.size() - 1);
                    // The presenter is told only after the list, the adapter and the scroll
                    // position are updated.
                    presenter.onMessageAdded();
                }
            });
            // The cast needs the host to be a FragmentActivity; any other Activity throws
            // ClassCastException.
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "chatInputDialog");
        } else if (id == R.id.empty_view) {
            // 点击空视图重试
            requestData(100);
        } else if (id == R.id.tool_red_Refresh) {
            // 点击刷新按钮
            requestData(100);
        } else if (id == R.id.iv_red_finish) {
            activity.finish();
        }
    }

    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh() {
        // A refresh loads with type 101, which puts the returned messages above the current ones.
        requestData(101);
    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    /**
     * 判断 Activity 是否已销毁
     */
    public boolean isActivityGone() {
        // A null activity counts as gone. Otherwise the page is gone once it is finishing or
        // destroyed.
        if (activity == null) {
            return true;
        } else if (activity instanceof Activity) {
            return activity.isFinishing() || activity.isDestroyed();
        } else {
            return false;
        }
    }


    public void createView(Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        // With a null parent, the view is attached nowhere until the caller places getRootView()
        // in a container, and the layout root's own layout params are not applied.
        rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.red_envelopes_view, null);
        initViews();
    }

    /**
     * The type argument is not used; every failure goes through handleLoadFailed.
     */
    public void onLoadFailed(int type, String errorMessage) {
        handleLoadFailed(errorMessage);
    }


    public View getRootView() {
        return rootView;
    }

    /**
     * 显示红包列表数据
     * @param data 红包数据
     * @param loadType 加载类型：100-首次加载，101-下拉刷新，102-追加到末尾
     */
    @SuppressLint("SetTextI18n")
    public void showRedEnvelopeList(HongBaoBeanList data, int loadType) {
        // Returns early when the page is gone; a payload with no list ends the load as a failure
        // does. data itself must not be null.
        if (isActivityGone())
            return;
        if (data.getList() == null) {
            handleLoadFailed("no list");
            return;
        }

        // Views and the adapter exist only after createView, so results that arrive before it are
        // ignored.
        if (messageList == null || adapter == null || recyclerView == null)
            return;

        // 显示刷新按钮，按配置显示或隐藏底部输入框
        if (refreshImage.getVisibility() != View.VISIBLE) {
            refreshImage.setVisibility(View.VISIBLE);
        }
        // This config flag is read on every successful load, so the input bar can hide or show
        // again each time.
        if (SplashPresenter.config.isHide_red_qun_input()){
            bottomLayout.setVisibility(View.GONE);
        } else if (bottomLayout.getVisibility() != View.VISIBLE) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
        hideLoading();
        hideEmptyView();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // 保存红包列表数据
        if (loadType == 100 || loadType == 101) {
            // An append (102) keeps the stored payload. The title and the avatar fallback
            // therefore still come from the last first load or refresh.
            redEnvelopeList = data;
        }

        // Stays 0 except after a refresh that returned items, where it becomes the index of the
        // last prepended item. Five new items move the old first message to index 5 and set
        // realPos to 4.
        int realPos = 0;

        if (loadType == 100) {
            // 首次加载
            int peopleNum = data.getPeople_num();
            if (peopleNum <= 0) {
                // A people count of 0 or below leaves the count out of the title.
                titleView.setText(data.getCity() + "同城红包群");
            } else {
                titleView.setText(data.getCity() + "同城红包群" + "(" + peopleNum + ")");
            }
            // A first load replaces the whole list. Server beans are copied field by field into
            // new objects rather than stored.
            messageList.clear();
            List<HongBaoBean> tempList = data.getList();
            if (tempList != null) {
                for (int i = 0; i < tempList.size(); i++) {
                    HongBaoBean bean = tempList.get(i);
                    if (bean != null) {
                        // Only type 1 becomes an envelope item; any other type is shown as a plain
                        // message.
                        if (bean.getType() == 1) {
                            // 红包消息
                            HongBaoBean hongBao = new HongBaoBean();
                            hongBao.setMsg(bean.getMsg());
                            hongBao.setName(bean.getName());
                            hongBao.setTouxiang(bean.getTouxiang());
                            hongBao.setType(bean.getType());
                            hongBao.setHongbao_id(bean.getHongbao_id());
                            messageList.add(hongBao);
                        } else {
                            // 普通消息
                            HongBaoMessage1Bean message = new HongBaoMessage1Bean();
                            message.setMsg(bean.getMsg());
                            message.setName(bean.getName());
                            message.setTouxiang(bean.getTouxiang());
                            message.setType(bean.getType());
                            messageList.add(message);
                        }
                    }
                }
            }
        } else if (loadType == 101) {
            // 下拉刷新
            int peopleNum = data.getPeople_num();
            if (peopleNum <= 0) {
                titleView.setText(data.getCity() + "同城红包群");
            } else {
                titleView.setText(data.getCity() + "同城红包群" + "(" + peopleNum + ")");
            }
            List<Object> tempList = new ArrayList<>();
            List<HongBaoBean> dataList = data.getList();
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    HongBaoBean bean = dataList.get(i);
                    if (bean != null) {
                        if (bean.getType() == 1) {
                            // 红包消息
                            HongBaoBean hongBao = new HongBaoBean();
                            hongBao.setMsg(bean.getMsg());
                            hongBao.setName(bean.getName());
                            hongBao.setTouxiang(bean.getTouxiang());
                            hongBao.setType(bean.getType());
                            hongBao.setHongbao_id(bean.getHongbao_id());
                            tempList.add(hongBao);
                        } else {
                            // 普通消息
                            HongBaoMessage1Bean message = new HongBaoMessage1Bean();
                            message.setMsg(bean.getMsg());
                            message.setName(bean.getName());
                            message.setTouxiang(bean.getTouxiang());
                            message.setType(bean.getType());
                            tempList.add(message);
                        }
                    }
                }
                if (tempList.size() > 0) {
                    realPos = tempList.size() - 1;
                    // Inserting at index 0 keeps the refreshed items in their server order above
                    // the existing messages.
                    messageList.addAll(0, tempList);
                }
            }
        } else if (loadType == 102) {
            // 追加到末尾
            List<HongBaoBean> list = data.getList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    HongBaoBean bean = list.get(i);
                    if (bean != null) {
                        if (bean.getType() == 1) {
                            // 红包消息
                            HongBaoBean hongBao = new HongBaoBean();
                            hongBao.setMsg(bean.getMsg());
                            hongBao.setName(bean.getName());
                            hongBao.setTouxiang(bean.getTouxiang());
                            hongBao.setType(bean.getType());
                            hongBao.setHongbao_id(bean.getHongbao_id());
                            // Appended items keep the current title and go after everything
                            // already shown, including typed messages.
                            messageList.add(hongBao);
                        } else {
                            // 普通消息
                            HongBaoMessage1Bean message = new HongBaoMessage1Bean();
                            message.setMsg(bean.getMsg());
                            message.setName(bean.getName());
                            message.setTouxiang(bean.getTouxiang());
                            message.setType(bean.getType());
                            messageList.add(message);
                        }
                    }
                }
            }
        }

        // The adapter is refreshed for every load type, even when nothing was added.
        adapter.setItems(messageList);
        adapter.notifyDataSetChanged();

        // 滚动到对应位置
        if (loadType == 100 || loadType == 102) {
            recyclerView.scrollToPosition(messageList.size() - 1);
        } else if (loadType == 101) {
            // Scrolls to the last prepended item, so it and the messages above it come into view.
            recyclerView.scrollToPosition(realPos);
        }

        // 没有手指引导时显示手指引导提示
        if (loadType != 102) {
            // Only first loads and refreshes check for the hint. If any envelope already shows the
            // finger, no new hint is placed.
            long count = messageList.stream().filter(
                            (e) -> e instanceof HongBaoBean && ((HongBaoBean) e).isShowFinger())
                    .collect(Collectors.toList()).size();
            if (count == 0) {
                showFingerHint();
            }
        }
        AppLogger.d(logTag, "position = " + realPos);
    }

    /**
     * 显示手指引导提示，指引用户点击最后一个未领取的红包
     */
    private void showFingerHint() {
        int pos = -1;
        // Walks from the end, so the newest unclaimed envelope gets the finger; the break means at
        // most one is marked per call.
        for (int j = messageList.size() - 1; j >= 0; j--) {
            if (messageList.get(j) instanceof HongBaoBean && ((HongBaoBean) messageList.get(j)).isDone() == false) {
                pos = j;
                ((HongBaoBean) messageList.get(j)).setShowFinger(true);
                messageList.set(j, messageList.get(j));
                break;
            }
        }
        // The adapter is refreshed even when no unclaimed envelope exists.
        adapter.setItems(messageList);
        adapter.notifyDataSetChanged();

        // 滚动到带手指引导的红包附近
        if (pos != -1) {
            // The scroll target is one row above the marked envelope, held at 0: a mark at 7
            // scrolls to 6, and a mark at 0 stays at 0.
            pos = pos - 1 < 0 ? pos : pos - 1;
            recyclerView.scrollToPosition(pos);
        }
    }

    public void handleLoadFailed(String errorMessage) {
        if (isActivityGone()) {
            return;
        }
        // Every failure, including a payload with no list, is logged at error level before the UI
        // is reset.
        AppLogger.e(logTag, errorMessage);
        hideLoading();

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // 根据当前数据决定是否显示空视图
        if (adapter != null) {
            // The empty view appears only when the adapter shows nothing; a failed refresh over
            // loaded messages keeps them visible.
            if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
                // 无数据时显示空视图
                showEmptyView();
            } else {
                // 有旧数据时，只隐藏空视图
                hideEmptyView();
            }
        }
    }

    private void showLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * The spinner is shown and the empty view hidden before the presenter check. Later results or
     * failures hide the spinner again.
     */
    public void requestData(int type) {
        showLoading();
        hideEmptyView();
        if (presenter == null) {
            return;
        }
        // The type passed in comes back to showRedEnvelopeList as its loadType, so only 100, 101
        // or 102 change the list there.
        presenter.loadRedEnvelopes(type);
    }

    public void markRedEnvelopeDone(String redId) {
        // Silently ignores an empty id, or a call made before the adapter exists.
        if (TextUtils.isEmpty(redId) || messageList == null || adapter == null) {
            return;
        }

        for (int i = 0; i < messageList.size(); i++) {
            Object item = messageList.get(i);
            if (item == null || !(item instanceof HongBaoBean)) {
                continue;
            }

            HongBaoBean bean = (HongBaoBean) item;
            // Every envelope with a matching id is marked done and loses its finger, and the hint
            // is placed again on the newest unclaimed envelope.
            if (redId.equals(bean.getHongbao_id())) {
                bean.setDone(true);
                bean.setShowFinger(false);
                showFingerHint();
            }
        }
    }


}
