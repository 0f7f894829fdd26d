/*
 * Map type for runtime map values; it adds nothing to java.util.Map.
 */
package io.ballerina.runtime.internal.values;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {
}
