// Stand-in for ObjectBox (io.objectbox), pure Java (the served package needs a native library that
// is not available for every platform the tests run on): a small working replacement. A write to a
// store (the store stays locked while a cursor writes).
package io.objectbox;

/**
 * This Transaction has no commit, abort or close, unlike ObjectBox's.
 */
public class Transaction {
    Transaction() {
    }
}
