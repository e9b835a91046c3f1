// Stand-in for Realm Java (io.realm.Realm): live objects in memory, one per class and primary key, saved as JSON in the app's files dir at each commit.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Gson GSON = new Gson();
    private static Context sContext;
    private static RealmConfiguration sConfig;
    /** Stored objects by class and primary key; null until the file is read. */
    private static Map<Class<?>, Map<Object, RealmObject>> sStored;
    /** Every instance handed out, so that a key stored again comes back as the same object. */
    private static final Map<Class<?>, Map<Object, RealmObject>> sKnown = new HashMap<>();

    /** The stored state when the transaction began, restored when it fails; null outside one. */
    private String mSnapshot;

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Drops everything held in memory; the file is read again on first use. */
    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sStored = null;
        sKnown.clear();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        sConfig = configuration;
        sStored = null;
        sKnown.clear();
    }

    /**
     * Each call gives a new instance with its own transaction state over the shared static store,
     * while the library returns a cached per-thread instance that must be closed.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    private void beginTransaction() {
        // Only this instance is checked: the library makes a second writer wait, but here two
        // instances can be in transactions at once, and a cancel puts back its own snapshot,
        // dropping the other's changes in memory.
        if (mSnapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        synchronized (Realm.class) {
            mSnapshot = dump().toString();
        }
    }

    private void commitTransaction() {
        checkInTransaction();
        mSnapshot = null;
        synchronized (Realm.class) {
            save();
        }
    }

    private void cancelTransaction() {
        checkInTransaction();
        synchronized (Realm.class) {
            sStored = new HashMap<>();
            read(JsonParser.parseString(mSnapshot).getAsJsonObject());
        }
        mSnapshot = null;
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        synchronized (Realm.class) {
            // The result is the single live instance for its key, so its fields can be changed
            // outside a transaction and are saved at the next commit, whereas the library throws
            // on such writes.
            return put(object);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (Realm.class) {
            loaded(clazz).clear();
        }
    }

    private void checkInTransaction() {
        if (mSnapshot == null) {
            throw new IllegalStateException("Not in a write transaction");
        }
    }

    @SuppressWarnings("unchecked")
    static synchronized <E extends RealmObject> List<E> stored(Class<E> clazz) {
        // This is a copy taken now, while the library's query results update after later commits.
        return new ArrayList<>((Collection<E>) (Collection<?>) loaded(clazz).values());
    }

    private static Map<Object, RealmObject> loaded(Class<?> clazz) {
        load();
        Map<Object, RealmObject> objects = sStored.get(clazz);
        if (objects == null) {
            objects = new LinkedHashMap<>();
            sStored.put(clazz, objects);
        }
        return objects;
    }

    /** Copies the object's fields into the live instance of its key, which becomes stored. */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E put(E object) {
        Class<?> clazz = object.getClass();
        Object key = keyOf(object);
        Map<Object, RealmObject> known = sKnown.get(clazz);
        if (known == null) {
            known = new HashMap<>();
            sKnown.put(clazz, known);
        }
        RealmObject live = known.get(key);
        try {
            if (live == null) {
                live = (RealmObject) clazz.getDeclaredConstructor().newInstance();
                known.put(key, live);
            }
            if (live != object) {
                for (Field field : fields(clazz)) {
                    field.set(live, field.get(object));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        loaded(clazz).put(key, live);
        return (E) live;
    }

    private static Object keyOf(RealmObject object) {
        try {
            for (Field field : fields(object.getClass())) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field.get(object);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // With no primary key, each call makes a new key, so every copy is stored as another
        // object, whereas the library's copyToRealmOrUpdate throws for such a class.
        return new Object();
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static File file() {
        return new File(sContext.getFilesDir(), sConfig.name);
    }

    private static void load() {
        if (sStored != null) {
            return;
        }
        sStored = new HashMap<>();
        File file = file();
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                read(JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void read(JsonObject json) {
        try {
            for (Entry<String, JsonElement> entry : json.entrySet()) {
                Class<? extends RealmObject> clazz = (Class<? extends RealmObject>) Class.forName(entry.getKey());
                loaded(clazz);
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    put(GSON.fromJson(element, clazz));
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject dump() {
        load();
        JsonObject json = new JsonObject();
        for (Entry<Class<?>, Map<Object, RealmObject>> entry : sStored.entrySet()) {
            JsonArray objects = new JsonArray();
            for (RealmObject object : entry.getValue().values()) {
                objects.add(GSON.toJsonTree(object));
            }
            json.add(entry.getKey().getName(), objects);
        }
        return json;
    }

    /** Writes through a temp file and a rename, so a crash leaves the old or the new file. */
    private static void save() {
        File file = file();
        File temp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), "UTF-8")) {
            writer.write(dump().toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (!temp.renameTo(file)) {
            throw new IllegalStateException("Cannot write " + file);
        }
    }
}
