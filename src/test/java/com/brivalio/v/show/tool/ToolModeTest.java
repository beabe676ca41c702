package com.brivalio.v.show.tool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.adapter.ToolTaskItemAdapter;
import com.brivalio.v.show.tool.fragment.*;
import com.brivalio.v.show.ui.fragment.AboutUsFragment;
import com.bytedance.sdk.dp.DPDrawFragment;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.splash.activity.ToolMainActivity;
import com.garrilix.splash.activity.ToolViVoMainActivity;
import com.garrilix.ttqs.ui.fragment.*;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import standin.BackendServer;
import unnamed.ToolTaskItem;
import unnamed.SpHelper;
import unnamed.SplashPresenter;

/** Tool mode (jobs 4-12) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ToolModeTest {
    private BackendServer server;
    private String base;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void up() throws Exception {
        server = BackendServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("app.base.url", base);
        SpHelper.put("KEY_TO_MAIN_ACTIVITY", 1);
        AppConfig.instance.init();
    }

    @After
    public void down() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        server.stop();
        SplashPresenter.appConfigBean = null;
    }

    private <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /** Starts the activity that the app asked for last. */
    private FragmentActivity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        try {
            return (FragmentActivity) launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return (T) f;
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Fragment select(FragmentActivity a, int i) throws InterruptedException {
        BottomNavigationView nav = a.findViewById(com.garrilix.splash.R.id.bottomNavigation);
        nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
        await(() -> ((ViewPager2) a.findViewById(com.garrilix.splash.R.id.viewPager)).getCurrentItem() == i);
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + i);
        await(f::isResumed);
        return f;
    }

    private void tabs(FragmentActivity a, Class<?>... pages) throws InterruptedException {
        assertEquals(pages.length, ((BottomNavigationView) a.findViewById(com.garrilix.splash.R.id.bottomNavigation)).getMenu().size());
        for (int i = 0; i < pages.length; i++) assertTrue(pages[i].isInstance(select(a, i)));
    }

    private ToolUserFragment mePage(FragmentActivity a) throws InterruptedException {
        ToolUserFragment me = find(a.getSupportFragmentManager(), ToolUserFragment.class);
        await(() -> text(me.requireView(), R.id.tvId).equals("ID：100001"));
        return me;
    }

    @Test
    public void job4_toolMainTabsByConfig() throws Exception {
        ToolMainActivity a = launch(ToolMainActivity.class, null);
        tabs(a, ToolMainFragment.class, ToolFeedVideoFragment.class, ToolUserFragment.class);
        mePage(a);
        SplashPresenter.appConfigBean = SplashPresenter.mAppConfigBean =
                new com.google.gson.Gson().fromJson("{\"isToolShowNews\":false}", AppConfigBean.class);
        tabs(launch(ToolMainActivity.class, null), ToolFeedVideoFragment.class, ToolUserFragment.class);
    }

    @Test
    public void job5_newsTabsFromServer() throws Exception {
        ToolMainActivity a = launch(ToolMainActivity.class, null);
        ToolMainFragment main = find(a.getSupportFragmentManager(), ToolMainFragment.class);
        ViewPager2 vp = main.requireView().findViewById(R.id.vpNews);
        await(() -> vp.getAdapter().getItemCount() == 4);
        NewsTypeListFragment tech = (NewsTypeListFragment) main.getChildFragmentManager().findFragmentByTag("f1");
        RecyclerView rv = tech.requireView().findViewById(R.id.rv_news);
        await(() -> count(rv) == 3);
        View first = rv.getLayoutManager().findViewByPosition(0);
        assertEquals("新一代家用机器人亮相展会", text(first, R.id.tv_news_title));
        first.performClick();
        assertEquals(WebViewActivity.class.getName(), next().getComponentName().getClassName());
    }

    @Test
    public void job6_videoFeedsPlaceTheDpWidget() throws Exception {
        ToolMainActivity a = launch(ToolMainActivity.class, null);
        select(a, 1);
        DPDrawFragment feed = find(a.getSupportFragmentManager(), DPDrawFragment.class);
        await(() -> feed.isResumed() && text(feed.requireView(), "video 1") != null);
        select(a, 2);
        assertFalse(feed.isResumed());
        View me = mePage(a).requireView();
        for (int id : new int[]{R.id.tv_draw_video, R.id.tv_short_video}) {
            me.findViewById(id).performClick();
            FragmentActivity page = next();
            DPDrawFragment dp = find(page.getSupportFragmentManager(), DPDrawFragment.class);
            await(() -> dp.isResumed() && text(dp.requireView(), "video 1") != null);
            opened.get(opened.size() - 1).pause();
            assertFalse(dp.isResumed());
        }
    }

    @Test
    public void job7_mePage() throws Exception {
        ToolMainActivity a = launch(ToolMainActivity.class, null);
        View me = mePage(a).requireView();
        RecyclerView list = me.findViewById(R.id.userSettingView);
        await(() -> count(list) == 7);
        ViewGroup rows = me.findViewById(R.id.llSettingItems);
        rows.getChildAt(1).performClick();
        assertEquals("清除成功", toast());
        assertTrue(text(rows.getChildAt(1), R.id.item_cache).endsWith("MB"));
        String[][] opens = {{"关于我们", AboutUsFragment.class.getName()}, {"权限管理", PermissionSettingFragment.class.getName()},
                {"设置", ToolSettingFragment.class.getName()}, {"用户协议", WebViewActivity.class.getName()}};
        Map<String, FragmentActivity> pages = new HashMap<>();
        for (String[] o : opens) {
            text(list, o[0]).performClick();
            FragmentActivity page = next();
            Fragment f = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(o[1], f == null ? page.getClass().getName() : f.getClass().getName());
            pages.put(o[0], page);
        }
        assertTrue(text(pages.get("关于我们").findViewById(android.R.id.content), R.id.tv_version).contains("1.0"));
        await(() -> text(pages.get("权限管理").findViewById(android.R.id.content), "电话权限") != null);
        ToolSettingFragment settings = (ToolSettingFragment) pages.get("设置").getSupportFragmentManager().findFragmentById(android.R.id.content);
        settings.openZxFragment();
        WebView web = next().findViewById(R.id.web_view);
        assertEquals(base + "web/zx", shadowOf(web).getLastLoadedUrl());

        text(list, "版本更新").performClick();
        await(() -> "当前已是最新版本".equals(toast()));
        new URL(base + "admin?version=2").openStream().close();
        text(list, "版本更新").performClick();
        await(() -> a.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
    }

    @Test
    public void job8_vivoTabs() throws Exception {
        ToolViVoMainActivity a = launch(ToolViVoMainActivity.class, null);
        tabs(a, ToolReadFragment.class, ToolRememberXiaoMiFragment.class, ToolClockMoreFragment.class, ToolUserFragment.class);
        mePage(a);
    }

    @Test
    public void job9_storiesOpenTheirAllusion() throws Exception {
        ToolViVoMainActivity a = launch(ToolViVoMainActivity.class, null);
        View read = find(a.getSupportFragmentManager(), ToolReadFragment.class).requireView();
        RecyclerView rv = read.findViewById(R.id.rv_list);
        await(() -> count(rv) == 8);
        rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.stv_read).performClick();
        View detail = next().findViewById(R.id.content);
        await(() -> text(detail, R.id.tv_title).equals("守株待兔"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_next).getVisibility());

        read.findViewById(R.id.tv_look_more).performClick();
        View random = next().findViewById(R.id.content);
        await(() -> !text(random, R.id.tv_pinyin).isEmpty());
        String first = text(random, R.id.tv_pinyin);
        random.findViewById(R.id.tv_next).performClick();
        await(() -> !text(random, R.id.tv_pinyin).equals(first));
    }

    @Test
    public void job10_rememberCardChanges() throws Exception {
        ToolViVoMainActivity a = launch(ToolViVoMainActivity.class, null);
        View card = find(a.getSupportFragmentManager(), ToolRememberXiaoMiFragment.class).requireView();
        await(() -> text(card, "拔") != null);
        text(card, "下一个").performClick();
        await(() -> text(card, "守") != null && text(card, "拔") == null);
    }

    @Test
    public void job11_habitClockIn() throws Exception {
        ToolViVoMainActivity a = launch(ToolViVoMainActivity.class, null);
        ToolClockMoreFragment more = find(a.getSupportFragmentManager(), ToolClockMoreFragment.class);
        RecyclerView rv = more.requireView().findViewById(R.id.recycler);
        await(() -> count(rv) == 5);
        await(() -> rv.getLayoutManager().findViewByPosition(0) != null);
        View row = rv.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.clock_tv).performClick();
        await(() -> text(rv.getLayoutManager().findViewByPosition(0), R.id.clock_tv).equals("已打卡"));
        row = rv.getLayoutManager().findViewByPosition(0);
        assertFalse(row.findViewById(R.id.clock_tv).isEnabled());
        assertEquals("已坚持1天", text(row, R.id.desc_tv));
        ImageView today = ((RecyclerView) row.findViewById(R.id.checkDayRv)).getLayoutManager().findViewByPosition(0).findViewById(R.id.icon);
        assertEquals(R.mipmap.icon_dagou, shadowOf(today.getDrawable()).getCreatedFromResId());

        more.new ClickProxy().onClick();
        idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        EditText name = sheet.findViewById(R.id.name_edt);
        sheet.findViewById(R.id.okbtn).performClick();
        assertEquals("请输入习惯名称", toast());
        name.setText("早起喝水");
        sheet.findViewById(R.id.okbtn).performClick();
        assertEquals("请选择习惯图标", toast());
        sheet.findViewById(R.id.right_iv).performClick();
        sheet.findViewById(R.id.okbtn).performClick();
        await(() -> count(rv) == 6 && !sheet.isShowing());
        boolean listed = false;
        for (ToolTaskItem item : ((ToolTaskItemAdapter) rv.getAdapter()).getData()) listed |= "早起喝水".equals(item.title) && item.type == 2;
        assertTrue(listed);
    }

    @Test
    public void job12_dictionaryAndAnalysis() throws Exception {
        ToolMainActivity a = launch(ToolMainActivity.class, null);
        View me = mePage(a).requireView();
        me.findViewById(R.id.rlVivo).performClick();
        FragmentActivity page = next();
        View home = page.findViewById(android.R.id.content);
        RecyclerView grid = home.findViewById(com.garrilix.ttqs.R.id.rvIdiom);
        await(() -> count(grid) == 8);
        ImageView star = home.findViewById(com.garrilix.ttqs.R.id.ivCollect);
        star.performClick();
        await(() -> "收藏成功".equals(toast()));
        assertEquals(R.mipmap.icon_star_selected, shadowOf(star.getDrawable()).getCreatedFromResId());
        me.findViewById(R.id.rlVivo).performClick();
        ImageView again = next().findViewById(android.R.id.content).findViewById(com.garrilix.ttqs.R.id.ivCollect);
        await(() -> shadowOf(again.getDrawable()).getCreatedFromResId() == R.mipmap.icon_star_selected);

        grid.getLayoutManager().findViewByPosition(6).performClick();
        View analysis = next().findViewById(android.R.id.content);
        TextView pinyin = analysis.findViewById(com.garrilix.ttqs.R.id.tvPinyin);
        await(() -> pinyin.getText().length() > 0);
        String seventh = pinyin.getText().toString();
        text(analysis, "换一个").performClick();
        await(() -> !pinyin.getText().toString().equals(seventh));
        text(analysis, "换一个").performClick();
        await(() -> pinyin.getText().toString().equals("bá miáo zhù zhǎng"));
        analysis.findViewById(com.garrilix.ttqs.R.id.tvBtnNext).performClick();
        await(() -> pinyin.getText().toString().equals("shǒu zhū dài tù"));
    }
}
