// Stand-in for Realm's io.realm.Realm.
package io.realm;

import android.content.Context;
import io.realm.annotations.PrimaryKey;
import java.io.*;
import java.lang.reflect.Field;
import java.util.*;

/**
 * Stand-in store: one static map (class name to objects, in insertion order) shared by every
 * instance and serialized to a file on each commit. All access locks Realm.class; one thread at a
 * time holds the write transaction and others wait for it in beginTransaction.
 */
public class Realm implements Closeable {
    private static final Object LOCK = Realm.class;
    private static File file;
    private static LinkedHashMap<String, ArrayList<Object>> store = new LinkedHashMap<>();
    private static long stamp;
    private static long length;
    private static Thread writer;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        initFile(new File(context.getFilesDir(), "default.realm"));
    }

    /** Resets all static state onto the given file (also a test hook). */
    static synchronized void initFile(File storeFile) {
        file = storeFile;
        endTransaction();
        load();
    }

    /** Returns an instance, first reloading the file if it was replaced since it was loaded. */
    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (file == null) {
                throw new IllegalStateException("Call Realm.init(Context) first");
            }
            if (writer == null && (file.lastModified() != stamp || file.length() != length)) {
                load();
            }
            return new Realm();
        }
    }

    public String getPath() {
        synchronized (LOCK) {
            return file.getAbsolutePath();
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public void beginTransaction() {
        synchronized (LOCK) {
            if (writer == Thread.currentThread()) {
                throw new IllegalStateException("Already in a transaction");
            }
            long end = System.currentTimeMillis() + 10000;
            while (writer != null && System.currentTimeMillis() < end) {
                try {
                    LOCK.wait(100);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (writer != null) {
                throw new IllegalStateException("Another thread holds the write transaction");
            }
            writer = Thread.currentThread();
        }
    }

    public void commitTransaction() {
        synchronized (LOCK) {
            checkWrite();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(store);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
            stamp = file.lastModified();
            length = file.length();
            endTransaction();
        }
    }

    /** Drops uncommitted changes by reloading the file (or emptying the store if there is none). */
    public void cancelTransaction() {
        synchronized (LOCK) {
            checkWrite();
            load();
            endTransaction();
        }
    }

    public boolean isInTransaction() {
        synchronized (LOCK) {
            return writer == Thread.currentThread();
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Stores the object itself; an equal primary key already stored is an IllegalArgumentException. */
    public <E extends RealmObject> E copyToRealm(E object) {
        return put(object, false);
    }

    /** Stores the object itself, replacing a stored one of its class with an equal primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return put(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            out.add(put(object, true));
        }
        return out;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (LOCK) {
            checkWrite();
            store.remove(clazz.getName());
        }
    }

    public void deleteAll() {
        synchronized (LOCK) {
            checkWrite();
            store.clear();
        }
    }

    static void remove(Collection<?> objects) {
        synchronized (LOCK) {
            checkWrite();
            for (Object o : objects) {
                List<Object> list = o == null ? null : store.get(o.getClass().getName());
                if (list != null) {
                    list.removeIf(x -> x == o);
                }
            }
        }
    }

    static boolean isStored(Object o) {
        synchronized (LOCK) {
            List<Object> list = store.get(o.getClass().getName());
            return list != null && list.stream().anyMatch(x -> x == o);
        }
    }

    static List<Object> snapshot(Class<?> clazz) {
        synchronized (LOCK) {
            return new ArrayList<>(store.getOrDefault(clazz.getName(), new ArrayList<>()));
        }
    }

    private static <E> E put(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm");
        }
        synchronized (LOCK) {
            checkWrite();
            List<Object> list = store.computeIfAbsent(object.getClass().getName(), k -> new ArrayList<>());
            String key = null;
            for (Class<?> c = object.getClass(); c != null && key == null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    key = f.isAnnotationPresent(PrimaryKey.class) ? f.getName() : key;
                }
            }
            Object value = key == null ? null : RealmQuery.value(object, key);
            for (int i = 0; i < list.size(); i++) {
                Object old = list.get(i);
                if (old != object && (key == null || !Objects.equals(value, RealmQuery.value(old, key)))) {
                    continue;
                }
                if (old != object && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value);
                }
                list.set(i, object);
                return object;
            }
            list.add(object);
            return object;
        }
    }

    private static void checkWrite() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Not in a write transaction on this thread");
        }
    }

    private static void endTransaction() {
        writer = null;
        LOCK.notifyAll();
    }

    @SuppressWarnings("unchecked")
    private static void load() {
        store = new LinkedHashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                store = (LinkedHashMap<String, ArrayList<Object>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        stamp = file.lastModified();
        length = file.length();
    }
}
