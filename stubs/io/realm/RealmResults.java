/*
 * Stand-in for Realm's io.realm.RealmResults: the rows a query found, in order.
 */
package io.realm;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmObject> implements Iterable<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows).iterator();
    }

    /** Deletes the rows that are still stored; true when there were any. */
    public boolean deleteAllFromRealm() {
        boolean deleted = false;
        for (E row : rows) {
            if (row.realmStore != null) {
                row.deleteFromRealm();
                deleted = true;
            }
        }
        rows.clear();
        return deleted;
    }
}
