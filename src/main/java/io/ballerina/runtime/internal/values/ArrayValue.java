/*
 * Marker type for array values; it declares no methods.
 */
package io.ballerina.runtime.internal.values;

public interface ArrayValue {
}
