/*
 * One key and value pair that populateInitialValues loads into a map.
 */
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry {

    Object key();

    Object value();
}
