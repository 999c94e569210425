// Stand-in for ObjectBox (io.objectbox), pure Java (the served package needs a native library that
// is not available for every platform the tests run on): a small working replacement. Keeps each
// entity's records (property name -> value, see Cursor) by id, in id order, in memory; every change
// is written to the store's file when it has one, and build() reads it back.
package io.objectbox;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps every entity's records in memory as property-name maps, grouped by entity name and ordered
 * by id, and after each put or remove serializes the whole map set plus the last-given ids to one
 * file with Java serialization, reading it back at construction; ObjectBox instead keeps entities
 * in its native database files. A put with id 0 gets the entity's last id plus one.
 */
public class BoxStore {
    private static final String TAG = "BoxStore";

    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final File file;
    /** Entity name -> (id -> record). */
    private HashMap<String, TreeMap<Long, HashMap<String, Object>>> records = new HashMap<>();
    /** Entity name -> the last id given out. */
    private HashMap<String, Long> lastIds = new HashMap<>();

    BoxStore(List<EntityInfo<?>> entityInfos, File file) {
        for (EntityInfo<?> info : entityInfos) {
            entities.put(info.getEntityClass(), info);
        }
        this.file = file;
        load();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    synchronized long putRecord(EntityInfo<?> info, long key, Map<String, Object> values) {
        String entity = info.getEntityName();
        long last = lastIds.containsKey(entity) ? lastIds.get(entity) : 0;
        long id = key != 0 ? key : last + 1;
        lastIds.put(entity, Math.max(last, id));
        HashMap<String, Object> record = new HashMap<>(values);
        record.put(info.getIdProperty().name, id);
        records.computeIfAbsent(entity, e -> new TreeMap<>()).put(id, record);
        save();
        return id;
    }

    synchronized boolean removeRecord(EntityInfo<?> info, long id) {
        TreeMap<Long, HashMap<String, Object>> byId = records.get(info.getEntityName());
        if (byId == null || byId.remove(id) == null) {
            return false;
        }
        save();
        return true;
    }

    /** A copy of the entity's records, in id order. */
    synchronized List<Map<String, Object>> records(EntityInfo<?> info) {
        List<Map<String, Object>> copy = new ArrayList<>();
        TreeMap<Long, HashMap<String, Object>> byId = records.get(info.getEntityName());
        if (byId != null) {
            for (HashMap<String, Object> record : byId.values()) {
                copy.add(new HashMap<>(record));
            }
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private void load() {
        if (file == null || !file.isFile()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            records = (HashMap<String, TreeMap<Long, HashMap<String, Object>>>) in.readObject();
            lastIds = (HashMap<String, Long>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            Log.w(TAG, "cannot read " + file + ", starting empty", e);
            records = new HashMap<>();
            lastIds = new HashMap<>();
        }
    }

    private void save() {
        if (file == null) {
            return;
        }
        File dir = file.getParentFile();
        File tmp = new File(dir, file.getName() + ".tmp");
        try {
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                out.writeObject(records);
                out.writeObject(lastIds);
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot replace " + file);
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
        }
    }
}
