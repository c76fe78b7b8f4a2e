/*
 * Reports connectivity changes to one static listener shared by every receiver instance. On each
 * broadcast it reads the active network; a missing network counts as no connection, as does one
 * neither connected nor connecting. Nothing is reported while the listener is null.
 */
package id.melreto.salesapp.utils.broadcastreceivers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityReceiver extends BroadcastReceiver {
    public interface ConnectivityListener {
        void onConnectivityChanged(boolean hasInternetConnection);
    }

    /**
     * Static, so whichever object set it last gets the callbacks from every receiver instance.
     */
    public static ConnectivityListener listener;

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assert cm != null;
        NetworkInfo info = cm.getActiveNetworkInfo();

        // A null info means there is no active network, so the result is false.
        boolean hasConnection = info != null && info.isConnectedOrConnecting();

        if (ConnectivityReceiver.listener != null) {
            ConnectivityReceiver.listener.onConnectivityChanged(hasConnection);
        }
    }
}
