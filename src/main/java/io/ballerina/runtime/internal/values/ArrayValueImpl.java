/*
 * Holds string elements in the varargs array as given, not copied, and prints them like
 * Arrays.toString, for example [java17], or [] when empty.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

import java.util.Arrays;

public final class ArrayValueImpl implements ArrayValue {

    private final BString[] values;

    public ArrayValueImpl(BString... values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
