// Stand-in for ObjectBox (io.objectbox), pure Java (the served package needs a native library that
// is not available for every platform the tests run on): a small working replacement. Stores a
// property of any type (Kotlin Any) as bytes: Java serialization of the value, which must be
// Serializable (strings, numbers, booleans, lists and maps of them are).
package io.objectbox.converter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This converter writes Java serialization, unlike ObjectBox's, which writes FlexBuffers, so the
 * stored bytes differ.
 */
public class FlexObjectConverter implements PropertyConverter<Object, byte[]> {
    @Override
    public Object convertToEntityProperty(byte[] databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(databaseValue))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("cannot read stored value", e);
        }
    }

    @Override
    public byte[] convertToDatabaseValue(Object entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(entityProperty);
        } catch (IOException e) {
            throw new IllegalArgumentException("unsupported value type: " + entityProperty.getClass().getName(), e);
        }
        return bytes.toByteArray();
    }
}
