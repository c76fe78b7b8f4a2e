/*
 * Runs the signed-in home screen against the test server's outlet list and sales figures. Helpers
 * open the screen and wait for its first page, run a search through the floating button's dialog,
 * drag the list to refresh, and count outlet 1's stored cart lines. The tests cover the revenue
 * and incentive figures after an order, and paging by scrolling up to the last page of 25. They
 * also cover search validation and reset, the empty caption, recovery from an error by retry and
 * by pulling, and logout clearing the stored user, token and carts.
 */
package id.melreto.salesapp.ui.homescreen;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.R;
import id.melreto.salesapp.db.model.CartItemModel;
import id.melreto.salesapp.db.repository.CartRepository;
import id.melreto.salesapp.order.contract.OrderContract;
import id.melreto.salesapp.order.impl.remote.RemoteOrderContract;
import id.melreto.salesapp.order.model.request.OrderRequest;
import id.melreto.salesapp.order.model.response.push.PushResult;
import id.melreto.salesapp.ui.signin.SignInActivity;
import id.melreto.salesapp.utils.prefs.TokenPrefs;
import id.melreto.salesapp.utils.prefs.UserPrefs;

import salesserver.SalesServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeScreenActivityTest extends AppTest {

    /**
     * Every test here needs a session, so signing in runs before each one.
     */
    @Before
    public void signInFirst() {
        signIn();
    }

    /**
     * Builds the screen and returns only once the adapter holds items, so each test starts from a
     * loaded first page.
     */
    private HomeScreenActivity open() {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        await(() -> list(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView list(HomeScreenActivity activity) {
        return activity.findViewById(R.id.recycler_merchant_list);
    }

    /**
     * Opens the search dialog from the floating button, types the query and presses save. It
     * returns the dialog so a test can check whether it stayed open or shows an error.
     */
    private static Dialog search(HomeScreenActivity activity, String query) {
        activity.findViewById(R.id.fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.custom_alert_dialog_input_text)).setText(query);
        dialog.findViewById(R.id.custom_alert_dialog_button_save).performClick();
        return dialog;
    }

    /**
     * Drags the list down past the refresh distance and lets go. Robolectric runs the spinner's
     * view animation without the draw pass that ends it, so that end is called as drawing would.
     */
    private static void pull(ViewGroup view) throws ReflectiveOperationException {
        // All events share one timestamp. The press is at y 10, then 50 moves step down 20 pixels
        // at a time to y 1000, far beyond a refresh pull, before the release at the same point.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 1000; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
        // One second of looper time lets the release settle before the animation end is forced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // onAnimationEnd is a protected View method, so it is looked up and made accessible by
        // reflection.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(view.getChildAt(1));
    }

    /**
     * Reads outlet 1's cart lines through the repository callback into a one-slot array. The
     * callback must have run before return, or the size call would throw on a null slot.
     */
    private static int cartLines() {
        List<?>[] lines = new List<?>[1];
        CartRepository.getInstance().getItemsByOutlet(1, (List<CartItemModel> found) -> lines[0] = found);
        return lines[0].size();
    }

    @Test
    public void figuresCountUpToTheServersValues() {
        // An order of 10 of product 1 is pushed and awaited first, so the figures read from the
        // server afterwards include it.
        OrderRequest.OrderItem item = new OrderRequest.OrderItem();
        item.setProductId(1);
        item.setQuantity(10);
        boolean[] done = {false};
        RemoteOrderContract.getInstance().pushOrder(new OrderRequest(1, Collections.singletonList(item)),
                new OrderContract.PushCallback() {
                    @Override
                    public void onSuccess(PushResult result) {
                        done[0] = true;
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
        await(() -> done[0]);

        HomeScreenActivity activity = open();
        // The revenue starts as "-" until loaded; the two extra seconds let the counting animation
        // reach its final value.
        await(() -> !"-".equals(text(activity.findViewById(R.id.text_view_revenue_value))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("Rp 145,000", text(activity.findViewById(R.id.text_view_revenue_value)));
        // The incentive of 2,900 is 2 percent of the 145,000 revenue.
        assertEquals("Rp 2,900", text(activity.findViewById(R.id.text_view_incentive_value)));
        assertEquals("Andi Pratama", text(activity.findViewById(R.id.text_view_profile_name)));
        assertEquals("Andi Pratama", text(activity.findViewById(R.id.text_view_nav_user_name)));
        assertEquals("Salesman", text(activity.findViewById(R.id.text_view_nav_user_department)));
        assertEquals(activity.getString(R.string.tigaraksa), text(activity.findViewById(R.id.text_view_profile_company)));
    }

    @Test
    public void scrollingToTheEndLoadsPagesUntilTheLast() {
        HomeScreenActivity activity = open();
        RecyclerView list = list(activity);
        // Pages hold 10 outlets. Scrolling to the end loads 20, then 25, and the short last page
        // ends paging.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 25);

        // a request for a page past the last would now fail and clear the list
        server.stop();
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The count staying at 25 with the server stopped shows that no further page was
        // requested.
        assertEquals(25, list.getAdapter().getItemCount());
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("Toko Jaya Abadi", text(last.findViewById(R.id.text_view_merchant_name)));
        assertEquals("Jl. Cimahi No. 2, Cicendo", text(last.findViewById(R.id.text_view_location_merchant)));
        assertEquals("16 Jan 2025", text(last.findViewById(R.id.text_view_last_order_value)));

        last.performClick();
        // The last row is the 25th outlet, and tapping it starts a screen with outlet id 25.
        assertEquals(25, shadowOf(activity).getNextStartedActivity().getIntExtra("merchant_outlet_id_key", 0));
    }

    @Test
    public void searchRefusesAnEmptyQueryThenNarrowsTheListUntilReset() {
        HomeScreenActivity activity = open();
        // An empty query is refused with the required-field error on the input layout, and the
        // dialog stays open.
        Dialog dialog = search(activity, "");
        TextInputLayout input = dialog.findViewById(R.id.input_layout_input_text);
        assertEquals(activity.getString(R.string.field_is_required), input.getError().toString());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.custom_alert_dialog_input_text)).setText("warung");
        dialog.findViewById(R.id.custom_alert_dialog_button_save).performClick();
        // The query narrows the list to 6 outlets and shows a caption with the query and a reset
        // button. Reset reloads the unfiltered first page of 10 and hides the button again.
        await(() -> list(activity).getAdapter().getItemCount() == 6);
        assertEquals("Hasil pencarian: warung", text(activity.findViewById(R.id.custom_text_view_search_result)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.constraint_reset_button_platform).getVisibility());

        activity.findViewById(R.id.custom_button_reset_search).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, activity.findViewById(R.id.constraint_reset_button_platform).getVisibility());
    }

    @Test
    public void firstPageWithoutOutletsShowsTheEmptyCaption() {
        HomeScreenActivity activity = open();
        // A query matching nothing returns an empty first page, which shows the empty caption with
        // no rows.
        search(activity, "zzz");
        await(() -> activity.findViewById(R.id.custom_text_view_empty_caption).getVisibility() == View.VISIBLE);
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void anErrorClearsTheListAndRetryOrPullingReloads() throws Exception {
        HomeScreenActivity activity = open();
        RecyclerView list = list(activity);
        // The port is kept so the server can be restarted at the same address the app already
        // uses, followed by a fresh sign-in.
        int port = server.port();
        server.stop();
        // With the server down the next page fails, the list is cleared to 0 and the error
        // snackbar appears.
        list.scrollBy(0, 100000);
        await(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals(0, list.getAdapter().getItemCount());

        server = SalesServer.start(port);
        signIn();
        // Retry reloads from the first page, and one more page makes 20. Scrolling back to the top
        // lets the pull start, and refreshing resets the list to the first 10.
        activity.findViewById(R.id.snackbar_action).performClick();
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, -100000);
        pull(activity.findViewById(R.id.swipeRefreshLayout));
        await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void logoutClearsCartsAndUserAndOpensSignIn() {
        // A token and one cart line for outlet 1 are stored so that logout has something to clear.
        TokenPrefs.getInstance().setToken("token");
        TokenPrefs.getInstance().apply();
        store(1, 1, 2);
        assertEquals(1, cartLines());

        HomeScreenActivity activity = open();
        activity.findViewById(R.id.image_view_burger_menu).performClick();
        ((RecyclerView) activity.findViewById(R.id.recycler_nav_menu)).getChildAt(0).performClick();

        await(activity::isFinishing);
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After logout the user code and token read as empty strings, and outlet 1 has no cart
        // lines.
        assertEquals("", UserPrefs.getInstance().getUserCode());
        assertEquals("", TokenPrefs.getInstance().getToken());
        assertEquals(0, cartLines());
    }
}
