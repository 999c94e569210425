// Stand-in for ObjectBox (io.objectbox), pure Java (the served package needs a native library that
// is not available for every platform the tests run on): a small working replacement. Builds a
// BoxStore for the entities of the generated MyObjectBox; with an Android context the store is kept
// in a file under the app's files dir (objectbox/objectbox/), so its data survives a restart of the
// app.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final List<EntityInfo<?>> entities = new ArrayList<>();
    private File directory;

    /**
     * The model bytes are ignored; the entities come only from entity().
     */
    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Context context) {
        directory = new File(new File(context.getFilesDir(), "objectbox"), "objectbox");
        return this;
    }

    public BoxStore build() {
        return new BoxStore(entities, directory == null ? null : new File(directory, "standin-store.ser"));
    }
}
