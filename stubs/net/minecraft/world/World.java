// Stands in for Minecraft's World: blocks by material, the entities it ticks, and a record of what happened.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;

public class World
{
    /** True on the client's copy. */
    public final boolean field_72995_K;
    public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    /** Host side: the entities it ticks, and the explosions, sounds and particles so far. */
    public final List<Entity> entities = new ArrayList<Entity>();
    public final List<Explosion> explosions = new ArrayList<Explosion>();
    public final List<String> sounds = new ArrayList<String>();
    public final List<EnumParticleTypes> particles = new ArrayList<EnumParticleTypes>();
    private final Map<BlockPos, Material> blocks = new HashMap<BlockPos, Material>();

    /** Host side. */
    public World(boolean isRemote)
    {
        field_72995_K = isRemote;
    }

    /** Host side: fills a block; air where none is set. */
    public void setBlock(BlockPos pos, Material material)
    {
        blocks.put(pos, material);
    }

    public Material getMaterial(BlockPos pos)
    {
        Material material = blocks.get(pos);
        return material == null ? Material.field_151579_a : material;
    }

    public boolean func_72838_d(Entity entity)
    {
        entities.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public Entity func_73045_a(int id)
    {
        for (Entity entity : entities)
        {
            if (entity.func_145782_y() == id && !entity.isDead) return entity;
        }
        return null;
    }

    public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking)
    {
        Explosion explosion = new Explosion(x, y, z, strength, flaming, smoking);
        explosions.add(explosion);
        return explosion;
    }

    public void func_72956_a(Entity entity, String sound, float volume, float pitch)
    {
        sounds.add(sound);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args)
    {
        particles.add(type);
    }

    /** Host side: one tick: updates every entity not dead, then drops the dead. */
    public void tick()
    {
        for (Entity entity : new ArrayList<Entity>(entities))
        {
            if (!entity.isDead) entity.func_70071_h_();
        }
        for (int i = entities.size() - 1; i >= 0; i--)
        {
            if (entities.get(i).isDead) field_73010_i.remove(entities.remove(i));
        }
    }
}
