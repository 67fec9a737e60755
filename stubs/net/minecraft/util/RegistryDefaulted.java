// Stands in for Minecraft's RegistryDefaulted: a map that answers a default for a missing key.
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryDefaulted
{
    /** Host side. */
    public final Map<Object, Object> entries = new LinkedHashMap<Object, Object>();
    private final Object defaultValue;

    public RegistryDefaulted(Object defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    public void func_82595_a(Object key, Object value)
    {
        entries.put(key, value);
    }

    /** Host side. */
    public Object get(Object key)
    {
        return entries.containsKey(key) ? entries.get(key) : defaultValue;
    }
}
