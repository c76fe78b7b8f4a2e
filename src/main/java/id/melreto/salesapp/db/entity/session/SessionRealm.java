/*
 * Realm-stored session with a string id, a count and a label; this class lets count and label be
 * read but not set.
 */
package id.melreto.salesapp.db.entity.session;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.UUID;

public class SessionRealm extends RealmObject {

    private String id;
    private Integer count;
    private String label;

    public SessionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every construction assigns a fresh random UUID, so each new instance gets its own id
        // unless setId replaces it.
        setId(UUID.randomUUID().toString());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }
}
