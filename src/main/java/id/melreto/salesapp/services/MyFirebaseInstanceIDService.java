/*
 * Stores each refreshed push token in FirebasePrefs, where RemoteUserRepository.registerDevice reads it
 * when it registers the device.
 */
package id.melreto.salesapp.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import id.melreto.salesapp.utils.prefs.FirebasePrefs;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // A null token is skipped, so the last stored token stays in place; the log line leaves
        // out the token itself.
        if (refreshedToken != null) {
            Log.d("MyFirebaseIIDService", "Refreshed token");

            // Persist token to prefs
            FirebasePrefs firebasePrefs = FirebasePrefs.getInstance();
            firebasePrefs.setToken(refreshedToken);
            firebasePrefs.apply();
        }
    }
}
