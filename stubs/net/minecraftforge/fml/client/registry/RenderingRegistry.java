// Stands in for Forge's RenderingRegistry: records the renderer of each entity class.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;

public class RenderingRegistry
{
    /** Host side: the renderer registered for each entity class. */
    public static final Map<Class, Render> renderers = new LinkedHashMap<Class, Render>();

    public static void registerEntityRenderingHandler(Class entityClass, Render renderer)
    {
        renderers.put(entityClass, renderer);
    }
}
