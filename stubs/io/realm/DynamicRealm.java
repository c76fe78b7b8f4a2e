/*
 * Stand-in for Realm's io.realm.DynamicRealm, the view of the file that a migration gets.
 */
package io.realm;

import java.util.Set;
import java.util.TreeSet;

public class DynamicRealm {
    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    /** The names of the classes stored in the file. */
    public Set<String> getSchema() {
        Set<String> names = new TreeSet<>();
        for (Class<?> clazz : store.tables.keySet()) {
            names.add(clazz.getName());
        }
        return names;
    }
}
