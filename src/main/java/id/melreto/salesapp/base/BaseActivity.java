/*
 * Base for the app's activities: it applies the saved screen orientation and, while the activity
 * is in the foreground, watches connectivity and relogin broadcasts. onResume builds an indefinite
 * no-connection snackbar, registers both receivers and installs onConnectivityChanged as the
 * app-wide connectivity listener. onPause undoes each of these, so the two methods must stay
 * paired. A relogin broadcast closes the whole task and opens sign-in. Subclasses supply the view,
 * data and listener setup methods.
 */
package id.melreto.salesapp.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.R;
import id.melreto.salesapp.ui.signin.SignInActivity;
import id.melreto.salesapp.utils.OrientationHelper;
import id.melreto.salesapp.utils.broadcastreceivers.ConnectivityReceiver;
import id.melreto.salesapp.utils.broadcastreceivers.ReloginReceiver;

public abstract class BaseActivity extends AppCompatActivity {

    private Snackbar snackbar;
    private int retryCount = 0;
    private String notConnectedMessage;
    private ConnectivityReceiver connectivityReceiver;
    private ReloginReceiver reloginReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrientationHelper.applyScreenOrientation(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The snackbar is built before the listener is installed, so onConnectivityChanged always
        // finds one; the layout must contain a view with the id coordinatorlayout.
        buildNoConnectionSnackbar();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, intentFilter);

        reloginReceiver = new ReloginReceiver();
        // finishAffinity first closes this activity and the ones beneath it in the task, then
        // SignInActivity is started from the application context.
        reloginReceiver.setCallback(() -> {
            finishAffinity();
            startActivity(new Intent(getApplicationContext(), SignInActivity.class));
        });
        registerReceiver(reloginReceiver, new IntentFilter("relogin"));

        // The listener is one static slot, so the most recently resumed activity receives
        // connectivity changes; onPause empties it.
        MyApplication.getInstance().setConnectivityListener(this::onConnectivityChanged);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both receivers are created anew in every onResume, so each must be unregistered here;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
        unregisterReceiver(reloginReceiver);
        MyApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The first back-stack entry is never popped: with one entry, back finishes the activity
        // instead of leaving the container empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /*= -------------- generic common methods ---------------  */

    private void buildNoConnectionSnackbar() {
        notConnectedMessage = getString(R.string.not_connected_to_internet);
        snackbar = Snackbar.make(findViewById(R.id.coordinatorlayout), notConnectedMessage, Snackbar.LENGTH_INDEFINITE);
    }

    private void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            if (snackbar.isShown()) {
                snackbar.dismiss();
            }
        } else {
            // The empty click handler still adds a close button; Snackbar dismisses itself when
            // its action is tapped.
            snackbar.setAction(getString(R.string.close), v -> {
            });
            snackbar.show();
        }
    }

    /*= -------------- declarations only  ---------------  */

    /**
     * To initialize each activity's view.
     */
    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * To initialize each activity's data.
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * To initialize each activity's listener.
     */
    protected abstract void initListeners(Bundle savedInstanceState);

}
