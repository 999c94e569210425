// Stand-in for ObjectBox (io.objectbox), pure Java (the served package needs a native library that
// is not available for every platform the tests run on): a small working replacement. Runs a query
// over a box's records; results come in id order.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<Map<String, Object>>> conditions;

    Query(Box<T> box, List<Predicate<Map<String, Object>>> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (Map<String, Object> record : box.records()) {
            if (matches(record)) {
                result.add(box.toEntity(record));
            }
        }
        return result;
    }

    /** The first match, or null. */
    public T findFirst() {
        for (Map<String, Object> record : box.records()) {
            if (matches(record)) {
                return box.toEntity(record);
            }
        }
        return null;
    }

    private boolean matches(Map<String, Object> record) {
        for (Predicate<Map<String, Object>> condition : conditions) {
            if (!condition.test(record)) {
                return false;
            }
        }
        return true;
    }
}
