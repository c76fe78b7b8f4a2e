package id.melreto.salesapp;

import android.app.Application;

import com.c.a.f;
import com.facebook.stetho.Stetho;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;

import id.melreto.salesapp.db.DatabaseMigration;
import id.melreto.salesapp.utils.EventBus;
import id.melreto.salesapp.utils.broadcastreceivers.ConnectivityReceiver;

import io.realm.o;
import io.realm.r;

/**
 * Process-wide singleton; instance is set in onCreate, so getInstance returns null before the
 * application has been created.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private EventBus helper;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code reached later in onCreate, including the Realm setup below, can
        // use getInstance.
        instance = this;
        helper = new EventBus();

        com.c.a.h logcatLogConfig = com.c.a.h.a().a(false).a(0).a(getString(R.string.log_tag)).a();
        // The adapter's filter always returns false, so with this shape no log line passes it.
        f.a(new com.c.a.a_2(logcatLogConfig) {
            @Override
            public boolean a(int priority, String msg) {
                return false;
            }
        });

        Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                        .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                        .enableWebKitInspector(RealmInspectorModulesProvider.builder(this)
                                .withLimit(2000)
                                .build())
                        .build());
        // The schema version comes from a resource; raising it is what makes the migration below
        // run on upgrade.
        Integer realmVersion = instance.getResources().getInteger(R.integer.realm_database_version);
        o.a(this);
        r config = new r.a_2()
                .a(realmVersion)
                .a(new DatabaseMigration())
                .b();

        // Sets the same configuration twice through two calls; keep both in step if the
        // configuration changes.
        o.c(config);
        o.b(config);
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityListener listener) {
        ConnectivityReceiver.listener = listener;
    }

    public EventBus getHelper() {
        return helper;
    }
}
