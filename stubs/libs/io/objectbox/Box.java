// Stand-in for ObjectBox (io.objectbox), pure Java (the served package needs a native library that
// is not available for every platform the tests run on): a small working replacement. The entities
// of one class: put goes through the entity's generated cursor; reads rebuild the entities from the
// stored records (fresh objects, as the real store returns).
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    /** Stores the entity; an id of 0 gets a new id, which the cursor writes back into the entity. */
    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = info.getCursorFactory().createCursor(new Transaction(), Cursor.newHandle(), store);
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    public boolean remove(long id) {
        return store.removeRecord(info, id);
    }

    public boolean remove(T entity) {
        return remove(info.getIdGetter().getId(entity));
    }

    /**
     * Removes and saves one record at a time, not in one transaction as ObjectBox does.
     */
    public void removeAll() {
        for (Map<String, Object> record : records()) {
            remove(((Number) record.get(info.getIdProperty().name)).longValue());
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Query support: the stored records, in id order. */
    public java.util.List<Map<String, Object>> records() {
        return store.records(info);
    }

    /** Query support: a new entity holding a record's values. */
    public T toEntity(Map<String, Object> record) {
        try {
            T entity = newInstance(info.getEntityClass());
            for (Property<T> property : info.getAllProperties()) {
                if (!record.containsKey(property.name)) {
                    continue;
                }
                Field field = field(info.getEntityClass(), property.name);
                if (field == null) {
                    continue;
                }
                Object value = record.get(property.name);
                if (property.converterClass != null) {
                    @SuppressWarnings("unchecked")
                    PropertyConverter<Object, Object> converter =
                            property.converterClass.getDeclaredConstructor().newInstance();
                    value = converter.convertToEntityProperty(value);
                }
                field.setAccessible(true);
                field.set(entity, convert(value, field.getType()));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot rebuild " + info.getEntityName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) {
            return n.intValue();
        } else if (type == long.class || type == Long.class) {
            return n.longValue();
        } else if (type == short.class || type == Short.class) {
            return n.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return n.byteValue();
        } else if (type == float.class || type == Float.class) {
            return n.floatValue();
        } else if (type == double.class || type == Double.class) {
            return n.doubleValue();
        } else if (type == boolean.class || type == Boolean.class) {
            return n.longValue() != 0;
        }
        return value;
    }

    private static Field field(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /** The no-argument constructor when there is one, else an instance with no constructor run. */
    private static <E> E newInstance(Class<E> cls) throws ReflectiveOperationException {
        try {
            Constructor<E> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return cls.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, cls));
        }
    }
}
