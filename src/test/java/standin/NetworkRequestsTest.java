/*
 * Checks that a request failing at the HTTP level reaches both kinds of caller: the LiveData of a
 * ToolReadViewModel and a ResultCallback passed to ApiRequest. One BackendServer serves the whole
 * class, and the base URL points under its /missing/ path. await() steps the main looper until the
 * wanted value appears.
 */
package standin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivalio.v.show.tool.viewmodel.ToolReadViewModel;
import com.garrilix.common.network.Status;
import com.garrilix.common.network.mvvm.ApiError;
import com.garrilix.common.network.mvvm.ResultCallback;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import kotlin.Unit;
import unnamed.ApiRequest;

/** A request that fails on the HTTP level reaches the callers as ApiResource.error and ApiError. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRequestsTest {
    private static BackendServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("app.base.url", "http://127.0.0.1:" + server.port() + "/missing/");
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Polls for up to 10 s of wall time, sleeping 10 ms between checks.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            // idle() runs the tasks posted to the main thread, so LiveData updates and callbacks
            // land before each check.
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            // A null from the supplier means "not yet", and polling goes on.
            if (v != null) return v;
        }
        throw new AssertionError("no answer in time");
    }

    @Test
    public void httpFailureReachesResourceAndError() throws Exception {
        ToolReadViewModel read = new ToolReadViewModel();
        read.requestToolRead();
        // The supplier maps any status other than FAIL to null, so await keeps polling until the
        // LiveData reports failure.
        assertEquals(Status.FAIL, await(() -> read.getToolReadLiveData().getValue().getStatus() == Status.FAIL ? Status.FAIL : null));

        AtomicReference<Object> answer = new AtomicReference<>();
        // Both the success lambda and the error lambda store into answer, so await returns
        // whichever comes first. A success result then fails the cast to ApiError.
        ResultCallback<Object> cb = new ResultCallback<>(r -> {
            answer.set(r);
            return Unit.INSTANCE;
        }, e -> {
            answer.set(e);
            return Unit.INSTANCE;
        });
        // The callback is passed as a raw ResultCallback to match the method's parameter type.
        ApiRequest.from(null).requestWithdraw("1", "g1", "2", "random", (ResultCallback) cb);
        assertEquals(-1, ((ApiError) await(answer::get)).getErrorCode());
    }
}
