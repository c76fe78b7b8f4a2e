/*
 * Keeps the logged-in user's details in the "user.shared" preferences, reached through a lazily
 * created shared instance. Each setter puts one string into the editor and returns this, so calls
 * can be chained, for example setUserCode(code).setUserName(name). Getters exist only for user
 * code, name, privilege name and photo, and each returns "" when the key has no value.
 */
package id.melreto.salesapp.utils.prefs;

import android.content.Context;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.base.SharedPrefs;

public class UserPrefs extends SharedPrefs {
    private static UserPrefs instance = null;

    /**
     * The first call creates the instance from the application context, and every later call
     * returns that same object.
     */
    public static UserPrefs getInstance() {
        if (instance == null) {
            instance = new UserPrefs(MyApplication.getInstance().getApplicationContext());
        }
        return instance;
    }


    public UserPrefs(Context context) {
        super(context, "user.shared");
    }


    public String getUserCode() {
        return getPreferences().getString("userCode", "");
    }

    public UserPrefs setUserCode(String userCode) {
        getEditor().putString("userCode", userCode);
        return this;
    }


    public String getUserName() {
        return getPreferences().getString("userName", "");
    }

    public UserPrefs setUserName(String userName) {
        getEditor().putString("userName", userName);
        return this;
    }


    /**
     * Privilege code, email, phone and partner code are written here but have no getter in this
     * class.
     */
    public UserPrefs setPrivilegeCode(String privilegeCode) {
        getEditor().putString("privilegeCode", privilegeCode);
        return this;
    }


    public String getPrivilegeName() {
        return getPreferences().getString("privilegeName", "");
    }

    public UserPrefs setPrivilegeName(String privilegeName) {
        getEditor().putString("privilegeName", privilegeName);
        return this;
    }

    public UserPrefs setUserEmail(String userEmail) {
        getEditor().putString("userEmail", userEmail);
        return this;
    }

    public UserPrefs setUserPhone(String userPhone) {
        getEditor().putString("userPhone", userPhone);
        return this;
    }

    public String getUserPhoto() {
        return getPreferences().getString("userPhoto", "");
    }

    public UserPrefs setUserPhoto(String userPhoto) {
        getEditor().putString("userPhoto", userPhoto);
        return this;
    }

    public UserPrefs setPartnerCode(String partnerCode) {
        // Written under the key "pertnerCode", so any code reading this value must use that exact
        // spelling.
        getEditor().putString("pertnerCode", partnerCode);
        return this;
    }
}
