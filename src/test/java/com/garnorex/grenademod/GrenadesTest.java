/*
 * Drives each grenade through the InWorld fixture. A test puts grenades in Steve's first slot with
 * hold, calls useItem or spawns the entity directly, and advances the world tick by tick. It then
 * asserts on the explosions, particles, sounds and entities the world recorded. Because
 * explosion() demands exactly one recorded blast, world.explosions is cleared by hand before a
 * second blast is checked. The save test runs one flight twice, once with the entity carried
 * through NBT into a fresh one, and requires both runs to end alike.
 */
package com.garnorex.grenademod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import org.junit.Test;

public class GrenadesTest extends InWorld
{
    @Test
    public void impactGrenadeExplodesOnWhatItHitsAfterACooldown()
    {
        // Alex stands 6 blocks out along z from Steve, so the first grenade hits him and must
        // burst between z 5 and 6.8.
        EntityPlayer alex = spawnPlayer("Alex", 0.5, 6.5);
        ItemStack stack = hold(GrenadeMod.impactgrenade, 2);
        player.useItem();
        assertEquals(1, stack.field_77994_a);
        assertEquals(1, all(EntityImpactGrenade.class).size());
        // Uses made right after the first throw and 17 ticks later leave the stack at 1 and add no
        // grenade, since explosion() fails unless exactly one blast happened.
        player.useItem();
        tick(17);
        player.useItem();
        assertEquals("refused while cooling down", 1, stack.field_77994_a);
        assertTrue(explosion().z > 5 && explosion().z < 6.8);
        assertEquals(2.0F, explosion().strength, 0);
        assertTrue(all(EntityImpactGrenade.class).isEmpty());

        // One tick after func_70106_y removes Alex, old blasts are cleared, so the next throw,
        // with nothing to hit, is counted alone.
        alex.func_70106_y();
        tick(1);
        world.explosions.clear();
        player.field_71075_bZ.field_75098_d = true;
        // With field_75098_d set the throw still happens, as the blast below proves, yet the stack
        // stays at 1.
        player.useItem();
        assertEquals("creative keeps the stack", 1, stack.field_77994_a);
        ticksToExplosion(60);
        assertTrue(explosion().z > 8 && explosion().y < 1.5);
        assertEquals(2.0F, explosion().strength, 0);
    }

    @Test
    public void timedGrenadeBouncesOffAWallAndExplodesThirtyTicksAfterTheThrow()
    {
        fill(-3, 1, 5, 3, 5, 5, Material.solid);
        hold(GrenadeMod.timedgrenade, 1);
        player.useItem();
        EntityTimedGrenade grenade = all(EntityTimedGrenade.class).get(0);
        // The loop ticks until field_70179_y is no longer positive, which the wall at z 5 causes,
        // or until 40 ticks pass.
        double before = grenade.field_70179_y;
        int ticks = 0;
        for (; grenade.field_70179_y > 0 && ticks < 40; ticks++) tick(1);
        assertTrue(-grenade.field_70179_y < before * 0.5);
        // Ticks to the bounce plus ticks after it must total 30, so the fuse runs from the throw:
        // a bounce at tick 9 needs the blast 21 ticks later.
        assertEquals(30, ticks + ticksToExplosion(40));
        assertEquals(2.5F, explosion().strength, 0);
        assertTrue(explosion().z < 5);
    }

    @Test
    public void stickyGrenadeHoldsToTheBlockItHitsAndExplodesTwentyThreeTicksLater()
    {
        fill(-3, 1, 5, 3, 5, 5, Material.solid);
        hold(GrenadeMod.stickygrenade, 1);
        player.useItem();
        EntityStickyGrenade grenade = all(EntityStickyGrenade.class).get(0);
        double z;
        // Ticks until field_70161_v is unchanged across a tick, taking that as the moment it
        // stuck; z and y keep that spot.
        do
        {
            z = grenade.field_70161_v;
            tick(1);
        }
        while (grenade.field_70161_v != z);
        double y = grenade.field_70163_u;
        // The 23 ticks count from when it stopped, and the blast must sit exactly where it
        // stopped.
        assertEquals(23, ticksToExplosion(40));
        assertEquals(2.7F, explosion().strength, 0);
        assertEquals(z, explosion().z, 0);
        assertEquals(y, explosion().y, 0);
    }

