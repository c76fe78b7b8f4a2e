/*
 * Returns the ANDROID_ID secure setting, read through the application context's content resolver
 * so callers need no Context of their own.
 */
package id.melreto.salesapp.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;

import id.melreto.salesapp.MyApplication;

public class DeviceId {

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(
                MyApplication.getInstance().getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }
}
