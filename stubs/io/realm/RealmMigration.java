/*
 * Stand-in for Realm's io.realm.RealmMigration: Realm.getInstance calls it once when the stored
 * schema version is below the configuration's.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
