/*
 * Drives the app's start-up under Robolectric against a local BackendServer, launching
 * HomeSplashActivity, AgreementActivity or LoginActivity and checking which activity each one
 * starts next. Before every test, up() starts a new server on a free port, points app.base.url at
 * it and reloads ConfigManager. After every test, down() tears down each launched activity and
 * stops the server. Consent lives in SpHelper under KEY_SHOW_GUIDE: consented() sets it false to
 * skip the agreement, while the agreement tests leave it unset. Asynchronous work is followed by
 * stepping the main looper clock in 100 ms slices, with short real sleeps so background replies
 * can arrive.
 */
package com.garrilix.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivalio.v.show.ui.activity.LoginActivity;
import com.garrilix.splash.activity.AgreementActivity;
import com.garrilix.splash.activity.HomeSplashActivity;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.ToolMainActivity;
import com.garrilix.splash.dialog.UserAgreementDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.BackendServer;
import unnamed.ConfigManager;
import unnamed.SpHelper;
import unnamed.SplashPresenter;

/** Start-up through HomeSplashActivity and AgreementActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {
    private BackendServer server;
    private String base;
    /**
     * Holds every controller created by launch(), so down() can tear them all down in launch
     * order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Counts up() calls, so the clock step grows each time: 1001 s for the first test, 1002 s for
     * the second, and so on.
     */
    private static int runs;

    @Before
    public void up() throws Exception {
        // Port 0 lets the server take any free port, which port() then reports for the base URL.
        server = BackendServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        // Each test gets a new port, so the base URL is set again and ConfigManager is reloaded
        // after it.
        System.setProperty("app.base.url", base);
        ConfigManager.getInstance().reload();
        // The clock restarts with each test, while ClickGuard keeps the last accepted time (also from other test classes).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1000L + ++runs));
    }

    @After
    public void down() {
        // Each controller goes through pause, stop and destroy before the server goes down.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        server.stop();
    }

    private <T extends Activity> T launch(Class<T> cls) {
        // setup() takes the activity through create, start and resume and makes it visible before
        // it returns.
        ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        opened.add(c);
        return c.get();
    }

    private ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper (the clock moves 100 ms a step) until an activity is started. */
    private Intent started(int seconds) throws InterruptedException {
        // Runs seconds * 10 steps of 100 ms, so started(10) advances the looper clock by 10 s and
        // sleeps at least 2 s of real time.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Takes the oldest recorded start off the queue, so the next call sees the start after
            // it.
            Intent next = app().getNextStartedActivity();
            if (next != null) return next;
            // The real sleep gives background threads time to answer between looper steps.
            Thread.sleep(20);
        }
        // Null means no activity was started within the whole budget.
        return null;
    }

    /**
     * Steps the clock like started() but leaves any recorded starts queued for a later
     * getNextStartedActivity.
     */
    private void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void admin(String query) throws Exception {
        // Opening the stream sends the GET request, and closing it discards the body unread.
        new URL(base + "admin?" + query).openStream().close();
    }

    private UserAgreementDialog agreement(AgreementActivity activity) throws InterruptedException {
        // One second of looper time lets the dialog appear after the activity is set up.
        run(1);
        // The dialog is found by its fragment tag.
        UserAgreementDialog dialog = (UserAgreementDialog) activity.getSupportFragmentManager().findFragmentByTag("UserAgreementDialog");
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void consented() {
        // False counts as consent: clicking agree writes false, and clicking disagree leaves the
        // default of true.
        SpHelper.putBoolean("KEY_SHOW_GUIDE", false);
    }

    @Test
    public void firstLaunchShowsTheAgreement() throws Exception {
        HomeSplashActivity splash = launch(HomeSplashActivity.class);
        // This is read right after setup with no looper steps, so the splash routes to the
        // agreement during setup itself.
        Intent next = app().getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        UserAgreementDialog dialog = agreement(launch(AgreementActivity.class));
        TextView title = dialog.getDialog().findViewById(R.id.agreementTitleTv);
        TextView content = dialog.getDialog().findViewById(R.id.agreementContentTv);
        assertEquals("用户协议与隐私政策", title.getText().toString());
        assertTrue(content.getText().toString().contains("《隐私政策》"));
    }

    @Test
    public void disagreeFinishes() throws Exception {
        AgreementActivity activity = launch(AgreementActivity.class);
        agreement(activity).getDialog().findViewById(R.id.disagreeTv).performClick();
        assertTrue(activity.isFinishing());
        // A default of true coming back means no false value was stored.
        assertTrue(SpHelper.getBoolean("KEY_SHOW_GUIDE", true));
    }

    @Test
    public void agreeLoadsConfigThenSplashRoutesToToolMain() throws Exception {
        assertEquals(ToolMainActivity.class.getName(), agreeThenSplash().getComponent().getClassName());
    }

    @Test
    public void agreeInMainModeRoutesToMain() throws Exception {
        admin("mode=main");
        assertEquals(MainActivity.class.getName(), agreeThenSplash().getComponent().getClassName());
    }

    /** Agrees on a first run and opens the splash again while AgreementActivity is still finishing; returns its route. */
    private Intent agreeThenSplash() throws Exception {
        // Both permissions are granted before any activity of the flow is launched.
        app().grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AgreementActivity activity = launch(AgreementActivity.class);
        agreement(activity).getDialog().findViewById(R.id.agreeTv).performClick();
        assertFalse(SpHelper.getBoolean("KEY_SHOW_GUIDE", true));

        // Allows up to 10 s of looper time for the config load and the restart of the splash.
        Intent home = started(10);
        assertEquals(HomeSplashActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(SplashPresenter.appConfigBean);
        assertTrue(activity.isFinishing());

        // started() only records the intent, so the splash is launched by hand, and its own route
        // is the next recorded start.
        launch(HomeSplashActivity.class);
        return started(10);
    }

    @Test
    public void mainModeRoutesToMain() throws Exception {
        consented();
        admin("mode=main");
        launch(HomeSplashActivity.class);
        Intent next = started(10);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // getInt returns 1 when nothing is stored, so reading 0 shows that 0 was written.
        assertEquals(0, SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1));
    }

    @Test
    public void newUserWithSignInSeesTheLoginPage() throws Exception {
        consented();
        admin("mode=main&signin=on");
        launch(HomeSplashActivity.class);
        Intent login = started(10);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity page = launch(LoginActivity.class);
        assertEquals("新人红包0.30元", ((TextView) page.findViewById(R.id.newMoneyTv)).getText().toString());
        page.findViewById(R.id.continueTv).performClick();
        // started(2) gives 20 steps, which is 2 s of looper time, for the continue click to route
        // onward.
        assertEquals(MainActivity.class.getName(), started(2).getComponent().getClassName());
        assertTrue(SpHelper.getBoolean("KEY_IS_JUMP_LOGIN_PAGE", false));
    }

    @Test
    public void configFailureRetries() throws Exception {
        consented();
        // Even with account=expired, the test expects the config to be loaded and the route to
        // reach MainActivity within 10 s of looper time.
        admin("mode=main&account=expired");
        launch(HomeSplashActivity.class);
        Intent next = started(10);
        assertNotNull(SplashPresenter.appConfigBean);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void exitClosesTheApp() throws Exception {
        consented();
        admin("account=cancelled");
        HomeSplashActivity splash = launch(HomeSplashActivity.class);
        // Five seconds of looper time pass with no start at all, and then the splash must be
        // finishing with no config stored.
        assertNull(started(5));
        assertTrue(splash.isFinishing());
        assertNull(SplashPresenter.appConfigBean);
    }
}
