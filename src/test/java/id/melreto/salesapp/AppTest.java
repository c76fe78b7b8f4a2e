/*
 * Base for Robolectric app tests. Before each test it clears the listed singletons, starts
 * SalesServer, and points ApiClient at it through salesapp.base_url. After each test it stops the
 * server and clears the singletons again. Helpers sign in, store cart lines, and pump the main
 * looper until a condition holds.
 */
package id.melreto.salesapp;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import id.melreto.salesapp.db.entity.cart.CartItemRealm;
import id.melreto.salesapp.db.repository.CartRepository;
import id.melreto.salesapp.domain.login.LoginRequest;
import id.melreto.salesapp.domain.result.LoginResult;
import id.melreto.salesapp.provider.ReceiptProvider;
import id.melreto.salesapp.sales.callback.CartActions;

import salesserver.SalesServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh server stand-in on a free loopback port, with the app's
 * process-wide singletons cleared between tests as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Each listed class must declare a static field named instance. A missing class or field makes
     * every test fail with IllegalStateException.
     */
    private static final String[] SINGLETONS = {
            "id.melreto.salesapp.sales.callback.CartPresenter",
            "id.melreto.salesapp.data.remote.RemoteUserRepository",
            "id.melreto.salesapp.data.local.LocalUserRepository",
            "id.melreto.salesapp.ui.homescreen.HomeScreenPresenter",
            "id.melreto.salesapp.ui.ordermanagement.OrderManagementPresenter",
            "id.melreto.salesapp.outlet.OutletRepositoryProxy",
            "id.melreto.salesapp.transaction.TransactionRepositoryProxy",
            "id.melreto.salesapp.order.contract.OrderRouter",
            "id.melreto.salesapp.utils.prefs.UserPrefs",
            "id.melreto.salesapp.utils.prefs.TokenPrefs",
            "id.melreto.salesapp.utils.prefs.FirebasePrefs",
            "id.melreto.salesapp.utils.ProgressHelper",
            "id.melreto.salesapp.ui.popupquantity.QuantityInputDebouncer",
            "id.melreto.salesapp.db.repository.CartRepository",
            "id.melreto.salesapp.db.repository.SessionRepository",
    };

    protected SalesServer server;

    @Before
    public void startServer() {
        // Singletons are cleared first, so nothing built during an earlier test survives into this
        // test's setup.
        clearSingletons();
        server = SalesServer.start(0);
        // The trailing slash is required, because Retrofit rejects a base URL without one and
        // resolves paths like order/push under it.
        System.setProperty("salesapp.base_url", "http://localhost:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing again here leaves the singletons empty for whatever runs next in the same JVM.
        clearSingletons();
    }

    private static void clearSingletons() {
        try {
            for (String name : SINGLETONS) {
                // setAccessible allows writing a private field. Passing null as the target works
                // only because the field is static.
                java.lang.reflect.Field field = Class.forName(name).getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // Wrapping the exception makes a renamed class or field fail the test instead of
            // leaving a stale singleton.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs this device in at the server stand-in through the app's own login path.
     */
    protected static void signIn() {
        LoginRequest request = new LoginRequest();
        // The server must accept these fixed credentials for signIn to succeed.
        request.setPartnerCode("MLR01");
        request.setUsername("sales01");
        request.setPin("123456");
        // A one-element array lets the anonymous callback set the flag. await pumps the main
        // looper so a callback posted there can run.
        boolean[] done = {false};
        ReceiptProvider.provide().login(request, new CartActions.ItemCallback() {
            @Override
            public void onSuccess(LoginResult result) {
                done[0] = true;
            }

            @Override
            public void onError(String error) {
                // An AssertionError is not an Exception, so await's catch does not wrap it, and it
                // propagates out of the looper run.
                throw new AssertionError(error);
            }
        });
        await(() -> done[0]);
    }

    /**
     * Stores a cart line in the local database through the app's cart repository.
     */
    protected static void store(int outletId, int productId, int quantity) {
        CartItemRealm line = new CartItemRealm();
        line.setOutletId(outletId);
        line.setProductId(productId);
        line.setQuantity(quantity);
        // The completion callback is empty, so store returns without waiting for it.
        CartRepository.getInstance().upsertItem(line, stored -> { });
    }

    /**
     * Runs the main looper until the condition holds, while network replies and debounced input
     * arrive from other threads.
     */
    protected static void await(Callable<Boolean> condition) {
        // The wait is capped at 15 seconds of wall time.
        long end = System.currentTimeMillis() + 15000;
        try {
            // Each pass runs queued main-looper tasks, then sleeps 20 ms so network and debounce
            // threads can post more.
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    // fail throws an AssertionError, which passes the catch below because that
                    // catch takes only Exception.
                    fail("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Exceptions thrown by the condition itself become AssertionErrors here.
            throw new AssertionError(e);
        }
        // A final idle runs any tasks posted during the pass that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view) {
        // The cast requires a TextView or a subclass such as Button or EditText.
        return ((TextView) view).getText().toString();
    }
}
