/*
 * A map value with the same three field-backed keys, organization, name and platformParts, and the
 * same code as $$anonType$ModuleId$_0, so a change to one class needs the same change in the other
 * to keep them alike. Reads, writes and membership checks switch on the key's string and fall back
 * to MapValueImpl for other keys. Collection views are rebuilt per call with the fixed entries
 * first, and size is the superclass count plus three. The constructors only pass the Type or
 * TypedescValue on to the superclass.
 */
package ballerina.lang_0046typedesc._0.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $_ballerina_0047lang_0046typedesc_00580_0058$anonType$ModuleId$_0___readonly_<K, V>
        extends MapValueImpl<K, V> implements MapValue<K, V> {

    @Override
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException before any field is checked.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "organization":
                return organization;
            case "name":
                return name;
            case "platformParts":
                return platformParts;
        }
        return super.get(key);
    }

    /**
     * Reads organization and name directly; for platformParts or a key held by the superclass it
     * calls get and casts the result to BString.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "organization":
                return organization;
            case "name":
                return name;
        }
        return (BString) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * The cases return the replaced value, and a value of the wrong class throws
     * ClassCastException at the cast, before the field changes.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "organization":
                BString oldOrganization = organization;
                organization = (BString) value;
                return oldOrganization;
            case "name":
                BString oldName = name;
                name = (BString) value;
                return oldName;
            case "platformParts":
                ArrayValue oldPlatformParts = platformParts;
                platformParts = (ArrayValue) value;
                return oldPlatformParts;
        }
        return super.putValue((K) key, (V) value);
    }

    /**
     * Example: with a superclass entry y mapped to 7 the set iterates organization, name,
     * platformParts, then y.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> set = new LinkedHashSet<>();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet<Entry<K, V>> set) {
        set.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("organization"), (V) organization));
        set.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("name"), (V) name));
        set.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("platformParts"), (V) platformParts));

    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Returns true for the three fixed names with no superclass lookup; other names are answered
     * by the superclass.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "organization":
                return true;
            case "name":
                return true;
            case "platformParts":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        addValues(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Values appear in the same order as addKeys lists their keys, so both views line up up to the
     * fixed entries.
     */
    private void addValues(Collection<V> values) {
        ((List) values).add(organization);
        ((List) values).add(name);
        ((List) values).add(platformParts);

    }

    /**
     * The plus three counts the fixed fields whether or not they are set, e.g. 0 + 3 = 3 on a map
     * with no other keys.
     */
    @Override
    public int size() {
        return super.size() + 3;
    }

    /**
     * Rejected outright, because clearing would include the three fixed keys that remove refuses.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The key string is read before the freeze check, so a non-BString key throws
        // ClassCastException first.
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "organization":
                throw new UnsupportedOperationException();
            case "name":
                throw new UnsupportedOperationException();
            case "platformParts":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    /**
     * The superclass keys are added after the fixed ones, and the set drops any key equal to one
     * already added.
     */
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        addKeys(keys);
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void addKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("organization"));
        keys.add((K) StringUtils.fromString("name"));
        keys.add((K) StringUtils.fromString("platformParts"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    BString organization;
    BString name;
    ArrayValue platformParts;

    public $_ballerina_0047lang_0046typedesc_00580_0058$anonType$ModuleId$_0___readonly_(TypedescValue typedesc) {
        super(typedesc);
    }

    public $_ballerina_0047lang_0046typedesc_00580_0058$anonType$ModuleId$_0___readonly_(Type type) {
        super(type);
    }
}
