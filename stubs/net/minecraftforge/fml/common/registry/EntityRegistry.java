// Stands in for Forge's EntityRegistry: records each mod entity by its id.
package net.minecraftforge.fml.common.registry;

import java.util.Map;
import java.util.TreeMap;

public class EntityRegistry
{
    /** Host side: the registered entities' names and classes, by id. */
    public static final Map<Integer, String> names = new TreeMap<Integer, String>();
    public static final Map<Integer, Class> classes = new TreeMap<Integer, Class>();

    public static void registerModEntity(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        names.put(id, name);
        classes.put(id, entityClass);
    }
}
