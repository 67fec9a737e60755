/*
 * Registers a RenderSnowball for each of the eight grenade entity classes by overriding the empty
 * CommonProxy hook. Each renderer pairs an entity class with its matching GrenadeMod item and is
 * built from the same two accessors on the Minecraft instance.
 */
package com.garnorex.grenademod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class ClientProxy extends CommonProxy{
	
	@Override
	public void registerEntityRenders(){
		// Every line below follows this pattern. A new grenade type needs its own line here with
		// its entity class and item, or this method registers no renderer for it.
		RenderingRegistry.registerEntityRenderingHandler(EntityImpactGrenade.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),GrenadeMod.impactgrenade, Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityTimedGrenade.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),GrenadeMod.timedgrenade, Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityStickyGrenade.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),GrenadeMod.stickygrenade, Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityIncendiaryGrenade.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),GrenadeMod.incendiarygrenade, Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityRPG.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),GrenadeMod.rpg, Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityLaunchGrenade.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),GrenadeMod.launchgrenade, Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntitySmokeGrenade.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),GrenadeMod.smokegrenade, Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityFlashbang.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),GrenadeMod.flashbang, Minecraft.func_71410_x().func_175599_af()));
	}
}
