/*
 * JUnit tests for $$anonType$ModuleId$_0, $$anonType$TypeId$_0 and their ___readonly_ variants.
 * Each test fills maps either with put or with populateInitialValues fed by entries, using
 * constant Types whose isReadOnly is false or true. The tests check lookups, size,
 * insertion-ordered toString, values and getKeys. They also check that keys outside organization,
 * name, platformParts, moduleId and localId are accepted and removable, that those listed keys
 * cannot be removed or cleared, and that the read-only variants refuse put and remove once filled.
 */
package ballerina.lang_0046typedesc._0.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapInitialValueEntry;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TypedescRecordValuesTest {

    /**
     * RECORD reports not read-only and READONLY reports read-only; every test shares them.
     */
    private static final Type RECORD = () -> false;
    private static final Type READONLY = () -> true;

    private static BString key(String name) {
        return StringUtils.fromString(name);
    }

    /**
     * Turns alternating name and value arguments into entries, wrapping each name as a BString
     * key. The length is halved by integer division, so four arguments give two entries and an odd
     * trailing name is dropped. A name that is not a String fails the cast with
     * ClassCastException.
     */
    private static BMapInitialValueEntry[] entries(Object... keysAndValues) {
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keysAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MapInitialValueEntry(key((String) keysAndValues[2 * i]), keysAndValues[2 * i + 1]);
        }
        return entries;
    }

    @Test
    void moduleIdKeepsDeclaredFieldsAndOtherKeys() {
        ArrayValueImpl platformParts = new ArrayValueImpl(key("java17"));
        $$anonType$ModuleId$_0<BString, Object> moduleId = new $$anonType$ModuleId$_0<>(() -> RECORD);
        moduleId.put(key("organization"), key("ballerina"));
        moduleId.put(key("name"), key("lang.typedesc"));
        moduleId.put(key("platformParts"), platformParts);
        // version is not one of the three listed keys, yet it is stored and counted like them,
        // giving a size of 4.
        moduleId.put(key("version"), key("1"));

        // Every key call makes a new StringValue; lookups succeed only because equality and hash
        // are by content.
        assertEquals("ballerina", moduleId.getStringValue(key("organization")).getValue());
        assertEquals(key("1"), moduleId.getStringValue(key("version")));
        assertSame(platformParts, moduleId.get(key("platformParts")));
        assertTrue(moduleId.containsKey(key("version")));
        assertFalse(moduleId.containsKey(key("other")));
        assertEquals(4, moduleId.size());
        // The expected text follows insertion order, with ArrayValueImpl printing the nested array
        // as [java17].
        assertEquals("{organization=ballerina, name=lang.typedesc, platformParts=[java17], version=1}",
                moduleId.toString());
        assertEquals(List.of(key("ballerina"), key("lang.typedesc"), platformParts, key("1")),
                new ArrayList<>(moduleId.values()));
        assertEquals(List.of(key("organization"), key("name"), key("platformParts"), key("version")),
                List.of(moduleId.getKeys()));
    }

    @Test
    void typeIdHoldsModuleIdAndLocalId() {
        $$anonType$ModuleId$_0<BString, Object> moduleId = new $$anonType$ModuleId$_0<>(RECORD);
        moduleId.populateInitialValues(entries("organization", key("ballerina"), "name", key("lang.typedesc"),
                "platformParts", new ArrayValueImpl()));
        $$anonType$TypeId$_0<BString, Object> typeId = new $$anonType$TypeId$_0<>(RECORD);
        typeId.populateInitialValues(entries("moduleId", moduleId, "localId", 7L));
        // put returns the previous value, so replacing localId yields the 7L loaded by
        // populateInitialValues; a Long can then be swapped for a BString.
        assertEquals(7L, typeId.put(key("localId"), key("TypeId")));

        assertSame(moduleId, typeId.get(key("moduleId")));
        assertEquals(key("TypeId"), typeId.get(key("localId")));
        assertEquals(2, typeId.size());
        assertEquals("{moduleId={organization=ballerina, name=lang.typedesc, platformParts=[]}, localId=TypeId}",
                typeId.toString());
        assertEquals(List.of(key("moduleId"), key("localId")), List.of(typeId.getKeys()));
    }

    @Test
    void readonlyModuleIdIsFilledOnceThenRefusesChanges() {
        var moduleId = new $_ballerina_0047lang_0046typedesc_00580_0058$anonType$ModuleId$_0___readonly_<BString,
                Object>(() -> READONLY);
        // The extra version key is accepted while filling, even though the map refuses every
        // change afterwards.
        moduleId.populateInitialValues(entries("organization", key("ballerina"), "name", key("lang.value"),
                "platformParts", new ArrayValueImpl(), "version", key("1")));

        // Both a listed key and a new key are refused, and so is remove; toString then shows the
        // filled content unchanged.
        assertThrows(UnsupportedOperationException.class, () -> moduleId.put(key("name"), key("other")));
        assertThrows(UnsupportedOperationException.class, () -> moduleId.put(key("extra"), key("other")));
        assertThrows(UnsupportedOperationException.class, () -> moduleId.remove(key("version")));
        assertEquals("{organization=ballerina, name=lang.value, platformParts=[], version=1}", moduleId.toString());
    }

    @Test
    void readonlyTypeIdIsFilledOnceThenRefusesChanges() {
        // Unlike the previous test, these constructors receive the Type itself rather than a
        // lambda returning it.
        var moduleId = new $_ballerina_0047lang_0046typedesc_00580_0058$anonType$ModuleId$_0___readonly_<BString,
                Object>(READONLY);
        moduleId.populateInitialValues(entries("organization", key("ballerina"), "name", key("lang.value")));
        var typeId = new $_ballerina_0047lang_0046typedesc_00580_0058$anonType$TypeId$_0___readonly_<BString,
                Object>(READONLY);
        typeId.populateInitialValues(entries("moduleId", moduleId, "localId", key("Cloneable")));

        assertThrows(UnsupportedOperationException.class, () -> typeId.put(key("localId"), 1L));
        assertThrows(UnsupportedOperationException.class, () -> typeId.remove(key("localId")));
        // The nested map is kept by reference, so the same instance comes back.
        assertSame(moduleId, typeId.get(key("moduleId")));
        assertEquals(key("Cloneable"), typeId.get(key("localId")));
    }

    @Test
    void onlyKeysThatAreNoDeclaredFieldCanBeRemoved() {
        $$anonType$ModuleId$_0<BString, Object> moduleId = new $$anonType$ModuleId$_0<>(RECORD);
        moduleId.populateInitialValues(entries("organization", key("ballerina"), "version", key("1")));
        $$anonType$TypeId$_0<BString, Object> typeId = new $$anonType$TypeId$_0<>(RECORD);

        // Removing a key outside the listed ones returns its old value.
        assertEquals(key("1"), moduleId.remove(key("version")));
        assertFalse(moduleId.containsKey(key("version")));
        assertEquals(3, moduleId.size());
        // Removing a listed key or clearing is refused whether or not the key is present: typeId
        // is still empty when remove(moduleId) throws.
        assertThrows(UnsupportedOperationException.class, () -> moduleId.remove(key("organization")));
        assertThrows(UnsupportedOperationException.class, moduleId::clear);
        assertThrows(UnsupportedOperationException.class, () -> typeId.remove(key("moduleId")));
        assertThrows(UnsupportedOperationException.class, typeId::clear);
        // organization survives the refused remove and clear.
        assertEquals(key("ballerina"), moduleId.get(key("organization")));
    }
}