    @Test
    public void stickyGrenadeRidesOnTheEntityItHitsUntilThatIsGone()
    {
        EntityPlayer alex = spawnPlayer("Alex", 0.5, 6.5);
        hold(GrenadeMod.stickygrenade, 1);
        player.useItem();
        EntityStickyGrenade grenade = all(EntityStickyGrenade.class).get(0);
        // Eight ticks bring it onto Alex; after he is moved to (10, 3, 10), one tick must carry it
        // to x 10, half a block above his y.
        tick(8);
        alex.setPosition(10, 3, 10);
        tick(1);
        assertEquals(10, grenade.field_70165_t, 0);
        assertEquals(3.5, grenade.field_70163_u, 0);
        alex.func_70106_y();
        tick(3);
        assertTrue("falls once freed", grenade.field_70163_u < 3.5);
        ticksToExplosion(30);
        assertEquals(2.7F, explosion().strength, 0);
    }

    @Test
    public void incendiaryGrenadeSetsTheEntityItHitsOnFire()
    {
        EntityPlayer alex = spawnPlayer("Alex", 0.5, 6.5);
        hold(GrenadeMod.incendiarygrenade, 1);
        player.useItem();
        ticksToExplosion(20);
        // Only Alex, whom it hit, must answer true to func_70027_ad; Steve, who threw it, must
        // not.
        assertTrue(alex.func_70027_ad());
        assertFalse(player.func_70027_ad());
        assertEquals(1.0F, explosion().strength, 0);
        assertTrue(explosion().flaming);
    }

    @Test
    public void smokeGrenadeSmokesNinetyNineTicksThenLeavesAnEmptyShell()
    {
        hold(GrenadeMod.smokegrenade, 1);
        player.useItem();
        EntitySmokeGrenade grenade = all(EntitySmokeGrenade.class).get(0);
        // Waits up to 50 ticks for the first particle, then up to 200 more until the grenade dies,
        // so everything it emits is counted.
        for (int t = 0; t < 50 && world.particles.isEmpty(); t++) tick(1);
        for (int t = 0; t < 200 && !grenade.isDead; t++) tick(1);
        // Particles outnumber sounds by one: 100 against 99.
        assertEquals(99, Collections.frequency(world.sounds, "creeper.primed"));
        assertEquals(100, Collections.frequency(world.particles, EnumParticleTypes.EXPLOSION_HUGE));
        EntityItem shell = all(EntityItem.class).get(0);
        assertEquals(GrenadeMod.emptysmokegrenade, shell.stack.item);
        assertEquals(grenade.func_180425_c(), shell.func_180425_c());
        assertTrue(world.explosions.isEmpty());
        assertTrue(all(EntitySmokeGrenade.class).isEmpty());
    }

    @Test
    public void flashbangBlindsPlayersWithinTenBlocksTheLongerTheCloser()
    {
        // A wall at z 6 stops the throw; Alex at (2.5, 4.5) must end up with longer effects than
        // Steve, and Carl at z 20.5, past the wall, with none.
        fill(-3, 1, 6, 3, 5, 6, Material.solid);
        EntityPlayer alex = spawnPlayer("Alex", 2.5, 4.5);
        EntityPlayer carl = spawnPlayer("Carl", 0.5, 20.5);
        hold(GrenadeMod.flashbang, 1);
        player.useItem();
        ticksToExplosion(20);
        int blindNear = alex.effects.get(Potion.field_76440_q.field_76415_H).duration;
        int blindFar = player.effects.get(Potion.field_76440_q.field_76415_H).duration;
        assertTrue(blindNear > blindFar && blindFar > 0);
        assertTrue(alex.effects.get(Potion.field_76431_k.field_76415_H).duration > player.effects.get(Potion.field_76431_k.field_76415_H).duration);
        assertTrue(carl.effects.isEmpty());
    }

