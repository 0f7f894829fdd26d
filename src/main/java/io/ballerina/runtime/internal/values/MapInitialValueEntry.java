/*
 * Record carrying one key and one value for populateInitialValues.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;

public record MapInitialValueEntry(Object key, Object value) implements BMapInitialValueEntry {
}
