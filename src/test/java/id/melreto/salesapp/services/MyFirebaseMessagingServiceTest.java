/*
 * Feeds data messages to the messaging service as the intent Firebase would deliver, then inspects
 * what reaches the notification manager. A purchase order, type 2 with an outlet id, posts one
 * notification on the purchase-order channel, and tapping it opens the outlet detail above the
 * home screen. Another type, or a purchase order without an outlet id, posts nothing.
 */
package id.melreto.salesapp.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.ui.detailoutlet.DetailOutletActivity;
import id.melreto.salesapp.ui.homescreen.HomeScreenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFirebaseMessagingServiceTest extends AppTest {

    /**
     * Each call starts a fresh service with the title, text, type and outlet id as string extras,
     * and returns every notification posted so far.
     */
    private static List<Notification> receive(String type, String outletId) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Pesanan baru").putExtra("message", "Toko Maju memesan")
                .putExtra("type", type).putExtra("outlet_id", outletId);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void purchaseOrderOpensTheOutletDetail() {
        List<Notification> posted = receive("2", "7");

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("purchase_order_channel", notification.getChannelId());
        assertEquals("Pesanan baru", shadowOf(notification).getContentTitle());
        // The pending intent holds a stack of intents. The home screen sits at the bottom so back
        // leads there, and the outlet detail is on top as the one shown, with the outlet id string
        // "7" turned into the int 7.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(HomeScreenActivity.class.getName(), stack[0].getComponent().getClassName());
        Intent tap = stack[stack.length - 1];
        assertEquals(DetailOutletActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(7, tap.getIntExtra("merchant_outlet_id_key", 0));
    }

    @Test
    public void otherTypePostsNothing() {
        assertTrue(receive("1", "7").isEmpty());
    }

    @Test
    public void purchaseOrderWithoutOutletPostsNothing() {
        assertTrue(receive("2", null).isEmpty());
    }
}
