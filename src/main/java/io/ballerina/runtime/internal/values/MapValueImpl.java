/*
 * A LinkedHashMap, so iteration and toString follow insertion order. Its put first asks the map's
 * Type whether it is read-only and throws UnsupportedOperationException if so.
 * populateInitialValues writes through putValue and skips that check, so a read-only map can still
 * be filled. Each entry's key and value are cast without checks, and a repeated key overwrites the
 * earlier value.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;

import java.util.LinkedHashMap;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    private final Type type;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public MapValueImpl(Type type) {
        this.type = type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    protected void validateFreezeStatus() {
        if (type.isReadOnly()) {
            throw new UnsupportedOperationException();
        }
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry initialValue : initialValues) {
            putValue((K) initialValue.key(), (V) initialValue.value());
        }
    }
}
