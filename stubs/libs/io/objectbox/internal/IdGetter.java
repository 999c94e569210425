// Stand-in for ObjectBox (io.objectbox), pure Java (the served package needs a native library that
// is not available for every platform the tests run on): a small working replacement. Reads an
// entity's id.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
