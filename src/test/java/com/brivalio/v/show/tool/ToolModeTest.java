/*
 * Robolectric tests drive the tool-mode screens of ToolMainActivity, ToolViVoMainActivity and the
 * pages they open against a BackendServer started on a free port for each test. Activities go
 * through launch, which records each controller so down can destroy them all, and next() launches
 * whatever activity the app asked to start last. Helpers find fragments through nested fragment
 * managers, TextViews by id or exact text, and RecyclerView rows by position. Server answers come
 * from other threads, so await alternates advancing the paused main looper with real sleeps until
 * a condition holds. Some tests change server state through its admin URL and refetch the config
 * with MainModeTest.loadConfig before relaunching.
 */
package com.brivalio.v.show.tool;

import com.garrilix.mvvm.room.manager.DatabaseManager;
import com.garrilix.mvvm.room.TaskDatabase;
import androidx.room.Room;
import android.widget.TextView;
import android.graphics.Rect;
import androidx.fragment.app.DialogFragment;
import android.view.KeyEvent;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.fragment.*;
import com.bytedance.sdk.dp.DPDrawFragment;
import com.garrilix.common.app.AppConfig;
import com.garrilix.splash.MainModeTest;
import com.garrilix.splash.activity.*;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.net.URL;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import standin.BackendServer;
import unnamed.*;

