/*
 * Robolectric tests for the main-mode screens run against a BackendServer started in main mode for
 * each test. up sets standin.mode before starting the server, points app.base.url at it, reloads
 * ConfigManager and fetches the app config through SplashPresenter; down stops the server and
 * clears the mode. Pages are hosted either in their own activity or alone in
 * BaseReplaceFragmentActivity via host, and waits advance the paused main looper while sleeping
 * real time so server calls can finish. Server state is changed through admin URLs, and loadConfig
 * then refetches the config. Dialogs, alerts, toasts and permission requests are read and answered
 * through Robolectric shadows.
 */
package com.garrilix.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.adapter.GoldCoinAdapter;
import com.brivalio.v.show.adapter.RedPaperAdapter;
import com.brivalio.v.show.plays.activity.RedEnvelopesActivity;
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragment;
import com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog;
import com.brivalio.v.show.ui.fragment.*;
import com.brivalio.v.show.viewmodel.ClockInViewModel;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.event.RewardEvent;
import com.garrilix.common.event.SignCalendarRemindEvent;
import com.garrilix.common.model.videoshow.ClockInModel;
import com.garrilix.common.bean.redenvelope.*;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.databinding.ActivityMainBinding;
import com.garrilix.splash.viewmodel.MainViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.net.URL;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import me.drakeet.multitype.MultiTypeAdapter;
import standin.BackendServer;
import unnamed.*;

