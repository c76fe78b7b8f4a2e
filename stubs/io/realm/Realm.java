/*
 * Stand-in for Realm's io.realm.Realm (Realm's own library holds only Android-device native code):
 * an object store kept in memory and written, as JSON through Gson, to default.realm in the app's
 * files folder each time a transaction commits.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        stores.clear();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        return getInstance(defaultConfiguration);
    }

    /** Opens the file; a stored schema version below the configuration's runs its migration. */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store store = stores.get(configuration.file.getPath());
        if (store == null) {
            store = new Store(configuration.file);
            store.load();
            stores.put(configuration.file.getPath(), store);
        }
        if (store.version > configuration.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                    + " is less than last set version " + store.version);
        }
        if (store.version < configuration.schemaVersion) {
            if (store.version >= 0 && configuration.migration != null) {
                // This stub hands the migration an empty DynamicRealm with no access to the stored
                // rows or schema, unlike Realm, whose migration gets a DynamicRealm over the file
                // being opened.
                configuration.migration.migrate(new DynamicRealm(), store.version, configuration.schemaVersion);
            }
            store.version = configuration.schemaVersion;
            store.write();
        }
        return new Realm(store);
    }

    /** Runs the transaction and commits it; when it throws, the last committed rows are reloaded. */
    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.load();
                throw e;
            }
            store.write();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * This stub creates and stores the object even outside a transaction, unlike Realm, where
     * createObject and delete throw IllegalStateException outside a write transaction.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            store.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        for (RealmObject object : store.table(clazz)) {
            object.realmStore = null;
        }
        store.table(clazz).clear();
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The rows of one file, by class; version is -1 until the file exists. */
    static final class Store {
        private static final Gson GSON = new Gson();
        private final File file;
        final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        long version = -1;

        Store(File file) {
            this.file = file;
        }

        List<RealmObject> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }

        void add(RealmObject object) {
            object.realmStore = this;
            table(object.getClass()).add(object);
        }

        void remove(RealmObject object) {
            table(object.getClass()).removeIf(row -> row == object);
            object.realmStore = null;
        }

        void load() {
            tables.clear();
            version = -1;
            if (!file.exists()) {
                return;
            }
            try {
                JsonObject root = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                version = root.get("schemaVersion").getAsLong();
                for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("tables").entrySet()) {
                    Class<?> clazz = Class.forName(entry.getKey(), true, Realm.class.getClassLoader());
                    table(clazz);
                    for (JsonElement row : entry.getValue().getAsJsonArray()) {
                        add((RealmObject) GSON.fromJson(row, clazz));
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }

        void write() {
            JsonObject tablesJson = new JsonObject();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                JsonArray rows = new JsonArray();
                for (RealmObject row : entry.getValue()) {
                    rows.add(GSON.toJsonTree(row));
                }
                tablesJson.add(entry.getKey().getName(), rows);
            }
            JsonObject root = new JsonObject();
            root.addProperty("schemaVersion", version);
            root.add("tables", tablesJson);
            try {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        }
    }
}
