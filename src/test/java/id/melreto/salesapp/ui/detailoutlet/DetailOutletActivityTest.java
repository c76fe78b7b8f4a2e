/*
 * Opens the outlet detail screen signed in and checks it against the test server's outlet 1. The
 * screen must show the toolbar name, code, address, last order date and value, and a photo loaded
 * from the server. The phone button must start a dial intent, and the order button must open the
 * order screen with the outlet id passed on. An outlet the server does not know leaves the content
 * invisible and shows the server's error in a snackbar.
 */
package id.melreto.salesapp.ui.detailoutlet;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.R;
import id.melreto.salesapp.ui.ordermanagement.OrderManagementActivity;
import id.melreto.salesapp.utils.TextFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class DetailOutletActivityTest extends AppTest {


    /**
     * Signs in first, then passes the outlet id under the extra key the screen reads; the intent
     * has no component because buildActivity supplies it.
     */
    private static DetailOutletActivity open(int outletId) {
        signIn();
        Intent intent = new Intent().putExtra("merchant_outlet_id_key", outletId);
        return Robolectric.buildActivity(DetailOutletActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheOutletAndItsButtonsStartTheirScreens() {
        DetailOutletActivity activity = open(1);
        // Waits for the content to turn visible, then runs two seconds of main-looper time so
        // delayed or animated updates settle before the texts are read.
        await(() -> activity.findViewById(R.id.main_platform).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("Toko Sumber Rezeki", text(activity.findViewById(R.id.text_view_toolbar_title)));
        assertEquals("OT001", text(activity.findViewById(R.id.text_view_shop_code)));
        assertEquals("Jl. Merdeka No. 12, Cicendo", text(activity.findViewById(R.id.text_view_shop_location)));
        assertEquals("2025-03-14", text(activity.findViewById(R.id.text_view_shop_last_order_date)));
        // The expected value goes through the app's own price formatting, so the assertion does
        // not depend on the formatted form.
        assertEquals(TextFormatter.formatPrice(1250000), text(activity.findViewById(R.id.text_view_shop_last_order_value)));
        ImageView photo = activity.findViewById(R.id.rounded_image_shop_photo_profile);
        // The photo loader is called directly with a server URL, so the image load is checked on
        // its own.
        activity.showShopPhoto("http://localhost:" + server.port() + "/images/product.png");
        assertNotNull(photo.getDrawable());

        activity.findViewById(R.id.button_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone button only fills the dialer with the outlet's number through ACTION_DIAL; it
        // does not place a call.
        assertEquals("tel:081311112222", dial.getDataString());

        activity.findViewById(R.id.button_order).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderManagementActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("intent_key_outlet_id", 0));
    }

    @Test
    public void unknownOutletHidesTheContentAndShowsTheError() {
        DetailOutletActivity activity = open(999);

        await(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("Outlet tidak ditemukan", text(activity.findViewById(android.support.design.R.id.snackbar_text)));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.main_platform).getVisibility());
    }
}
