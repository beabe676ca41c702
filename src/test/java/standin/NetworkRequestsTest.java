package standin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivalio.v.show.tool.viewmodel.*;
import com.brivalio.v.show.viewmodel.SMSVerificationViewModel;
import com.brivalio.v.show.viewmodel.ToolRememberXiaoMiViewModel;
import com.garrilix.common.bean.WithdrawResultBean;
import com.garrilix.common.network.Status;
import com.garrilix.common.network.mvvm.ApiError;
import com.garrilix.common.network.mvvm.ResultCallback;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import kotlin.Unit;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class NetworkRequestsTest {
    private static BackendServer server;
    private static String base;

    @BeforeClass
    public static void up() throws Exception {
        server = BackendServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("app.base.url", base);
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    @After
    public void reset() throws Exception {
        System.setProperty("app.base.url", base);
        admin("mode=tool&account=ok");
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
        }
        throw new AssertionError("no answer in time");
    }

    private static String admin(String query) throws Exception {
        try (Scanner s = new Scanner(new URL(base + "admin?" + query).openStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void toolViewModelsGetTheirAnswers() throws Exception {
        ToolMainViewModel main = new ToolMainViewModel();
        main.requestGetNewsTypeNameList();
        assertEquals("推荐", await(main.getNewsTypeNamesLiveData()::getValue).get(0).getName());

        ToolUseModel use = new ToolUseModel();
        use.requestMePageConfigTool();
        assertEquals("100001", await(use.getMeFragmentResultLiveData()::getValue).getUser().getId());
        use.requestNewVersion("1");
        assertEquals(1, await(use.getUpdateInfoLiveData()::getValue).getVersion());

        PermissionSettingViewModel permission = new PermissionSettingViewModel();
        permission.requestTtqsqx();
        assertEquals(3, await(permission.getPermissionSettingLiveData()::getValue).getList().size());

        ToolReadViewModel read = new ToolReadViewModel();
        read.requestToolRead();
        assertEquals(8, await(() -> read.getToolReadLiveData().getValue().getData()).getLis_t().size());

        ToolRememberXiaoMiViewModel remember = new ToolRememberXiaoMiViewModel();
        remember.requestDictionaryHome();
        String first = await(remember.getListResult()::getValue).getName();
        remember.getListResult().setValue(null);
        remember.requestDictionaryHome();
        assertNotEquals(first, await(remember.getListResult()::getValue).getName());
    }

    @Test
    public void smsCodeAndPhoneBinding() throws Exception {
        SMSVerificationViewModel sms = new SMSVerificationViewModel();
        sms.getVerificationCode("123");
        assertFalse(await(sms.getVerificationCodeResult()::getValue));
        sms.getVerificationCode("13800000000");
        assertTrue(await(() -> Boolean.TRUE.equals(sms.getVerificationCodeResult().getValue()) ? true : null));
        String code = admin("sms=13800000000").replaceAll(".*\"sms\":\"(\\d+)\".*", "$1");
        sms.bindPhoneInfo("13800000000", code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(sms.getBindPhoneResult().getValue());
        sms.bindPhoneInfo("13800000000", code);
        assertTrue(await(sms.getBindPhoneResult()::getValue));
    }

    @Test
    public void configIsHeldAndModeStored() throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        ProgressListener listener = new ProgressListener() {
            @Override
            public void onConfigLoaded(int code, String message) {
                outcome.set("loaded");
            }

            @Override
            public void onConfigFailed(String message) {
                outcome.set(message);
            }
        };
        admin("mode=main");
        new SplashPresenter(listener).start();
        assertEquals("loaded", await(outcome::get));
        assertEquals(0, SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1));
        assertSame(SplashPresenter.config, SplashPresenter.mAppConfigBean);
        assertSame(SplashPresenter.INSTANCE, SplashPresenter.appConfigBean);
        assertEquals(1, SplashPresenter.instance.getUserData().getIsNew());

        outcome.set(null);
        admin("account=cancelled");
        new SplashPresenter(listener).start();
        assertEquals("exit", await(outcome::get));
        outcome.set(null);
        admin("account=expired");
        new SplashPresenter(listener).start();
        assertEquals("reLoad", await(outcome::get));
    }

    @Test
    public void withdrawLowersBalanceAndRefusals() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        ResultCallback<Object> cb = new ResultCallback<>(r -> {
            answer.set(r);
            return Unit.INSTANCE;
        }, e -> {
            answer.set(e);
            return Unit.INSTANCE;
        });
        ApiRequest api = ApiRequest.from(null);
        admin("gold=5000");
        api.requestBindAccount("auth", "", "2", (ResultCallback) cb);
        await(answer::get);
        answer.set(null);
        api.requestWithdraw("1", "g1", "2", "random", (ResultCallback) cb);
        assertEquals(0.3, ((WithdrawResultBean) await(answer::get)).getMoney(), 0);
        assertTrue(admin("").contains("\"gold\":2000"));
        answer.set(null);
        admin("yb=10");
        api.requestWithdraw("2", "1", "2", "", (ResultCallback) cb);
        assertEquals(40010, ((ApiError) await(answer::get)).getErrorCode());

        System.setProperty("app.base.url", base + "missing/");
        ToolReadViewModel read = new ToolReadViewModel();
        read.requestToolRead();
        assertEquals(Status.FAIL, await(() -> read.getToolReadLiveData().getValue().getStatus() == Status.FAIL ? Status.FAIL : null));
    }
}
