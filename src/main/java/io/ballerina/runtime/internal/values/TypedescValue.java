/*
 * Supplies the Type it describes; MapValueImpl takes its type from here.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

public interface TypedescValue {

    Type getDescribingType();
}
