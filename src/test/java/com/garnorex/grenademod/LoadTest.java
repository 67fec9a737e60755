/*
 * Loads the mod through Launcher on each side and checks what it registered. On the client that
 * means eleven items each with an inventory model, entity ids 1 to 8 each with a renderer, eleven
 * recipes and five dispenser entries. On a dedicated server it means the same items and entities,
 * but no client, no renderers, and CommonProxy as the proxy.
 */
package com.garnorex.grenademod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockDispenser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.item.Item;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class LoadTest
{
    static final List<String> NAMES = Arrays.asList("impactgrenade", "timedgrenade", "stickygrenade", "incendiarygrenade", "RPGlauncher",
        "RPG", "grenadelauncher", "launchgrenade", "smokegrenade", "emptysmokegrenade", "flashbang");

    @Test
    public void modLoadsOnTheClient() throws Exception
    {
        Launcher.load(Side.CLIENT, GrenadeMod.class.getName());
        ItemModelMesher models = Minecraft.func_71410_x().func_175599_af().func_175037_a();
        assertEquals(NAMES.size(), GameRegistry.items.size());
        for (String name : NAMES)
        {
            Item item = GameRegistry.items.get("garnorex_grenademod:" + name);
            // Each model must be named domain:path#inventory after its item's registry name.
            assertEquals("garnorex_grenademod:" + name + "#inventory", models.models.get(item).toString());
        }
        // Compared as lists, so the ids must also iterate in order 1 to 8.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), Arrays.asList(EntityRegistry.classes.keySet().toArray()));
        assertTrue(RenderingRegistry.renderers.keySet().containsAll(EntityRegistry.classes.values()));
        assertEquals(8, RenderingRegistry.renderers.size());
        int shaped = 0;
        // Width above 0 counts as shaped: 10 of the 11 recipes are shaped, leaving one that is
        // not.
        for (GameRegistry.Recipe recipe : GameRegistry.recipes) if (recipe.width > 0) shaped++;
        assertEquals(10, shaped);
        assertEquals(11, GameRegistry.recipes.size());
        for (Item item : Arrays.asList(GrenadeMod.impactgrenade, GrenadeMod.stickygrenade, GrenadeMod.incendiarygrenade, GrenadeMod.launchgrenade, GrenadeMod.smokegrenade))
            assertNotNull(BlockDispenser.field_149943_a.entries.get(item));
        assertEquals(5, BlockDispenser.field_149943_a.entries.size());
    }

    @Test
    public void modLoadsOnADedicatedServerWithoutModelsOrRenderers() throws Exception
    {
        Launcher.load(Side.SERVER, GrenadeMod.class.getName());
        assertEquals(NAMES.size(), GameRegistry.items.size());
        assertEquals(8, EntityRegistry.classes.size());
        assertNull(Minecraft.func_71410_x());
        assertTrue(RenderingRegistry.renderers.isEmpty());
        assertEquals(CommonProxy.class, GrenadeMod.proxy.getClass());
    }
}
