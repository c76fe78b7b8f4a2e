/*
 * Wraps the session that a successful remote login builds and hands to its success callback.
 */
package id.melreto.salesapp.domain.result;

import id.melreto.salesapp.domain.session.UserSession;

public class LoginResult {
    private UserSession session;

    public LoginResult(UserSession session) {
        this.session = session;
    }

    public UserSession getSession() {
        return session;
    }
}
