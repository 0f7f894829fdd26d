/*
 * A runtime string whose Java text getValue returns.
 */
package io.ballerina.runtime.api.values;

public interface BString {

    String getValue();
}
