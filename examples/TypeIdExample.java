/*
 * Shows how the map-backed values are built and protected. A mutable $$anonType$ModuleId$_0 is
 * filled with put under the organization, name and platformParts keys. It is nested under moduleId
 * in a $$anonType$TypeId$_0 beside localId, and both are printed. The ___readonly_ variants are
 * then filled only through populateInitialValues. The catch block expects a later put on the
 * read-only TypeId to be refused with UnsupportedOperationException, as the tests assert.
 */
import ballerina.lang_0046typedesc._0.values.$$anonType$ModuleId$_0;
import ballerina.lang_0046typedesc._0.values.$$anonType$TypeId$_0;
import ballerina.lang_0046typedesc._0.values.$_ballerina_0047lang_0046typedesc_00580_0058$anonType$ModuleId$_0___readonly_;
import ballerina.lang_0046typedesc._0.values.$_ballerina_0047lang_0046typedesc_00580_0058$anonType$TypeId$_0___readonly_;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapInitialValueEntry;

public class TypeIdExample {

    public static void main(String[] args) {
        // Type has one abstract method, so each lambda is a Type whose isReadOnly returns the
        // constant: false marks a mutable map, true a read-only one.
        Type recordType = () -> false;
        Type readonlyType = () -> true;
        // Keys are made once and reused, but StringValue compares by content, so a freshly made
        // key with the same text would find the same entry.
        BString organization = StringUtils.fromString("organization");
        BString name = StringUtils.fromString("name");
        BString platformParts = StringUtils.fromString("platformParts");
        BString moduleIdKey = StringUtils.fromString("moduleId");
        BString localId = StringUtils.fromString("localId");

        // This constructor gets a lambda returning the Type, while the TypeId below gets the Type
        // itself; the tests use both forms.
        $$anonType$ModuleId$_0<BString, Object> moduleId = new $$anonType$ModuleId$_0<>(() -> recordType);
        moduleId.put(organization, StringUtils.fromString("ballerina"));
        moduleId.put(name, StringUtils.fromString("lang.typedesc"));
        moduleId.put(platformParts, new ArrayValueImpl(StringUtils.fromString("java17")));
        $$anonType$TypeId$_0<BString, Object> typeId = new $$anonType$TypeId$_0<>(recordType);
        typeId.put(moduleIdKey, moduleId);
        typeId.put(localId, StringUtils.fromString("TypeId"));
        System.out.println("TypeId: " + typeId);
        // Prints organization: ballerina, because StringValue.toString returns the wrapped text.
        System.out.println("organization: " + moduleId.getStringValue(organization));

        var readonlyModuleId = new $_ballerina_0047lang_0046typedesc_00580_0058$anonType$ModuleId$_0___readonly_<BString,
                Object>(readonlyType);
        // Read-only maps get their entries here rather than through put, which the tests expect to
        // throw on them.
        readonlyModuleId.populateInitialValues(new BMapInitialValueEntry[]{
                new MapInitialValueEntry(organization, StringUtils.fromString("ballerina")),
                new MapInitialValueEntry(name, StringUtils.fromString("lang.value")),
                new MapInitialValueEntry(platformParts, new ArrayValueImpl())});
        var readonlyTypeId = new $_ballerina_0047lang_0046typedesc_00580_0058$anonType$TypeId$_0___readonly_<BString,
                Object>(() -> readonlyType);
        readonlyTypeId.populateInitialValues(new BMapInitialValueEntry[]{
                new MapInitialValueEntry(moduleIdKey, readonlyModuleId),
                new MapInitialValueEntry(localId, 7L)});
        System.out.println("read-only TypeId: " + readonlyTypeId);
        try {
            // Expected to throw, so the handler prints localId as still 7.
            readonlyTypeId.put(localId, 8L);
        } catch (UnsupportedOperationException e) {
            System.out.println("put(localId, 8) on the read-only TypeId refused; localId is still "
                    + readonlyTypeId.get(localId));
        }
    }
}
