// Stand-in for ObjectBox (io.objectbox), pure Java (the served package needs a native library that
// is not available for every platform the tests run on): a small working replacement. What the
// generated <Entity>_ classes tell about an entity.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    Class<T> getEntityClass();

    String getEntityName();

    String getDbName();

    int getEntityId();

    CursorFactory<T> getCursorFactory();

    IdGetter<T> getIdGetter();

    Property<T> getIdProperty();

    Property<T>[] getAllProperties();
}
