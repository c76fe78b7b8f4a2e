/*
 * Stores one token string in the "firebase.shared" preferences, reached through a lazily created
 * shared instance.
 */
package id.melreto.salesapp.utils.prefs;

import android.content.Context;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.base.SharedPrefs;

public class FirebasePrefs extends SharedPrefs {
    private static FirebasePrefs instance = null;

    /**
     * The first call builds the instance with the application context, and later calls return that
     * same object.
     */
    public static FirebasePrefs getInstance() {
        if (instance == null) {
            instance = new FirebasePrefs(MyApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    public FirebasePrefs(Context context) {
        super(context, "firebase.shared");
    }

    public String getToken() {
        // Returns "" when no token has been stored.
        return getPreferences().getString("tokenValue", "");
    }

    public void setToken(String token) {
        getEditor().putString("tokenValue", token);
    }

}
