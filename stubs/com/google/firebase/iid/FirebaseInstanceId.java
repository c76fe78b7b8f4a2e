/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId: holds this app's push token,
 * a generated one that stays the same until FirebaseInstanceIdService refreshes it.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private String token = newToken();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getToken() {
        return token;
    }

    synchronized void refresh() {
        token = newToken();
    }

    private static String newToken() {
        return UUID.randomUUID().toString();
    }
}
