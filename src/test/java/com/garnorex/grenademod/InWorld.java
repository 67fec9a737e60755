/*
 * Base fixture for the world tests. Before each test it loads the mod as a server and builds a
 * fresh World with a floor and Steve. It then lends helpers to place blocks, spawn players, fill
 * Steve's first slot, run ticks and read back recorded explosions and entities. world and player
 * are reassigned on each load, so the helpers act on the newest world.
 */
package com.garnorex.grenademod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;

/** The mod loaded as on a dedicated server, a world with a solid floor at y 0, and Steve on it looking along +z. */
abstract class InWorld
{
    World world;
    EntityPlayer player;

    @Before
    public void loadModAndWorld() throws Exception
    {
        Launcher.load(Side.SERVER, GrenadeMod.class.getName());
        world = new World(false);
        fill(-30, 0, -30, 30, 0, 30, Material.solid);
        player = spawnPlayer("Steve", 0.5, 0.5);
    }

    void fill(int x0, int y0, int z0, int x1, int y1, int z1, Material material)
    {
        // Both corners are inclusive: fill(-3, 1, 5, 3, 5, 5, ...) sets a 7 by 5 by 1 wall.
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) world.setBlock(new BlockPos(x, y, z), material);
    }

    EntityPlayer spawnPlayer(String name, double x, double z)
    {
        EntityPlayer spawned = new EntityPlayer(world, name);
        spawned.setPosition(x, 1, z);
        world.func_72838_d(spawned);
        return spawned;
    }

    ItemStack hold(Item item, int count)
    {
        // Returns the very stack it placed, so a test can watch it change.
        return player.field_71071_by.mainInventory[0] = new ItemStack(item, count, 0);
    }

    void tick(int ticks)
    {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    /** Ticks until something explodes; returns the ticks it took. */
    int ticksToExplosion(int most)
    {
        for (int t = 1; t <= most; t++)
        {
            world.tick();
            if (!world.explosions.isEmpty()) return t;
        }
        // fail throws; the -1 is there only because Java needs a return.
        fail("nothing exploded in " + most + " ticks");
        return -1;
    }

    Explosion explosion()
    {
        // Fails if two blasts were recorded and never cleared.
        assertEquals(1, world.explosions.size());
        return world.explosions.get(0);
    }

    <T> List<T> all(Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        // Keeps world order, so get(0) is the earliest matching entity.
        for (Entity entity : world.entities) if (type.isInstance(entity)) found.add(type.cast(entity));
        return found;
    }
}
