/*
 * Drives the connectivity snackbar that the sign-in screen shows through its base activity. The
 * test swaps the active network in the shadow connectivity service and broadcasts the change. The
 * snackbar must appear with a close action when the network is gone, and must be removed once a
 * Wi-Fi connection is back.
 */
package id.melreto.salesapp.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.R;
import id.melreto.salesapp.ui.signin.SignInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BaseActivityTest extends AppTest {

    /**
     * Fakes a network change. The shadow manager is given the new state before the broadcast, so
     * anything reacting to the broadcast already sees it; null means no network at all.
     */
    private static void network(SignInActivity activity, NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(info);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Four seconds of main-looper time let the broadcast be delivered and any snackbar show or
        // dismiss animation finish before the views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void lostNetworkShowsSnackbarUntilRegained() {
        SignInActivity activity = Robolectric.setupActivity(SignInActivity.class);

        network(activity, null);
        TextView message = activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.not_connected_to_internet), text(message));
        TextView close = activity.findViewById(R.id.snackbar_action);
        assertEquals(activity.getString(R.string.close), text(close));
        assertEquals(View.VISIBLE, close.getVisibility());

        network(activity, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Once connected, no view with the snackbar text id is left in the hierarchy, so the
        // snackbar was dismissed rather than just hidden.
        assertNull(activity.findViewById(R.id.snackbar_text));
    }
}
