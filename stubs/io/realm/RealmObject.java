/*
 * Stand-in for Realm's io.realm.RealmObject: the base of stored classes; an object created by or
 * read from a Realm is its stored row itself.
 */
package io.realm;

public abstract class RealmObject {
    transient Realm.Store realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object is not stored in a Realm or is already deleted");
        }
        realmStore.remove(this);
    }
}