/** Tool mode (jobs 4-12) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ToolModeTest {
    private BackendServer server;
    private String base;
    /**
     * Every controller made by launch or by a test, in creation order; last() reads the newest and
     * down destroys them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Port 0 lets the server pick any free port, so the base URL is built from server.port() and
     * set as a system property before AppConfig.instance.init() runs.
     */
    @Before
    public void up() throws Exception {
        server = BackendServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("app.base.url", base);
        SpHelper.put("KEY_TO_MAIN_ACTIVITY", 1);
        AppConfig.instance.init();
    }

    /**
     * Each controller is taken through pause, stop and destroy. SplashPresenter.appConfigBean is a
     * static field, so it is cleared to keep one test's config out of the next.
     */
    @After
    public void down() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        server.stop();
        SplashPresenter.appConfigBean = null;
    }

    /**
     * setup() takes the activity to resumed and visible; idle(50) then runs main-thread work
     * posted meanwhile. The cast requires every launched class to be a FragmentActivity.
     */
    FragmentActivity launch(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        idle(50);
        return (FragmentActivity) c.get();
    }

    View page(Class<? extends Activity> a, Class<? extends Fragment> f) {
        return find(launch(a, null).getSupportFragmentManager(), f).requireView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The activity from the most recently recorded controller; this throws if nothing has been
     * launched.
     */
    FragmentActivity last() {
        return (FragmentActivity) opened.get(opened.size() - 1).get();
    }

    /** Starts the activity asked for last; returns its content. */
    View next() throws Exception {
        // getNextStartedActivity consumes the recorded intent, so each pending start is launched
        // once; the intent is passed on so its extras reach the new activity.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return launch(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).findViewById(android.R.id.content);
    }

    /**
     * Moves the paused main looper's clock ahead by ms and runs the tasks due by then, without any
     * real waiting.
     */
    void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * 600 ms of looper time pass before the click, for listeners that ignore a click coming too
     * soon after the previous one.
     */
    void tap(View v) {
        idle(600);
        v.performClick();
    }

    /**
     * Up to 100 rounds, each idling 50 ms of looper time and then sleeping 50 ms of real time so
     * server threads can answer, about 5 s in all; the closing assert turns a timeout into a
     * failure.
     */
    void await(BooleanSupplier ok) throws Exception {
        for (int i = 0; i < 100 && !ok.getAsBoolean(); i++, Thread.sleep(50)) idle(50);
        assertTrue(ok.getAsBoolean());
    }

    /**
     * Depth-first in getFragments order, returning the first fragment of cls or null. Only added
     * fragments are searched into, because getChildFragmentManager throws on a fragment that is
     * not attached.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            T inner = cls.isInstance(f) ? (T) f : f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView, including subclasses such as Button, whose text
     * equals text exactly. The loop condition also ends at non-ViewGroups, and inside a
     * RecyclerView only bound rows are seen.
     */
    static TextView text(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = text(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Throws if id is missing under root or is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items, not laid-out rows, which is why waits also check row(...) for null.
     */
    static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /**
     * Null while the position has no laid-out view.
     */
    static View row(RecyclerView rv, int position) {
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The last URL the page's web_view was asked to load, as recorded by Robolectric's WebView
     * shadow.
     */
    static String url(View page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * Selecting the menu item must move the ViewPager2 to page i. FragmentStateAdapter tags each
     * page fragment "f" plus its item id, which equals the position by default, and the page is
     * then awaited until resumed.
     */
    Fragment select(FragmentActivity a, int i) throws Exception {
        BottomNavigationView nav = a.findViewById(R.id.bottomNavigation);
        nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
        await(() -> ((ViewPager2) a.findViewById(R.id.viewPager)).getCurrentItem() == i);
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + i);
        await(f::isResumed);
        return f;
    }

    /**
     * The menu must hold exactly as many items as classes given, in the same order; each tab is
     * selected in turn and its page type checked.
     */
    void tabs(FragmentActivity a, Class<?>... pages) throws Exception {
        assertEquals(pages.length, ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).getMenu().size());
        for (int i = 0; i < pages.length; i++) assertTrue(pages[i].isInstance(select(a, i)));
    }

    /**
     * The me page counts as loaded once tvId shows the text for user 100001 from the server.
     */
    View mePage(FragmentActivity a) throws Exception {
        View me = find(a.getSupportFragmentManager(), ToolUserFragment.class).requireView();
        await(() -> text(me, R.id.tvId).equals("ID：100001"));
        return me;
    }

    /**
     * The default config gives three tabs; the back key opens the exit dialog, and cancelling it
     * keeps the activity alive.
     */
    @Test
    public void job4_toolMainTabsByConfig() throws Exception {
        FragmentActivity a = launch(ToolMainActivity.class, null);
        tabs(a, ToolMainFragment.class, ToolFeedVideoFragment.class, ToolUserFragment.class);
        a.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog exit = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ExitAppDialogFragment")).getDialog();
        assertEquals("确定退出当前APP吗？", ((TextView) exit.findViewById(R.id.tv_exit_message)).getText().toString());
        exit.findViewById(R.id.cencal_btn).performClick();
        assertFalse(a.isFinishing());
        // The admin request turns news off on the server, and loadConfig refetches the config, so
        // a new launch drops the first tab and keeps two.
        new URL(base + "admin?news=off").openStream().close();
        MainModeTest.loadConfig();
        tabs(launch(ToolMainActivity.class, null), ToolFeedVideoFragment.class, ToolUserFragment.class);
    }

    @Test
    public void job5_newsTabsFromServer() throws Exception {
        // Built here rather than through launch, so the controller itself is at hand for
        // recreate().
        ActivityController<?> recreated = Robolectric.buildActivity(ToolMainActivity.class).setup();
        opened.add(recreated);
        await(() -> newsTabs(recreated) == 4);
        // After the activity is recreated, ten rounds of looper time and real sleeps pass, and the
        // news pager must still hold four tabs.
        recreated.recreate();
        for (int i = 0; i < 10; i++, Thread.sleep(50)) idle(50);
        assertEquals(4, newsTabs(recreated));

        ToolMainFragment main = find(launch(ToolMainActivity.class, null).getSupportFragmentManager(), ToolMainFragment.class);
        ViewPager2 vp = main.requireView().findViewById(R.id.vpNews);
        await(() -> vp.getAdapter().getItemCount() == 4);
        // The page at position 1 of vpNews, found by its "f1" tag in the child manager.
        RecyclerView rv = main.getChildFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.rv_news);
        // Waits for three items and for row 0 to be laid out before reading it.
        await(() -> count(rv) == 3 && row(rv, 0) != null);
        assertEquals("新一代家用机器人亮相展会", text(row(rv, 0), R.id.tv_news_title));
        row(rv, 0).performClick();
        // The clicked row opens a web page, and the WebView must have loaded the server's
        // web/news-101 address.
        assertEquals(base + "web/news-101", url(next()));
    }

    static int newsTabs(ActivityController<?> c) {
        ToolMainFragment main = find(((FragmentActivity) c.get()).getSupportFragmentManager(), ToolMainFragment.class);
        return ((ViewPager2) main.requireView().findViewById(R.id.vpNews)).getAdapter().getItemCount();
    }

    /**
     * The video tab's DPDrawFragment loads, showing "video 1", and pauses when another tab is
     * chosen. Each of the two me-page entries opens a further activity with its own widget.
     */
    @Test
    public void job6_videoFeedsPlaceTheDpWidget() throws Exception {
        FragmentActivity a = launch(ToolMainActivity.class, null);
        select(a, 1);
        DPDrawFragment feed = find(a.getSupportFragmentManager(), DPDrawFragment.class);
        await(() -> feed.isResumed() && text(feed.requireView(), "video 1") != null);
        select(a, 2);
        assertFalse(feed.isResumed());
        View me = mePage(a);
        for (int id : new int[]{R.id.tv_draw_video, R.id.tv_short_video}) {
            me.findViewById(id).performClick();
            next();
            DPDrawFragment dp = find(last().getSupportFragmentManager(), DPDrawFragment.class);
            await(() -> dp.isResumed() && text(dp.requireView(), "video 1") != null);
            // Pausing the newest controller must pause its embedded widget as well.
            opened.get(opened.size() - 1).pause();
            assertFalse(dp.isResumed());
        }
    }

    /**
     * On this short screen the me page's settings list must scroll fully into view, and each row
     * must open its screen or act.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void job7_mePage() throws Exception {
        FragmentActivity a = launch(ToolMainActivity.class, null);
        select(a, 2);
        View me = mePage(a);
        RecyclerView list = me.findViewById(R.id.userSettingView);
        await(() -> count(list) == 7);
        idle(100);
        ViewGroup rows = me.findViewById(R.id.llSettingItems);
        // The last row is scrolled into view and must then end at or above the ViewPager's bottom
        // edge.
        View lastRow = rows.getChildAt(rows.getChildCount() - 1);
        lastRow.requestRectangleOnScreen(new Rect(0, 0, lastRow.getWidth(), lastRow.getHeight()), true);
        int[] row = new int[2], pager = new int[2];
        lastRow.getLocationInWindow(row);
        a.findViewById(R.id.viewPager).getLocationInWindow(pager);
        assertTrue(row[1] + lastRow.getHeight() <= pager[1] + a.findViewById(R.id.viewPager).getHeight());
        // Second child of llSettingItems; after clearing, its size text must still end in MB.
        View cache = ((ViewGroup) me.findViewById(R.id.llSettingItems)).getChildAt(1);
        cache.performClick();
        assertEquals("清除成功", toast());
        assertTrue(text(cache, R.id.item_cache).endsWith("MB"));
        text(list, "关于我们").performClick();
        assertTrue(text(next(), R.id.tv_version).contains("1.0"));
        text(list, "权限管理").performClick();
        View permissions = next();
        await(() -> text(permissions, "电话权限") != null);
        text(list, "用户协议").performClick();
        assertEquals(base + "web/agreement", url(next()));
        text(list, "设置").performClick();
        // The settings screen hosts ToolSettingFragment in the content container; openZxFragment
        // is called on it directly and must load web/zx.
        next();
        ((ToolSettingFragment) last().getSupportFragmentManager().findFragmentById(android.R.id.content)).openZxFragment();
        assertEquals(base + "web/zx", url(next()));
        // The first check finds no newer version. After admin?version=2, the same row shows the
        // dialog tagged "UpdateDialog", the tag UpdateDialogHelper uses.
        text(list, "版本更新").performClick();
        await(() -> "当前已是最新版本".equals(toast()));
        new URL(base + "admin?version=2").openStream().close();
        text(list, "版本更新").performClick();
        await(() -> a.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
    }

    /**
     * The other main activity has four tabs in this order, and its me tab loads the user.
     */
    @Test
    public void job8_vivoTabs() throws Exception {
        FragmentActivity a = launch(ToolViVoMainActivity.class, null);
        tabs(a, ToolReadFragment.class, ToolRememberXiaoMiFragment.class, ToolClockMoreFragment.class, ToolUserFragment.class);
        mePage(a);
    }

    @Test
    public void job9_storiesOpenTheirAllusion() throws Exception {
        View read = page(ToolViVoMainActivity.class, ToolReadFragment.class);
        RecyclerView rv = read.findViewById(R.id.rv_list);
        // Eight stories. The read button of row 1 opens a detail page whose title comes from the
        // server and whose tv_next is gone.
        await(() -> count(rv) == 8 && row(rv, 1) != null);
        row(rv, 1).findViewById(R.id.stv_read).performClick();
        View detail = next();
        await(() -> text(detail, R.id.tv_title).equals("守株待兔"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_next).getVisibility());
        // tap lets time pass after the earlier click before pressing look-more.
        tap(read.findViewById(R.id.tv_look_more));
        View random = next();
        // The random page must first show some pinyin, and pressing next must replace it with a
        // different one.
        await(() -> !text(random, R.id.tv_pinyin).isEmpty());
        String first = text(random, R.id.tv_pinyin);
        random.findViewById(R.id.tv_next).performClick();
        await(() -> !text(random, R.id.tv_pinyin).equals(first));
    }

    /**
     * The card first shows one character; pressing the next button must remove it and show the
     * other.
     */
    @Test
    public void job10_rememberCardChanges() throws Exception {
        View card = page(ToolViVoMainActivity.class, ToolRememberXiaoMiFragment.class);
        await(() -> text(card, "拔") != null);
        text(card, "下一个").performClick();
        await(() -> text(card, "守") != null && text(card, "拔") == null);
    }

    @Test
    public void job11_habitClockIn() throws Exception {
        ToolClockMoreFragment more = find(launch(ToolViVoMainActivity.class, null).getSupportFragmentManager(), ToolClockMoreFragment.class);
        RecyclerView rv = more.requireView().findViewById(R.id.recycler);
        // Five habit rows come from the database.
        await(() -> count(rv) == 5 && row(rv, 0) != null);
        // Clocking in row 0 must change its button text, disable it, and show one kept day, with
        // day 0 of its inner day list ticked with icon_dagou.
        row(rv, 0).findViewById(R.id.clock_tv).performClick();
        await(() -> text(row(rv, 0), R.id.clock_tv).equals("已打卡"));
        assertFalse(row(rv, 0).findViewById(R.id.clock_tv).isEnabled());
        assertEquals("已坚持1天", text(row(rv, 0), R.id.desc_tv));
        ImageView today = row(row(rv, 0).findViewById(R.id.checkDayRv), 0).findViewById(R.id.icon);
        assertEquals(R.mipmap.icon_dagou, shadowOf(today.getDrawable()).getCreatedFromResId());
        // ClickProxy is an inner class, so it is created on the fragment instance; onClick opens
        // the add-habit sheet.
        more.new ClickProxy().onClick();
        idle(50);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // An empty name and then a missing icon are each refused with a toast, and the sheet stays
        // open.
        sheet.findViewById(R.id.okbtn).performClick();
        assertEquals("请输入习惯名称", toast());
        ((EditText) sheet.findViewById(R.id.name_edt)).setText("早起喝水");
        sheet.findViewById(R.id.okbtn).performClick();
        assertEquals("请选择习惯图标", toast());
        // right_iv chooses the icon, so the sixth row must use icon_xgtwo_selected.
        sheet.findViewById(R.id.right_iv).performClick();
        sheet.findViewById(R.id.okbtn).performClick();
        await(() -> count(rv) == 6 && !sheet.isShowing() && row(rv, 5) != null && text(row(rv, 5), "早起喝水") != null);
        ImageView icon = row(rv, 5).findViewById(R.id.pic_iv);
        assertEquals(R.mipmap.icon_xgtwo_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The rows survive closing and reopening the database.
        DatabaseManager.INSTANCE.getDatabase().close();
        // The app's database is closed and the same tool_task.db file reopened through Room;
        // allowMainThreadQueries is needed because the query runs on the test thread.
        TaskDatabase reopened = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TaskDatabase.class, "tool_task.db")
                .allowMainThreadQueries().build();
        List<ToolTaskItem> rows = reopened.taskDao().query();
        assertEquals(6, rows.size());
        // The clocked-in row must come back with count 1 and a checked day, so the day list
        // survives being stored and read again.
        assertTrue(rows.stream().anyMatch(r -> r.count == 1 && r.days.stream().anyMatch(d -> d.checked)));
        reopened.close();
    }

    String collected(int idiomId) {
        // With "\\A" as delimiter the whole body is one token; replaceAll keeps only the digit
        // after "is_collection":. Any failure becomes an AssertionError, so the method can run
        // inside a BooleanSupplier, which cannot throw checked exceptions.
        try (Scanner s = new Scanner(new URL(base + "api/idiomAnalysis?idiom_id=" + idiomId).openStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next().replaceAll(".*\"is_collection\":(\\d).*", "$1");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void job12_dictionaryAndAnalysis() throws Exception {
        View me = mePage(launch(ToolMainActivity.class, null));
        // rlVivo on the me page opens the dictionary home, whose grid must hold eight idioms with
        // the last one laid out.
        me.findViewById(R.id.rlVivo).performClick();
        View home = next();
        RecyclerView grid = home.findViewById(R.id.rvIdiom);
        await(() -> count(grid) == 8 && row(grid, 7) != null);
        ImageView star = home.findViewById(R.id.ivCollect);
        // Starring must toast and switch the icon to icon_star_selected. A second dictionary
        // activity must show it selected too, so the state outlives the first screen.
        tap(star);
        await(() -> "收藏成功".equals(toast()));
        assertEquals(R.mipmap.icon_star_selected, shadowOf(star.getDrawable()).getCreatedFromResId());
        me.findViewById(R.id.rlVivo).performClick();
        ImageView again = next().findViewById(R.id.ivCollect);
        await(() -> shadowOf(again.getDrawable()).getCreatedFromResId() == R.mipmap.icon_star_selected);
        row(grid, 7).performClick();
        View analysis = next();
        TextView pinyin = analysis.findViewById(R.id.tvPinyin);
        await(() -> pinyin.getText().length() > 0);
        // The change button must load the idiom with the expected pinyin.
        text(analysis, "换一个").performClick();
        await(() -> pinyin.getText().toString().equals("bá miáo zhù zhǎng"));
        // The star collects the shown idiom (id 1) on the server.
        String before = collected(1);
        tap(analysis.findViewById(R.id.ivCollect));
        // before is read first, so the wait looks for a change on the server for idiom 1 rather
        // than for a fixed value.
        await(() -> !collected(1).equals(before));
        // tvBtnNext moves on to the idiom with the next expected pinyin.
        tap(analysis.findViewById(R.id.tvBtnNext));
        await(() -> pinyin.getText().toString().equals("shǒu zhū dài tù"));
    }
}
