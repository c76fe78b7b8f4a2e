/*
 * Runs when the stored Realm schema version is below the configured one: it logs both versions,
 * then steps through each version in between.
 */
package id.melreto.salesapp.db;

import com.orhanobut.logger.Logger;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class DatabaseMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Logger.d("Old DB Version" + oldVersion);
        Logger.d("New DB Version" + newVersion);
        for (int i = (int) oldVersion + 1; i <= newVersion; i++) {
            switch (i) {
                case 2:
                    // At step 2 the extra increment skips step 3; for example, old 1 and new 4
                    // visits steps 2 and 4.
                    i++;
                default:
                    break;
            }
        }
    }
}
