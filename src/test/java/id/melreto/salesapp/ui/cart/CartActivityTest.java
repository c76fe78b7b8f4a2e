/*
 * Runs the cart screen against the test server using one outlet's stored lines. Stored pieces must
 * be priced and shown with the bill, discount and net total. Confirming checkout must send the
 * order, empty the stored cart and hand the server's figures to the success screen. An outlet with
 * no lines must show the empty caption and zero totals, and a calculation error must show a
 * snackbar whose retry recalculates with the current lines.
 */
package id.melreto.salesapp.ui.cart;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.R;
import id.melreto.salesapp.db.model.CartItemModel;
import id.melreto.salesapp.provider.SessionProvider;
import id.melreto.salesapp.ui.homescreen.HomeScreenActivity;
import id.melreto.salesapp.ui.ordersuccess.OrderSuccessActivity;
import id.melreto.salesapp.ui.ordersuccess.OrderSuccessData;
import id.melreto.salesapp.ui.popupquantity.PopupQuantityFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartActivityTest extends AppTest {



    /**
     * Passes the outlet under the extra key the activity reads and runs it to resumed.
     */
    private static CartActivity openCart(int outletId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)
                .putExtra(IntentKeys.OUTLET_ID_KEY, outletId);
        return Robolectric.buildActivity(CartActivity.class, intent).setup().get();
    }

    /**
     * Reads an outlet's stored lines through the session provider; the result relies on the
     * callback having run before this returns.
     */
    private static List<CartItemModel> storedLines(int outletId) {
        List<CartItemModel> lines = new ArrayList<>();
        SessionProvider.provide().loadItems(outletId, lines::addAll);
        return lines;
    }

    @Test
    public void storedCartIsPricedAndListedWithTotals() {
        signIn();
        store(1, 2, 25);
        store(1, 5, 12);

        CartActivity cart = openCart(1);
        RecyclerView list = cart.findViewById(R.id.recyclerview_cart_order);
        // Both stored lines must be bound to rows before any row is read.
        await(() -> list.getChildCount() == 2);

        View line = list.getChildAt(1);
        assertEquals("Kopi Merapi Susu Sachet isi 10", text(line.findViewById(R.id.textview_cart_brand_item)));
        assertEquals("Rp 12,000", text(line.findViewById(R.id.textview_cart_price_item)));
        // 25 pieces reads as 2 cartons and 1 piece, which fits 12 pieces per carton, and the row
        // shows the unit price of 12,000.
        assertEquals("2 karton, 1 pcs", text(line.findViewById(R.id.textview_cart_count_item)));
        // The bill of 1,236,000 less the 61,800 discount, 5 percent of it, gives the 1,174,200
        // total. The action area is visible here, unlike for an empty cart.
        assertEquals("Rp 1,236,000", text(cart.findViewById(R.id.textview_cart_price)));
        assertEquals(" - Rp 61,800", text(cart.findViewById(R.id.textview_cart_discount)));
        assertEquals("Rp 1,174,200", text(cart.findViewById(R.id.textview_cart_total_price)));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.constraint_cart_activity).getVisibility());

        // Tapping a row must open the quantity popup, found by its class-name tag.
        line.performClick();
        await(() -> cart.getSupportFragmentManager().findFragmentByTag(PopupQuantityFragment.class.getName()) != null);
    }

    @Test
    public void confirmedCheckoutShowsTheServersFiguresAndEmptiesTheCart() {
        signIn();
        store(1, 2, 25);
        store(1, 5, 12);
        CartActivity cart = openCart(1);
        await(() -> cart.findViewById(R.id.constraint_cart_activity).getVisibility() == View.VISIBLE);

        // Checkout asks for confirmation first; button1 is the dialog's positive button.
        cart.findViewById(R.id.button_done).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button yes = dialog.findViewById(android.R.id.button1);
        assertEquals("Ya, kirim", yes.getText().toString());
        yes.performClick();

        // After a successful push the cart finishes, the success screen has been started, and
        // outlet 1 has no stored lines left.
        await(cart::isFinishing);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(storedLines(1).isEmpty());

        // The success screen is built from the intent the cart started and must show two products
        // ordered and the same 1,174,200 total.
        ActivityController<OrderSuccessActivity> shown = Robolectric.buildActivity(OrderSuccessActivity.class, next).setup();
        OrderSuccessActivity success = shown.get();
        assertEquals("2 produk dipesan", text(success.findViewById(R.id.textview_product_weight)));
        assertEquals("Rp 1,174,200", text(success.findViewById(R.id.textview_price)));
        assertEquals("Terima kasih, pesanan Anda segera kami proses.",
                text(success.findViewById(R.id.custom_text_view_order_message)));
        OrderSuccessData data = next.getParcelableExtra("success_order_bundle_key");
        assertTrue(data.getDistributorImageUrl().endsWith("/images/partner.png"));
        ImageView image = success.findViewById(R.id.imageview_tigaraksa);
        // Waits for the remote image to replace the placeholder, seen as the drawable no longer
        // coming from the placeholder resource.
        await(() -> image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.ic_tigaraksa);

        // Recreating the success screen must keep both figures.
        OrderSuccessActivity recreated = shown.recreate().get();
        assertEquals("2 produk dipesan", text(recreated.findViewById(R.id.textview_product_weight)));
        assertEquals("Rp 1,174,200", text(recreated.findViewById(R.id.textview_price)));

        // Back to menu starts the home screen and finishes this one.
        recreated.findViewById(R.id.button_back_to_menu).performClick();
        assertEquals(HomeScreenActivity.class.getName(),
                shadowOf(recreated).getNextStartedActivity().getComponent().getClassName());
        assertTrue(recreated.isFinishing());
    }

    @Test
    public void emptyCartShowsItsCaptionAndZeroTotals() {
        // Outlet 3 has no stored lines in this test.
        CartActivity cart = openCart(3);
        await(() -> true);

        assertEquals(View.VISIBLE, cart.findViewById(R.id.custom_text_view_empty_cart).getVisibility());
        assertEquals("Rp 0", text(cart.findViewById(R.id.textview_cart_price)));
        assertEquals(" - Rp 0", text(cart.findViewById(R.id.textview_cart_discount)));
        assertEquals("Rp 0", text(cart.findViewById(R.id.textview_cart_total_price)));
        // With no lines all three figures read Rp 0, and the action area is invisible rather than
        // gone.
        assertEquals(View.INVISIBLE, cart.findViewById(R.id.constraint_cart_activity).getVisibility());
    }

    @Test
    public void calculationErrorShowsSnackbarWhoseRetryRecalculates() {
        signIn();
        // Product 999 is unknown to the server, so the calculation fails with a message naming it.
        store(1, 999, 1);
        CartActivity cart = openCart(1);
        await(() -> cart.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("Produk tidak ditemukan: 999", text(cart.findViewById(android.support.design.R.id.snackbar_text)));

        // Storing 0 for product 999 drops it, and product 2 is stored before the retry. The retry
        // must therefore read the stored lines again, giving one row and a net total of 300,000,
        // equal to 25 × 12,000.
        store(1, 999, 0);
        store(1, 2, 25);
        cart.findViewById(android.support.design.R.id.snackbar_action).performClick();
        RecyclerView list = cart.findViewById(R.id.recyclerview_cart_order);
        await(() -> list.getChildCount() == 1);
        assertEquals("Rp 300,000", text(cart.findViewById(R.id.textview_cart_total_price)));
    }
}