    @Test
    public void lavaOrFireSetsOffGrenadesInFlightAndDroppedOnes()
    {
        // Lava at z 3 to 4 lies on the flight path; the grenade must burst within 10 ticks at 2.0,
        // not the 2.5 its fuse gives.
        fill(-3, 2, 3, 3, 4, 4, Material.field_151587_i);
        hold(GrenadeMod.timedgrenade, 1);
        player.useItem();
        assertTrue("in lava, long before its fuse", ticksToExplosion(10) < 10);
        assertEquals(2.0F, explosion().strength, 0);

        fill(10, 1, 10, 10, 1, 10, Material.field_151587_i);
        Item[] dropped = {GrenadeMod.impactgrenade, GrenadeMod.smokegrenade, GrenadeMod.flashbang, GrenadeMod.rpg, GrenadeMod.stickygrenade};
        // There are four strengths for five items, so the first four must explode and the fifth,
        // stickygrenade, must survive both lava and fire.
        float[] strengths = {2.0F, 0.5F, 0.5F, 2.6F};
        for (int i = 0; i < dropped.length; i++)
        {
            world.explosions.clear();
            // Each item is dropped twice, once onto the lava block and once elsewhere after
            // func_70015_d(5); one tick must give both blasts.
            EntityItem inLava = new EntityItem(world, 10.5, 1, 10.5, new ItemStack(dropped[i]));
            EntityItem burning = new EntityItem(world, -10.5, 1, -10.5, new ItemStack(dropped[i]));
            burning.func_70015_d(5);
            world.func_72838_d(inLava);
            world.func_72838_d(burning);
            tick(1);
            boolean explodes = i < strengths.length;
            assertEquals(explodes, inLava.isDead);
            assertEquals(explodes, burning.isDead);
            assertEquals(explodes ? 2 : 0, world.explosions.size());
            if (explodes) assertEquals(strengths[i], world.explosions.get(0).strength, 0);
        }
    }

    @Test
    public void dispensersFireTheirGrenadesLiveAndDropAnythingElse()
    {
        // Facing NORTH from z 10, the entity must start at z 10 + 0.5 - 0.7 = 9.8, with
        // field_70179_y below -0.5.
        BlockPos dispenser = new BlockPos(0, 1, 10);
        Item[] items = {GrenadeMod.impactgrenade, GrenadeMod.stickygrenade, GrenadeMod.incendiarygrenade, GrenadeMod.launchgrenade, GrenadeMod.smokegrenade, GrenadeMod.timedgrenade};
        // timedgrenade has no dispenser entry, so it drops as a plain EntityItem whose motion is
        // not checked.
        Class<?>[] fired = {EntityImpactGrenade.class, EntityStickyGrenade.class, EntityIncendiaryGrenade.class, EntityLaunchGrenade.class, EntitySmokeGrenade.class, EntityItem.class};
        for (int i = 0; i < items.length; i++)
        {
            ItemStack stack = new ItemStack(items[i], 3, 0);
            BlockDispenser.dispense(world, dispenser, EnumFacing.NORTH, stack);
            assertEquals(2, stack.field_77994_a);
            Entity out = world.entities.get(world.entities.size() - 1);
            assertEquals(fired[i], out.getClass());
            assertEquals(9.8, out.field_70161_v, 1e-9);
            assertTrue(i == 5 || out.field_70179_y < -0.5);
        }
    }

    @Test
    public void grenadesSavedAndLoadedGoOnFromWhereTheyWere() throws Exception
    {
        Class<?>[] kinds = {EntityTimedGrenade.class, EntityStickyGrenade.class, EntityLaunchGrenade.class, EntityRPG.class, EntitySmokeGrenade.class};
        for (Class<?> kind : kinds) assertEquals(kind.getSimpleName(), flight(kind, false), flight(kind, true));
    }

    /** Flies a grenade at a wall, saving it into a new entity after 10 ticks if reload; says when and how it ended. */
    private String flight(Class<?> kind, boolean reload) throws Exception
    {
        // Rebuilds the world so both runs start alike; the wall at z 4 lies across the flight from
        // z 0.5.
        loadModAndWorld();
        fill(3, 1, 4, 8, 5, 4, Material.solid);
        // A kind lacking a public (World, double, double, double) or (World) constructor makes
        // getConstructor throw.
        Entity grenade = (Entity) kind.getConstructor(World.class, double.class, double.class, double.class).newInstance(world, 5.5, 1.5, 0.5);
        grenade.field_70179_y = kind == EntityRPG.class ? 0.1 : 0.5;
        world.func_72838_d(grenade);
        for (int t = 1; t <= 200; t++)
        {
            // Before tick 11 runs, the entity goes through func_70109_d into tag and is removed,
            // and tag goes through func_70020_e into a new entity, which the later checks follow.
            if (t == 11 && reload)
            {
                NBTTagCompound tag = new NBTTagCompound();
                grenade.func_70109_d(tag);
                grenade.func_70106_y();
                grenade = (Entity) kind.getConstructor(World.class).newInstance(world);
                grenade.func_70020_e(tag);
                world.func_72838_d(grenade);
            }
            world.tick();
            if (grenade.isDead) return t + " " + (world.explosions.isEmpty() ? "no explosion" : explosion().strength) + String.format(" at %.3f %.3f %.3f", grenade.field_70165_t, grenade.field_70163_u, grenade.field_70161_v);
        }
        return "still flying";
    }
}
