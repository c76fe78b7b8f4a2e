/*
 * Checks that a raised Realm schema version migrates existing data instead of losing it. A cart
 * row with quantity 5 is written under the current version and log output is captured. A second
 * application object then runs onCreate; it shares the real one's base context but reports version
 * 2 from its resources. The log must show the old and new versions, and the row must still hold 5.
 */
package id.melreto.salesapp.db;

import android.content.res.Resources;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.R;
import id.melreto.salesapp.db.entity.cart.CartItemRealm;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DatabaseMigrationTest extends AppTest {

    @Test
    public void raisedVersionMigratesStoredRows() {
        Realm.getDefaultInstance().executeTransaction(r -> r.createObject(CartItemRealm.class).setQuantity(5));
        List<String> log = new ArrayList<>();
        // Captures every message regardless of priority or tag, so the migration's version lines
        // can be asserted.
        Logger.addLogAdapter(new LogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }

            @Override
            public void log(int priority, String tag, String message) {
                log.add(message);
            }
        });

        MyApplication stored = (MyApplication) RuntimeEnvironment.getApplication();
        // Wraps the real assets, metrics and configuration but answers 2 for the database version
        // resource only; every other integer comes from the real resources.
        Resources raised = new Resources(stored.getAssets(), stored.getResources().getDisplayMetrics(),
                stored.getResources().getConfiguration()) {
            @Override
            public int getInteger(int id) {
                return id == R.integer.realm_database_version ? 2 : super.getInteger(id);
            }
        };
        new MyApplication() {
            {
                // attachBaseContext runs in the instance initializer so the object has a base
                // context before onCreate is called below; without it, context calls would have no
                // base to delegate to.
                attachBaseContext(stored);
            }

            @Override
            public Resources getResources() {
                return raised;
            }
        }.onCreate();

        assertTrue(log.toString(), log.contains("Old DB Version1") && log.contains("New DB Version2"));
        assertEquals(Integer.valueOf(5), Realm.getDefaultInstance().where(CartItemRealm.class).findFirst().getQuantity());
    }
}
