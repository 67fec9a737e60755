// Stands in for Minecraft's client: only its item and entity renderers, which draw nothing.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;

public class Minecraft
{
    /** Host side: the running client, made by the launcher; a dedicated server has none. */
    public static Minecraft instance;
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager();

    public static Minecraft func_71410_x()
    {
        return instance;
    }

    public RenderItem func_175599_af()
    {
        return renderItem;
    }

    public RenderManager func_175598_ae()
    {
        return renderManager;
    }
}
