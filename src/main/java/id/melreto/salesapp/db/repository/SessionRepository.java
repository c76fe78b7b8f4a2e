package id.melreto.salesapp.db.repository;

import id.melreto.salesapp.db.entity.session.SessionRealm;

import io.realm.o;

/**
 * Lazily created singleton with no synchronization.
 */
public class SessionRepository {

    private o realm;
    private static SessionRepository instance;

    public static SessionRepository getInstance() {
        if (instance == null) {
            instance = new SessionRepository();
        }
        return instance;
    }

    /**
     * Deletes every session row in one transaction.
     */
    public void clearAll() {
        realm = o.k();
        realm.a(r -> r.c(SessionRealm.class));
    }
}
