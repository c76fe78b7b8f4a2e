/*
 * Checks the token refresh path. Starting the instance-ID service with its refresh action must
 * save the current Firebase token in the app's preferences. A later device registration must send
 * that same token to the server under this device's Android id.
 */
package id.melreto.salesapp.services;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.provider.ReceiptProvider;
import id.melreto.salesapp.sales.callback.CartActions;
import id.melreto.salesapp.utils.DeviceId;
import id.melreto.salesapp.utils.prefs.FirebasePrefs;

import static org.junit.Assert.assertEquals;

public class MyFirebaseInstanceIDServiceTest extends AppTest {

    @Test
    public void refreshedTokenIsKeptAndSentAtRegistration() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, FirebasePrefs.getInstance().getToken());

        // Either callback fills the one-slot array, so the wait also ends on failure, and the
        // final assertion is what tells the outcomes apart.
        String[] reply = new String[1];
        ReceiptProvider.provide().registerDevice(new CartActions.TextCallback() {
            @Override
            public void onSuccess(String info) {
                reply[0] = info;
            }

            @Override
            public void onError(String message) {
                reply[0] = message;
            }
        });
        await(() -> reply[0] != null);

        assertEquals(token, server.deviceToken(DeviceId.getAndroidId()));
    }
}
