/*
 * Describes a type; it exposes only whether it is read-only.
 */
package io.ballerina.runtime.api.types;

public interface Type {

    boolean isReadOnly();
}
