/*
 * Tests the RPG launcher, the grenade launcher and their ammunition on the InWorld fixture.
 * Launchers come from the recipe table through craft, reload over ticks from ammunition in Steve's
 * second slot, and fire on useItem. getDamage on the launcher counts that reload, from 49 for
 * empty down to 0 for loaded. The recipe test also requires wrong grids to craft nothing.
 */
package com.garnorex.grenademod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class LaunchersTest extends InWorld
{
    /** Crafts a grid laid out row by row, a letter an ingredient, a space an empty slot. */
    static ItemStack craft(String layout)
    {
        // The letter at index i of letters picks key[i], so F gives key[6]. D and b are one block
        // at metadata 3 and 0, and d and x are one item at metadata 7 and 0, which lets the recipe
        // test check metadata. A layout shorter than 9 characters, or one with an unlisted letter,
        // throws.
        String letters = "IGBgRSFPTDbdxes";
        ItemStack[] key = {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151016_H), new ItemStack(Items.field_151065_br),
            new ItemStack(Items.field_151074_bl), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151123_aH),
            new ItemStack(Items.field_151033_d), new ItemStack(Items.field_151152_bP), new ItemStack(Items.field_151073_bk),
            new ItemStack(Blocks.field_150397_co, 1, 3), new ItemStack(Blocks.field_150397_co, 1, 0), new ItemStack(Items.field_151100_aR, 1, 7),
            new ItemStack(Items.field_151100_aR, 1, 0), new ItemStack(GrenadeMod.emptysmokegrenade), new ItemStack(Items.field_151102_aT)};
        ItemStack[] grid = new ItemStack[9];
        // Cells fill row by row, so index 4 is the centre; repeated letters share one ItemStack
        // from key.
        for (int i = 0; i < 9; i++) if (layout.charAt(i) != ' ') grid[i] = key[letters.indexOf(layout.charAt(i))];
        return GameRegistry.craft(grid);
    }

    int damage(ItemStack stack)
    {
        return stack.item.getDamage(stack);
    }

    @Test
    public void rpgLauncherReloadsFromAnRpgAndFiresARocketThatSpeedsUpAndExplodes()
    {
        fill(-3, 1, 40, 3, 5, 40, Material.solid);
        EntityPlayer alex = spawnPlayer("Alex", 5.5, 0.5);
        ItemStack launcher = player.field_71071_by.mainInventory[0] = craft(" F III I ");
        ItemStack rpgs = player.field_71071_by.mainInventory[1] = new ItemStack(GrenadeMod.rpg, 2, 0);
        // A new launcher reads 49; after 48 ticks it is at 1 with both rockets, and only the 49th
        // tick reaches 0 and takes one.
        assertEquals(49, damage(launcher));
        tick(48);
        assertEquals(1, damage(launcher));
        assertEquals(2, rpgs.field_77994_a);
        tick(1);
        assertEquals(0, damage(launcher));
        assertEquals(1, rpgs.field_77994_a);

        player.useItem();
        assertEquals("empty again after a shot", 49, damage(launcher));
        EntityRPG rocket = all(EntityRPG.class).get(0);
        // Starting from 0.7, the speed built from all three components must rise on each of the 10
        // ticks.
        double speed = 0.7;
        for (int t = 0; t < 10; t++)
        {
            tick(1);
            double now = Math.sqrt(rocket.field_70159_w * rocket.field_70159_w + rocket.field_70181_x * rocket.field_70181_x + rocket.field_70179_y * rocket.field_70179_y);
            assertTrue(now > speed);
            speed = now;
        }
        int ticks = 10 + ticksToExplosion(60);
        // Strength falls with flight time: a rocket bursting at tick 41 gives 2.0 + 0.6 * 80 / 120
        // = 2.4, and it must burst within 1.6 of z 39, before the wall.
        assertEquals(2.0F + 0.6F * ((121 - ticks) / 120.0F), explosion().strength, 1e-6);
        assertEquals(39.0, explosion().z, 1.6);

        player.attack(alex);
        assertEquals(16F, alex.health, 0);
    }

    @Test
    public void reloadFallsBackWhenSprintingSwitchingOrOutOfAmmoAndCreativeNeedsNone()
    {
        ItemStack launcher = player.field_71071_by.mainInventory[0] = craft(" F III I ");
        ItemStack rpgs = player.field_71071_by.mainInventory[1] = new ItemStack(GrenadeMod.rpg, 1, 0);
        player.useItem();
        assertTrue(world.sounds.contains("random.click"));
        assertTrue(all(EntityRPG.class).isEmpty());
        // Five ticks of reload, then a tick with sprinting set, put it back at 49; with
        // field_75100_b also set, the next tick counts on to 48.
        tick(5);
        player.sprinting = true;
        tick(1);
        assertEquals(49, damage(launcher));
        player.field_71075_bZ.field_75100_b = true;
        tick(1);
        assertEquals("sprinting while flying reloads", 48, damage(launcher));
        // Moving currentItem off slot 0 resets it, and with slot 1 empty, three ticks leave it at
        // 49.
        player.field_71071_by.currentItem = 2;
        tick(1);
        assertEquals(49, damage(launcher));
        player.field_71071_by.currentItem = 0;
        player.field_71071_by.mainInventory[1] = null;
        tick(3);
        assertEquals(49, damage(launcher));

        player.field_71071_by.mainInventory[1] = rpgs;
        // With field_75098_d set, 49 ticks load it without spending the rocket, and it fires even
        // after slot 1 is emptied.
        player.field_71075_bZ.field_75098_d = true;
        tick(49);
        assertEquals(0, damage(launcher));
        assertEquals(1, rpgs.field_77994_a);
        player.field_71071_by.mainInventory[1] = null;
        player.useItem();
        assertEquals(1, all(EntityRPG.class).size());
    }

    @Test
    public void eachRpgLauncherKeepsItsOwnLoadedState()
    {
        // Both stacks share one item object and start at 49, so a shot from one must not unload
        // the other; load state lives in each stack.
        ItemRPGLauncher item = new ItemRPGLauncher("RPGlauncher");
        EntityPlayer alex = spawnPlayer("Alex", 5.5, 0.5);
        player.field_71071_by.mainInventory[0] = new ItemStack(item, 1, 49);
        player.field_71071_by.mainInventory[1] = new ItemStack(GrenadeMod.rpg, 2, 0);
        alex.field_71071_by.mainInventory[0] = new ItemStack(item, 1, 49);
        alex.field_71071_by.mainInventory[1] = new ItemStack(GrenadeMod.rpg, 1, 0);
        tick(50);
        player.useItem();
        alex.useItem();
        assertEquals("one shot leaves the other launcher loaded", 2, all(EntityRPG.class).size());

        // After 50 more ticks Alex has no rocket to reload with, while Steve's second rocket loads
        // and fires.
        tick(50);
        alex.useItem();
        assertEquals("Alex has no rocket left to load", 2, all(EntityRPG.class).size());
        player.useItem();
        assertEquals(3, all(EntityRPG.class).size());
    }

    @Test
    public void grenadeLauncherFiresLaunchGrenadesThatExplodeOnAnEntity()
    {
        EntityPlayer alex = spawnPlayer("Alex", 0.5, 8.5);
        ItemStack launcher = player.field_71071_by.mainInventory[0] = craft(" D IIF  I");
        ItemStack ammo = player.field_71071_by.mainInventory[1] = new ItemStack(GrenadeMod.launchgrenade, 1, 0);
        // The only launch grenade is used up while loading: slot 1 is emptied and its stack is
        // left at 0.
        tick(49);
        assertNull(player.field_71071_by.mainInventory[1]);
        assertEquals(0, ammo.field_77994_a);
        player.useItem();
        assertTrue(world.sounds.contains("garnorex_grenademod:grenadefire"));
        assertEquals(49, damage(launcher));
        ticksToExplosion(10);
        assertEquals(2.15F, explosion().strength, 0);
        assertEquals(8, explosion().z, 0.8);
        assertTrue(alex.health < 20);

        // Twenty ticks after the shot, hitting Alex with the launcher takes exactly 2.
        float before = alex.health;
        tick(20);
        player.attack(alex);
        assertEquals(before - 2, alex.health, 0);
    }

    @Test
    public void launchGrenadeExplodesOnALateBounceOrInTheAirOnceAnEarlyBouncePrimedIt()
    {
        // Dropped from y 30, it must burst on the floor, within 0.5 of y 1.
        EntityLaunchGrenade late = new EntityLaunchGrenade(world, 5.5, 30, 0.5);
        world.func_72838_d(late);
        ticksToExplosion(60);
        assertEquals(1.0, explosion().y, 0.5);

        world.explosions.clear();
        EntityLaunchGrenade early = new EntityLaunchGrenade(world, 5.5, 3, 0.5);
        world.func_72838_d(early);
        // Dropped from y 3, it is alive after 12 ticks but must burst before tick 23 and above y
        // 1.5, so in the air.
        tick(12);
        assertFalse("a bounce before the fuse only primes it", early.isDead);
        assertTrue("before an unprimed fuse could run out", 12 + ticksToExplosion(20) < 23);
        assertEquals(2.15F, explosion().strength, 0);
        assertTrue(explosion().y > 1.5);
    }

    @Test
    public void eachRecipeCraftsItsItemWhereverItFitsAndOnlyWithTheRightMetadata()
    {
        Object[][] recipes = {{" I GBG G ", GrenadeMod.impactgrenade}, {"gIRGGG G ", GrenadeMod.timedgrenade}, {" G GSG GR", GrenadeMod.stickygrenade},
            {" B IGI B ", GrenadeMod.incendiarygrenade}, {" F III I ", GrenadeMod.rpglauncher}, {" I GGG P ", GrenadeMod.rpg},
            {" D IIF  I", GrenadeMod.grenadelauncher}, {"GGGgI  G ", GrenadeMod.launchgrenade}, {"gRg I  I ", GrenadeMod.emptysmokegrenade},
            {"I  G  T  ", GrenadeMod.flashbang}, {" I  G  T ", GrenadeMod.flashbang}, {"  I  G  T", GrenadeMod.flashbang},
            {"edds     ", GrenadeMod.smokegrenade}, {"d s  d  e", GrenadeMod.smokegrenade}};
        for (Object[] recipe : recipes) assertEquals((String) recipe[0], recipe[1], craft((String) recipe[0]).item);
        assertEquals(49, damage(craft(" D IIF  I")));
        for (String wrong : new String[] {" b IIF  I", "edxs     ", "edd      ", " I GBG GI", "         "}) assertNull(wrong, craft(wrong));
    }
}
