/*
 * Creates BString values by wrapping each Java String in a new StringValue.
 */
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.StringValue;

public final class StringUtils {

    public static BString fromString(String value) {
        return new StringValue(value);
    }
}