/** Main mode (jobs 13–19) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainModeTest {
    private BackendServer server;
    private String base;

    @Before
    public void up() throws Exception {
        // Set before start, so the server comes up in main mode; the port is only known
        // afterwards, so the base URL is built from server.port().
        System.setProperty("standin.mode", "main");
        server = BackendServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("app.base.url", base);
        ConfigManager.getInstance().reload();
        SpHelper.putBoolean("KEY_SHOW_GUIDE", false);
        loadConfig();
    }

    /** Loads the server's config as the splash does (ToolModeTest reloads it the same way). */
    public static void loadConfig() throws InterruptedException {
        // Cleared first, so the wait below sees this load's result and not a config left from
        // earlier. The listener ignores both outcomes, so a failed load shows only as until timing
        // out after 200 rounds of 100 ms looper time plus 50 ms real sleep, at least 10 s.
        SplashPresenter.appConfigBean = null;
        new SplashPresenter(new ConfigLoadListener() {
            public void onConfigLoaded(int code, String message) {}
            public void onConfigFailed(String message) {}
        }).start();
        until(() -> SplashPresenter.appConfigBean != null);
    }

    @After
    public void down() {
        server.stop();
        System.clearProperty("standin.mode");
    }

    private static void idle() {
        waitMs(100);
    }

    /**
     * Each round advances the looper 100 ms and then sleeps 50 ms of real time, so work on the
     * main thread and on other threads both get to run; the final assert reports a timeout.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Runs queued and delayed main-looper tasks up to ms ahead, so long timers such as the 15 s
     * poll in job13 fire without real waiting.
     */
    private static void waitMs(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Activity host(Class<? extends Fragment> page) {
        // BaseReplaceFragmentActivity gets the page's class name in the fragment_class extra;
        // setup() takes it to resumed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseReplaceFragmentActivity.class)
                .putExtra("fragment_class", page.getName());
        return Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
    }

    private static <T> T page(Activity activity, Class<T> type) {
        // Only the activity's own fragment manager is searched, not child managers; the result is
        // null if no fragment matches.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static Dialog dialog() {
        // The latest dialog shown, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }

    private static boolean alertShown() {
        // True only while the latest AlertDialog still shows, so an alert already answered is not
        // taken again.
        return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
    }

    private static void confirmAlert() throws InterruptedException {
        until(MainModeTest::alertShown);
        // After the positive button, idle() lets the answer's follow-up run before the next step.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void cancelAlert() throws InterruptedException {
        until(MainModeTest::alertShown);
        // Same as confirmAlert but presses the negative button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /** Nothing of the view is cut off. */
    private static void assertWhole(View view) {
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when nothing is visible, and the visible part must
        // equal the view's full size, so clipping by a parent or window edge fails.
        assertTrue(view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Five tabs by default and an exit dialog on back; the count on the third tab comes from the
     * periodic poll, and the config can hide and restore the fifth tab.
     */
    @Test
    public void job13_mainActivityTabsAndBackKey() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityMainBinding b = c.get().getMDatabind();
        assertEquals(5, b.bottomNavigation.getMenu().size());
        assertEquals(5, b.viewPager.getAdapter().getItemCount());
        // The task poll asks the server every 15 s; its count shows on the third tab.
        waitMs(15000);
        // The badge view may not exist until a count arrives, hence the null check before reading
        // it.
        until(() -> c.get().findViewById(R.id.tv_badge) != null && "1".equals(text(c.get().findViewById(R.id.tv_badge))));

        c.get().onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog exit = ((DialogFragment) c.get().getSupportFragmentManager()
                .findFragmentByTag("ExitAppDialogFragment")).getDialog();
        assertEquals("确定退出当前APP吗？", text(exit.findViewById(R.id.tv_exit_message)));
        assertFalse(c.get().isFinishing());
        // ok_btn finishes the activity, unlike cancel in ToolModeTest.
        exit.findViewById(R.id.ok_btn).performClick();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();

        // qhbtab=0 and a fresh config give four tabs and four pages on a new activity.
        new URL(base + "admin?qhbtab=0").openStream().close();
        loadConfig();
        ActivityController<MainActivity> four = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(4, four.get().getMDatabind().bottomNavigation.getMenu().size());
        assertEquals(4, four.get().getMDatabind().viewPager.getAdapter().getItemCount());
        four.pause().stop().destroy();

        // Shown again by the config, the tab comes back with a page of its own.
        new URL(base + "admin?qhbtab=1").openStream().close();
        loadConfig();
        MainActivity five = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(5, five.getMDatabind().viewPager.getAdapter().getItemCount());
        // idle() lets the pager create its pages before the activity's fragments are searched.
        idle();
        assertNotNull(page(five, RedEnvelopesFragment.class));
    }

    @Test
    public void job14_drawVideoRewardCircle() throws Exception {
        Activity a = host(HomeDrawVideoFragment.class);
        HomeDrawVideoFragment f = page(a, HomeDrawVideoFragment.class);
        // drawVideoLay holds a child fragment from the start.
        assertNotNull(f.getChildFragmentManager().findFragmentById(R.id.drawVideoLay));
        // Five circles of 30 s of playing video fill the ring and open the reward dialog.
        for (int i = 0; i < 400 && f.getChildFragmentManager().findFragmentByTag("首页转圈红包") == null; i++) {
            // At most 400 rounds of 1 s looper time, 400 s of play, each with a 10 ms real sleep
            // for threads off the main looper.
            waitMs(1000);
            Thread.sleep(10);
        }
        Dialog reward = ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("首页转圈红包")).getDialog();
        // noAdGoldTv claims the reward, and the toast must be a plus sign, digits and the fixed
        // suffix.
        reward.findViewById(R.id.noAdGoldTv).performClick();
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("\\+\\d+金币"));
    }

    /** The reward circle's turn, its last circle and its snap to the edge. */
    @Test
    public void job14_rewardCircleStates() throws Exception {
        Activity a = host(OneDayWorldFragment.class);
        // An array, because the anonymous callback may only capture effectively final locals while
        // it still has to change the count.
        int[] rewards = new int[1];
        List<String> circles = new ArrayList<>();
        RewardCallback callback = new RewardCallback() {
            public void onReward() { rewards[0]++; }
            public void onCircleAdded() { circles.add("circle"); }
        };
        // A reset right after the data fills the turn, so a start runs a whole turn.
        DpRewardView turn = new DpRewardView(a, callback);
        turn.initData(new HomePageBean(30, 3, 0, 0));
        turn.setDpStatus(-1);
        turn.setDpStatus(1);
        waitMs(1000);
        // One second after the start no circle may have been added.
        assertTrue(circles.isEmpty());
        // This view is destroyed before the next one is made with the same callback, so the reward
        // counted below comes from the second view.
        turn.onDestroy();

        // The last circle added as status 3 is claimed by a tap.
        DpRewardView last = new DpRewardView(a, callback);
        last.initData(new HomePageBean(30, 1, 0, 0));
        last.setDpStatus(4);
        last.setDpStatus(3);
        waitMs(600);
        View content = null;
        // The circle lives in its own window, so contentLay is searched across all windows
        // WindowManagerGlobal holds; the last window containing it is kept.
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews())
            if (window.findViewById(R.id.contentLay) != null) content = window.findViewById(R.id.contentLay);
        content.performClick();
        // One tap on the last circle gives one reward.
        assertEquals(1, rewards[0]);

        // Dragged and let go, it snaps to the edge; hidden meanwhile, the snap's last steps are dropped.
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 200, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 200, 0));
        Thread.sleep(100);
        last.hideView();
        idle();
        last.onDestroy();
    }

    @Test
    public void job16_oneDayWorld() throws Exception {
        Activity a = host(OneDayWorldFragment.class);
        // A separate MainViewModel asks for the red point, and the hosted page must then show the
        // pending-reward text.
        new MainViewModel().getTaskRedPoint();
        // A new user on the server has one reward waiting: the new-user red packet.
        until(() -> "有 1 个奖励待领取".equals(text(a.findViewById(R.id.tv_task_count))));
        a.findViewById(R.id.tv_task_video).performClick();
        // tv_task_video must post tab 0 on the app-wide switch-tab event.
        assertEquals(0, (int) AppKT.getAppEventViewModel().switchTabEvent().getValue());
    }

    @Test
    public void job19_signInBalancePopup() throws Exception {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>(), closes = new ArrayList<>();
        // Java must return Unit.INSTANCE from the Kotlin lambdas; clicks and closes record the
        // type each callback receives.
        UserSignInBalanceDialog.Companion.show(a, null, 1, "1.50", false, "", null,
                type -> { clicks.add(type); return kotlin.Unit.INSTANCE; }, type -> { closes.add(type); return kotlin.Unit.INSTANCE; });
        idle();
        View root = dialog().getWindow().getDecorView();
        // The balance is shown as given after a ¥ sign, and the button has the expected continue
        // text.
        assertEquals("¥1.50", text(root.findViewById(R.id.tvBalance)));
        assertEquals("继续提现", text(root.findViewById(R.id.tvBtn)));
        waitMs(600);
        root.findViewById(R.id.layoutBtn).performClick();
        // One click, with the type 1 passed to show.
        assertEquals(Collections.singletonList(1), clicks);
        // Closed, it takes no more reminder results.
        EventBus.getDefault().post(new SignCalendarRemindEvent(false));
        assertTrue(closes.isEmpty());

        // Without the config there is no countdown, and continue still closes the popup.
        SplashPresenter.appConfigBean = null;
        // show returns the popup, so its dismissed state can be checked after the click.
        com.lxj.xpopup.core.BasePopupView plain = UserSignInBalanceDialog.Companion.show(a, null, 1, "1.50", false, "", null,
                type -> { clicks.add(type); return kotlin.Unit.INSTANCE; }, type -> kotlin.Unit.INSTANCE);
        idle();
        waitMs(600);
        plain.findViewById(R.id.layoutBtn).performClick();
        assertTrue(plain.isDismiss());
    }

    @Test
    public void job15_redEnvelopeGroup() throws Exception {
        // The phone-number permission is granted before the group opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
        Activity a = Robolectric.buildActivity(RedEnvelopesActivity.class).setup().get();
        RecyclerView loaded = a.findViewById(R.id.tool_red_recycler_view);
        // Eight messages load, and the title carries the group name and member count 276 from the
        // server.
        until(() -> loaded.getAdapter().getItemCount() == 8);
        assertEquals("北京同城红包群(276)", text(a.findViewById(R.id.tv_title)));
        confirmAlert(); // the group asks for the one-click sign-in when it opens
        RecyclerView again = Robolectric.buildActivity(RedEnvelopesActivity.class).setup().get().findViewById(R.id.tool_red_recycler_view);
        until(() -> again.getAdapter().getItemCount() == 8);
        assertFalse(alertShown()); // once signed in, opening again asks nothing
        // The view is built anew while the fragment stays (as on a return from the back stack):
        // the rest runs on the new view, the envelopes opening through their events.
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        RedEnvelopesFragment group = page(a, RedEnvelopesFragment.class);
        fm.beginTransaction().detach(group).commitNow();
        // Detach and then attach rebuild the fragment's view, so rv below is the new RecyclerView
        // and not the one from the first launch.
        fm.beginTransaction().attach(group).commitNow();
        RecyclerView rv = a.findViewById(R.id.tool_red_recycler_view);
        until(() -> rv.getAdapter().getItemCount() == 8);
        // Later waits read items directly.
        List<?> items = ((MultiTypeAdapter) rv.getAdapter()).getItems();
        Object first = items.get(0);

        PullRefreshLayout pull = a.findViewById(R.id.pull_refresh_layout);
        pull.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 400, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400, 0));
        // Pulling down 400 px and releasing must grow the list from 8 to 11 items, with the former
        // first item now at index 3, so three items come in ahead of it.
        until(() -> items.size() == 11 && items.get(3) == first);

        waitMs(600);
        // ll_bottom opens the chat input dialog.
        a.findViewById(R.id.ll_bottom).performClick();
        idle();
        ((EditText) dialog().findViewById(R.id.et_chat_input)).setText("大家好");
        dialog().findViewById(R.id.tv_chat_send).performClick();
        // The sent text is appended at once as item 11, and two more items then arrive, for 13 in
        // all.
        assertTrue(items.get(11) instanceof HongBaoMessage2Bean && "大家好".equals(((HongBaoMessage2Bean) items.get(11)).getMsg()));
        until(() -> items.size() == 13);

        // hb6: open dialog, then the coupon; hb3: transition, reward video, open, one-click phone
        // check and captcha, withdrawal.
        tap(rv, items, "hb6");
        until(() -> dialog() != null && dialog().findViewById(R.id.tv_sport_open) != null);
        dialog().findViewById(R.id.tv_sport_open).performClick();
        until(() -> dialog().findViewById(R.id.ll_coupon_items) != null && envelope(items, "hb6").isDone());
        // The first coupon line shows the coin reward, and the double button must be wholly
        // visible.
        assertEquals("金币  +100", text(((ViewGroup) dialog().findViewById(R.id.ll_coupon_items)).getChildAt(0)));
        assertWhole(dialog().findViewById(R.id.tv_coupon_double));
        dialog().findViewById(R.id.tv_coupon_close).performClick();

        tap(rv, items, "hb3");
        // Two alerts are accepted in the order the comment above lists, and then the payout dialog
        // shows ¥0.60.
        confirmAlert();
        confirmAlert();
        until(() -> dialog().findViewById(R.id.tv_pay_money) != null);
        assertEquals("¥0.60", text(dialog().findViewById(R.id.tv_pay_money)));
        assertTrue(envelope(items, "hb3").isDone());
    }

    private static void tap(RecyclerView rv, List<?> items, String id) throws InterruptedException {
        // indexOf finds the position by identity of the list's own bean.
        int position = items.indexOf(envelope(items, id));
        rv.scrollToPosition(position);
        // Scrolling is followed by looper time and a wait until the holder is bound; the click
        // then goes to ll_envelope inside the row, not to the row itself.
        waitMs(600);
        until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_envelope).performClick();
    }

    private static HongBaoBean envelope(List<?> items, String id) {
        // Returns the first HongBaoBean whose hongbao_id equals id, or null.
        for (Object i : items)
            if (i instanceof HongBaoBean && id.equals(((HongBaoBean) i).getHongbao_id())) return (HongBaoBean) i;
        return null;
    }

    /**
     * Clock-in goes from the initial state through claiming to earning, then checks the progress
     * for a zero end and that the reminder switch stays off.
     */
    @Test
    public void job17_clockIn() throws Exception {
        Activity a = host(ClockInFragment.class);
        ClockInFragment f = page(a, ClockInFragment.class);
        ClockInViewModel vm = f.getMViewModel();
        until(() -> vm.getResultLiveData().getValue() != null);
        // A fresh user starts at 0 days, 0/7 progress and button state 0.
        assertEquals("已经连续打卡 0 天", vm.getContinueDays().getValue());
        assertEquals("0/7", vm.getProgressText().getValue());
        assertTrue(vm.getTodaySuccess().getValue().endsWith("人打卡成功"));
        assertEquals(0, (int) vm.getBtnState().getValue());

        // The click handler is called through the binding. The first press moves the state from 0
        // to 1, and the second from 1 to 2, with progress 1/7 and the reward dialog.
        f.getMDatabind().getClick().onGoClockIn();
        until(() -> vm.getBtnState().getValue() == 1);
        assertEquals("领取奖励", vm.getBtnText().getValue());
        f.getMDatabind().getClick().onGoClockIn();
        until(() -> vm.getBtnState().getValue() == 2 && "1/7".equals(vm.getProgressText().getValue()));
        assertNotNull(dialog().findViewById(R.id.tv_reward_gold));
        assertWhole(dialog().findViewById(R.id.tv_reward_ok));
        assertEquals("赚收益", vm.getBtnText().getValue());
        assertEquals("已经连续打卡 1 天", vm.getContinueDays().getValue());
        // Before a task target is set the server sends an end of 0: the progress reads 0.
        ClockInModel.Result noTarget = new ClockInModel.Result();
        noTarget.getJindu().setEnd(0);
        // Robolectric runs the test on the main thread, so setValue is allowed, and the derived
        // percent is checked right after.
        vm.getResultLiveData().setValue(noTarget);
        assertEquals(0, (int) vm.getProgressPercent().getValue());

        // The reminder switch turned on and off again before the calendar permission is granted stays off.
        Switch reminder = a.findViewById(R.id.switchReminder);
        reminder.performClick();
        reminder.performClick();
        // The permission is granted only after both clicks, so the second click's off state must
        // win.
        answerPermission(a, true);
        for (int i = 0; i < 10; i++, Thread.sleep(50)) idle();
        // After ten rounds of looper time and sleeps, nothing may have been inserted through the
        // content resolver.
        assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void job18_withdraw() throws Exception {
        // With the phone permission, both pages start a one-click check at once; it waits for the user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity a = host(WithdrawDepositFragment.class);
        AppKT.getAppEventViewModel().fifthTabSelectedEvent().setValue(1);
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing()) ((AlertDialog) d).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        WithdrawDepositFragment w = page(a, WithdrawDepositFragment.class);
        RedPaperFragment red = (RedPaperFragment) w.getChildFragmentManager().findFragmentByTag("RedPaperFragment");
        RecyclerView tiers = red.getMDatabind().rvRedPaper;
        // Four tiers laid out, and no toast so far.
        until(() -> tiers.getChildCount() == 4);
        assertNull(ShadowToast.getTextOfLatestToast());

        // The unlock video unlocks the tier, also when its report is answered after a page request.
        new URL(base + "admin?reportlag=700").openStream().close();
        // Tier 1 first needs unlocking. After the unlock video, the adapter marks it with
        // getShowMoney, and selecting it again changes the button label.
        tiers.getChildAt(1).performClick();
        assertEquals("立即解锁提现", red.getMViewModel().getWithdrawButtonText().getValue());
        red.getMDatabind().getClick().onWithdrawButtonClick();
        until(() -> ((RedPaperAdapter) tiers.getAdapter()).getData().get(1).getShowMoney());
        tiers.getChildAt(1).performClick();
        assertEquals("去提现", red.getMViewModel().getWithdrawButtonText().getValue());

        a.findViewById(R.id.tv_tab_gold_coin).performClick();
        GoldCoinFragment f = (GoldCoinFragment) w.getChildFragmentManager().findFragmentByTag("GoldCoinFragment");
        RecyclerView list = f.getMDatabind().rvRedPaper;
        GoldCoinFragment.ClickProxy click = f.getMDatabind().getClick();
        GoldCoinAdapter adapter = (GoldCoinAdapter) list.getAdapter();
        // Three options and the balance text from the server; option 0 is selected by default.
        until(() -> adapter.getData().size() == 3 && "≈1.50元".equals(f.getMViewModel().getYbToYuanText().getValue()));
        assertTrue(adapter.getData().get(0).isSelect());

        until(() -> list.getChildCount() == 3);
        // Choosing option 2 moves the selection off option 0, and submitting it is refused with a
        // toast.
        list.getChildAt(2).performClick();
        idle();
        assertTrue(adapter.getData().get(2).isSelect());
        assertFalse(adapter.getData().get(0).isSelect());
        click.submitPay();
        assertEquals("元宝不足", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).performClick();
        idle();
        // The first submit of option 0 sets the IS_SUCCESS_ALIPAY flag. The next one goes through
        // after the alert and lowers the balance text from 1.50 to 1.20.
        click.submitPay();
        until(() -> SpHelper.getBoolean("IS_SUCCESS_ALIPAY"));
        click.submitPay();
        confirmAlert();
        until(() -> "≈1.20元".equals(f.getMViewModel().getYbToYuanText().getValue()));

        // Without the phone permission, a tier with the phone check asks for it: refused, the
        // check is offered once; granted, the check runs and the withdrawal goes on.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        idle();
        list.getChildAt(1).performClick();
        click.submitPay();
        answerPermission(a, false);
        cancelAlert();
        click.submitPay();
        answerPermission(a, true);
        confirmAlert();
        // Option 1 takes the balance text from 1.20 to 0.20.
        until(() -> "≈0.20元".equals(f.getMViewModel().getYbToYuanText().getValue()));
    }

    /** Counts the rewards after the pages have taken them. */
    public static class Rewards {
        /**
         * MAIN_ORDERED delivers on the main thread after posting returns, so count rises only when
         * the looper runs, as it does in until's idle.
         */
        int count;

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void onReward(RewardEvent event) {
            count++;
        }
    }

    /** Answers the screen's last permission request, every permission in it alike. */
    private static void answerPermission(Activity a, boolean granted) {
        // Granted permissions are also granted on the shadow, so later permission checks agree.
        // Results use 0 and -1, PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        if (granted) shadowOf(a).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, granted ? 0 : -1);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
    }

    /** The red paper page asks for the phone permission when a tier needs the phone check. */
    @Test
    public void job18_redPaperPhoneCheck() throws Exception {
        // The server is given 60000 gold before the page loads.
        new URL(base + "admin?gold=60000").openStream().close();
        Activity a = host(WithdrawDepositFragment.class);
        AppKT.getAppEventViewModel().fifthTabSelectedEvent().setValue(1);
        WithdrawDepositFragment w = page(a, WithdrawDepositFragment.class);
        RedPaperFragment red = (RedPaperFragment) w.getChildFragmentManager().findFragmentByTag("RedPaperFragment");
        RecyclerView tiers = red.getMDatabind().rvRedPaper;
        RedPaperFragment.ClickHandler click = red.getMDatabind().getClick();
        until(() -> tiers.getChildCount() == 4);
        // Unlocking tier 1 must also show tier 2's money, and tier 2's first withdrawal sets the
        // IS_SUCCESS_ALIPAY flag.
        tiers.getChildAt(1).performClick();
        click.onWithdrawButtonClick();
        until(() -> ((RedPaperAdapter) tiers.getAdapter()).getData().get(2).getShowMoney());
        idle();
        tiers.getChildAt(2).performClick();
        click.onWithdrawButtonClick();
        until(() -> SpHelper.getBoolean("IS_SUCCESS_ALIPAY"));
        Rewards rewards = new Rewards();
        EventBus.getDefault().register(rewards);
        // Five videos are watched one at a time. Each round waits for the i-th RewardEvent before
        // the next press; watched copies i because the lambda needs an effectively final value.
        for (int i = 1; i <= 5; i++) {
            int watched = i;
            click.onWithdrawButtonClick();
            dialog().findViewById(R.id.tv_withdraw_num_go).performClick();
            until(() -> rewards.count == watched); // the page has counted the video
        }
        EventBus.getDefault().unregister(rewards);
        // Refused, the sign-in is offered once; granted on the next try, the phone check runs.
        click.onWithdrawButtonClick();
        confirmAlert(); // the captcha
        until(() -> shadowOf(a).getLastRequestedPermission() != null);
        answerPermission(a, false);
        cancelAlert();
        // Kept, so the next wait can notice a new request object rather than this refused one.
        ShadowActivity.PermissionsRequest refused = shadowOf(a).getLastRequestedPermission();
        click.onWithdrawButtonClick();
        confirmAlert(); // the captcha
        until(() -> shadowOf(a).getLastRequestedPermission() != refused);
        answerPermission(a, true);
        confirmAlert(); // the phone check
        // After the phone check the withdrawal completes, and the gold-to-yuan text reads 1.00.
        until(() -> "1.00".equals(red.getMViewModel().getGoldToYuanLive().getValue()));
    }

    @Test
    public void job19_smsVerification() throws Exception {
        Activity a = host(SMSVerificationFragment.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000000");
        a.findViewById(R.id.tv_get_code).performClick();
        SMSVerificationFragment f = page(a, SMSVerificationFragment.class);
        // Waits until the server reports the code as sent.
        until(() -> Boolean.TRUE.equals(f.getMViewModel().getVerificationCodeResult().getValue()));
        String code;
        try (Scanner s = new Scanner(new URL(base + "admin?sms=13800000000").openStream(), "UTF-8")) {
            // The admin URL returns the code the server sent for this number, and the regex keeps
            // its digits.
            code = s.useDelimiter("\\A").next().replaceAll(".*\"sms\":\"(\\d+)\".*", "$1");
        }
        ((EditText) a.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code field first gets a value sure to differ from the real one: 111111 when the real
        // code is 000000, otherwise 000000.
        a.findViewById(R.id.tv_bind_phone).performClick();
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code gives an error toast and leaves bindPhoneResult null.
        assertNull(f.getMViewModel().getBindPhoneResult().getValue());
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        a.findViewById(R.id.tv_bind_phone).performClick();
        // The right code binds the phone and finishes the host activity.
        until(a::isFinishing);
    }
}
