/*
 * Keeps the auth token and its generated and expired values in the "token.shared" preferences.
 * Only the token can be read back here. setToken adds the Bearer prefix, so getToken returns a
 * string ready for use as a header value.
 */
package id.melreto.salesapp.utils.prefs;

import android.content.Context;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.base.SharedPrefs;

public class TokenPrefs
        extends SharedPrefs {
    private static TokenPrefs instance = null;

    /**
     * Created on the first call with the application context and reused after that.
     */
    public static TokenPrefs getInstance() {
        if (instance == null) {
            instance = new TokenPrefs(MyApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    public TokenPrefs(Context context) {
        super(context, "token.shared");
    }

    public String getToken() {
        return getPreferences().getString("tokenValue", "");
    }

    public void setToken(String tokenValue) {
        // Stores the value with the prefix: setToken("abc") saves "Bearer abc", and getToken
        // returns exactly that.
        getEditor().putString("tokenValue", "Bearer " + tokenValue);
    }

    /**
     * Written under their own keys, which no getter here reads.
     */
    public void setTokenGenerated(String tokenGenerated) {
        getEditor().putString("tokenGenerated", tokenGenerated);
    }

    public void setTokenExpired(String tokenExpired) {
        getEditor().putString("tokenExpired", tokenExpired);
    }
}
