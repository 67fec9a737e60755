// Stands in for Minecraft's NBTTagCompound: named values an entity saves; a missing key reads 0 or false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public void func_74768_a(String key, int value)
    {
        tags.put(key, value);
    }

    public int func_74762_e(String key)
    {
        // Reads 0 for any non-int value, where Minecraft converts any stored number, a double
        // included.
        return tags.get(key) instanceof Integer ? (Integer) tags.get(key) : 0;
    }

    public void func_74757_a(String key, boolean value)
    {
        tags.put(key, value);
    }

    public boolean func_74767_n(String key)
    {
        return Boolean.TRUE.equals(tags.get(key));
    }

    public void func_74780_a(String key, double value)
    {
        tags.put(key, value);
    }

    public double func_74769_h(String key)
    {
        return tags.get(key) instanceof Double ? (Double) tags.get(key) : 0;
    }
}
