/*
 * Lazily created single repository whose clearAll deletes every SessionRealm row from the default
 * Realm in one transaction on the calling thread.
 */
package id.melreto.salesapp.db.repository;

import id.melreto.salesapp.db.entity.session.SessionRealm;

import io.realm.Realm;

public class SessionRepository {

    private Realm realm;
    private static SessionRepository instance;

    public static SessionRepository getInstance() {
        if (instance == null) {
            instance = new SessionRepository();
        }
        return instance;
    }

    public void clearAll() {
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(SessionRealm.class));
    }
}
