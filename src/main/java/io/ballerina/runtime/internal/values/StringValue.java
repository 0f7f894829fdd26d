/*
 * Wraps a Java String as a BString. Equality compares the text with any BString, and the hash is
 * the text's hash, so separately created keys with equal text match the same map entry.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

public final class StringValue implements BString {

    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString && value.equals(((BString) other).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
