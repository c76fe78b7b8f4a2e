/*
 * Wraps a session so the local store can write it into user preferences.
 */
package id.melreto.salesapp.domain.login;

import id.melreto.salesapp.domain.session.UserSession;

public class UserSaveRequest {
    private UserSession session;

    public UserSaveRequest(UserSession session) {
        this.session = session;
    }

    public UserSession getSession() {
        return session;
    }
}
