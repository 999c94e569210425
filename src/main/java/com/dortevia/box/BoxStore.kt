package com.dortevia.box

import io.objectbox.Box

class BoxStore<T>(classBox: Class<T>) {
    /**
     * Reads ObjectBox.store at construction, so ObjectBox.init must run before any BoxStore is
     * created.
     */
    var box: Box<T> = ObjectBox.store.boxFor(classBox)

    fun put(entity: T?){
        try {
            box.put(entity)
        } catch (e: Exception) {
            // put failures are ignored
        }

    }

    fun remove(id: Long) {
        box.remove(id)
    }

    fun remove(entity: T) {
        box.remove(entity)
    }

    fun query(): MutableList<T> {
        return box.query().build().find()
    }

    /**
     * Returns the first stored entity, or null when the box is empty.
     */
    fun queryFirst(): T? {
        return box.query().build().findFirst()
    }

}
