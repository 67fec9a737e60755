// Stands in for Minecraft's Render: draws an entity; here nothing is drawn.
package net.minecraft.client.renderer.entity;

public abstract class Render
{
    protected Render(RenderManager manager)
    {
    }
}
