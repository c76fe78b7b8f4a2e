package id.melreto.salesapp.db;

import com.c.a.f;

import io.realm.c;
import io.realm.t;

public class DatabaseMigration implements t {
    @Override
    public void a(c realm, long oldVersion, long newVersion) {
        realm.i();
        f.a("Old DB Version" + String.valueOf(oldVersion), new Object[0]);
        f.a("New DB Version" + String.valueOf(newVersion), new Object[0]);
        // Steps through each version after oldVersion up to newVersion; version 2 also skips over
        // version 3.
        for (int i = (int) oldVersion + 1; i <= newVersion; i++) {
            switch (i) {
                case 2:
                    i++;
                default:
                    break;
            }
        }
    }
}
