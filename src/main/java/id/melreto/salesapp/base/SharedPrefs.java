/*
 * Wraps one named private SharedPreferences file and a single Editor that is created once and
 * shared by every caller.
 */
package id.melreto.salesapp.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences wrapper class.
 */
public class SharedPrefs {

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public SharedPrefs(Context context, String prefsName) {
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * Uses commit, which writes synchronously on the calling thread; clear wipes every key in the
     * file the same way.
     */
    public void apply() {
        editor.commit();
    }

}
