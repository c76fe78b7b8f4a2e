package id.melreto.salesapp.utils.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import id.melreto.salesapp.provider.ReceiptProvider;
import id.melreto.salesapp.sales.callback.CartActions;

/**
 * On receipt, logs out and calls the static callback only after the logout succeeds.
 */
public class ReloginReceiver extends BroadcastReceiver {

    public interface ReloginCallback{
        void onRelogin();
    }

    private static ReloginCallback callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A failed logout is ignored, so onRelogin never runs in that case.
        ReceiptProvider.provide().logout(new CartActions.SimpleCallback() {
            @Override
            public void onSuccess() {
                // Throws if no callback has been set before a logout succeeds.
                callback.onRelogin();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Writes a static field, so the callback is shared by every instance and the last call wins.
     */
    public void setCallback(ReloginCallback callback){
        ReloginReceiver.callback = callback;
    }
}
