/*
 * Unlike Realm, writes here need no open transaction, and the store holds the caller's own objects
 * rather than managed copies.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's store (its library is Android-only native code): in memory, saved to a file per transaction.
 */
public class Realm implements Closeable {
    private static File file;
    private static long loaded;
    private static LinkedHashMap<String, ArrayList<Object>> store = new LinkedHashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        file = new File(context.getFilesDir(), "default.realm");
        load();
    }

    /** Reloads the file if it was replaced, as by a restored backup. */
    public static synchronized Realm getDefaultInstance() {
        if (file.lastModified() != loaded) load();
        return new Realm();
    }

    /** Instances share one store, which stays open. */
    @Override
    public void close() {
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    /** A failing transaction leaves the saved store as it was. */
    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            try {
                transaction.execute(this);
            } catch (RuntimeException e) {
                load();
                throw e;
            }
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(store);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            loaded = file.lastModified();
        }
    }

    /** Stores the object in place of one with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Realm throws for a class without a primary key; here such an object is appended unless
        // that same instance is already stored.
        List<Object> list = objects(object.getClass());
        String key = null;
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) key = field.getName();
        }
        for (int i = 0; i < list.size(); i++) {
            Object old = list.get(i);
            if (old == object || key != null && Objects.equals(RealmQuery.value(old, key), RealmQuery.value(object, key))) {
                list.set(i, object);
                return object;
            }
        }
        list.add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(type);
    }

    public void deleteAll() {
        store.clear();
    }

    static synchronized List<Object> objects(Class<?> type) {
        return store.computeIfAbsent(type.getName(), name -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static void load() {
        store = new LinkedHashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                store = (LinkedHashMap<String, ArrayList<Object>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        loaded = file.lastModified();
    }
}
