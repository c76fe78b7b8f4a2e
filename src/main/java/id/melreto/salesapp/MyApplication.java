/*
 * Sets up process-wide services when the app starts: a shared EventBus, a Logger adapter, Stetho
 * with a Realm inspector, and the default Realm configuration with its schema version and
 * migration. Other classes reach these through the static instance. Activities pass their
 * connectivity callback to ConnectivityReceiver through setConnectivityListener.
 */
package id.melreto.salesapp;

import android.app.Application;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.orhanobut.logger.AndroidLogAdapter;
import com.facebook.stetho.Stetho;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;

import id.melreto.salesapp.db.DatabaseMigration;
import id.melreto.salesapp.utils.EventBus;
import id.melreto.salesapp.utils.broadcastreceivers.ConnectivityReceiver;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the application
     * object has been created.
     */
    private static MyApplication instance;
    private EventBus eventBus;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        eventBus = new EventBus();

        PrettyFormatStrategy logcatLogConfig = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).tag(getString(R.string.log_tag)).build();
        // The adapter's isLoggable returns false, so this adapter writes nothing to logcat for
        // messages sent through Logger, including those from DatabaseMigration.
        Logger.addLogAdapter(new AndroidLogAdapter(logcatLogConfig) {
            @Override
            public boolean isLoggable(int priority, String msg) {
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
        // This integer resource is the schema version; when it is higher than the version stored
        // on disk, Realm calls DatabaseMigration with both numbers while opening.
        Integer realmVersion = instance.getResources().getInteger(R.integer.realm_database_version);
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(realmVersion)
                .migration(new DatabaseMigration())
                .build();

        // Sets the configuration as the default, then opens it once so a pending migration runs
        // here.
        Realm.setDefaultConfiguration(config);
        Realm.getInstance(config);
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityListener listener) {
        ConnectivityReceiver.listener = listener;
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}
