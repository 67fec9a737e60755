/*
 * Mod entry point that, during the init event, builds every item and stores it in a public static
 * field. It then registers items, item models, projectile entities, crafting recipes and dispenser
 * actions. Other classes read those static fields, such as the smoke grenade spawning the empty
 * canister, so they are null until init has run. Items are constructed before they are registered,
 * and registered before models, recipes and dispensers refer to them. Client-only rendering work
 * is either guarded by a side check or handed to the sided proxy.
 */
package com.garnorex.grenademod;

import net.minecraft.block.BlockDispenser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = GrenadeMod.MODID, version = GrenadeMod.VERSION, acceptedMinecraftVersions="[1.8]")
public class GrenadeMod
{
	    /**
	     * Also the resource domain in every model location string below; those strings spell it
	     * out literally, so renaming it means editing them too.
	     */
	    public static final String MODID = "garnorex_grenademod";
	    public static final String VERSION = "1.3";
    
	    /**
	     * Filled in by init; null before it runs.
	     */
	    public static Item impactgrenade;
	    public static Item timedgrenade;
	    public static Item stickygrenade;
	    public static Item incendiarygrenade;
	    public static Item rpglauncher;
	    public static Item rpg;
	    public static Item grenadelauncher;
	    public static Item launchgrenade;
	    public static Item smokegrenade;
	    public static Item emptysmokegrenade;
	    public static Item flashbang;
	   
	//////////////////////////// PROXY OBJECTS ////////////////////////////// 
		/** Proxy Objects (changes between client or server copy classes) */
	    @SidedProxy(clientSide="com.garnorex.grenademod.ClientProxy", serverSide="com.garnorex.grenademod.CommonProxy")
	    public static CommonProxy proxy; //stores proxy object
	    
	    /**
	     * Runs on the init event, so items, entities, recipes and dispenser behaviours all register
	     * during init.
	     */
	    @Mod.EventHandler
	    public void init(FMLInitializationEvent event)
	    {
	    	////////////////////////// INITIALIZE ITEMS //////////////////////
	    	impactgrenade = new ItemImpactGrenade("impactgrenade");
	        timedgrenade = new ItemTimedGrenade("timedgrenade");
	        stickygrenade = new ItemStickyGrenade("stickygrenade");
	        incendiarygrenade = new ItemIncendiaryGrenade("incendiarygrenade");
	        // Same class as the grenade launcher below; the two differ only by the name given
	        // here.
	        rpglauncher = new ItemGrenadeLauncher("RPGlauncher");
	        rpg = new ItemRPG("RPG");
	        grenadelauncher = new ItemGrenadeLauncher("grenadelauncher");
	        launchgrenade = new ItemLaunchGrenade("launchgrenade");
	        smokegrenade = new ItemSmokeGrenade("smokegrenade");
	        emptysmokegrenade = new ItemEmptySmokeGrenade("emptysmokegrenade");
	        flashbang = new ItemFlashbang("flashbang");
	        
	        // Registry names must be unique within the mod; they match the names used at
	        // construction and in the model locations.
	        GameRegistry.registerItem(impactgrenade, "impactgrenade");
			GameRegistry.registerItem(timedgrenade, "timedgrenade");
			GameRegistry.registerItem(stickygrenade, "stickygrenade");
			GameRegistry.registerItem(incendiarygrenade, "incendiarygrenade");
			GameRegistry.registerItem(rpglauncher, "RPGlauncher");
			GameRegistry.registerItem(rpg, "RPG");
			GameRegistry.registerItem(grenadelauncher, "grenadelauncher");
			GameRegistry.registerItem(launchgrenade, "launchgrenade");
			GameRegistry.registerItem(smokegrenade, "smokegrenade");
			GameRegistry.registerItem(emptysmokegrenade, "emptysmokegrenade");
			GameRegistry.registerItem(flashbang, "flashbang");
			
			// Model binding goes through the client-only game instance, so it runs only on the
			// client side.
			if (event.getSide() == Side.CLIENT)
			{
		        RenderItem renderitem = Minecraft.func_71410_x().func_175599_af();
		        renderitem.func_175037_a().func_178086_a(impactgrenade, 0, new ModelResourceLocation("garnorex_grenademod:impactgrenade", "inventory"));
		        renderitem.func_175037_a().func_178086_a(timedgrenade, 0, new ModelResourceLocation("garnorex_grenademod:timedgrenade", "inventory"));
		        renderitem.func_175037_a().func_178086_a(stickygrenade, 0, new ModelResourceLocation("garnorex_grenademod:stickygrenade", "inventory"));
		        renderitem.func_175037_a().func_178086_a(incendiarygrenade, 0, new ModelResourceLocation("garnorex_grenademod:incendiarygrenade", "inventory"));
		        renderitem.func_175037_a().func_178086_a(rpglauncher, 0, new ModelResourceLocation("garnorex_grenademod:RPGlauncher", "inventory"));
		        renderitem.func_175037_a().func_178086_a(rpg, 0, new ModelResourceLocation("garnorex_grenademod:RPG", "inventory"));
		        renderitem.func_175037_a().func_178086_a(grenadelauncher, 0, new ModelResourceLocation("garnorex_grenademod:grenadelauncher", "inventory"));
		        renderitem.func_175037_a().func_178086_a(launchgrenade, 0, new ModelResourceLocation("garnorex_grenademod:launchgrenade", "inventory"));
		        renderitem.func_175037_a().func_178086_a(smokegrenade, 0, new ModelResourceLocation("garnorex_grenademod:smokegrenade", "inventory"));
		        renderitem.func_175037_a().func_178086_a(emptysmokegrenade, 0, new ModelResourceLocation("garnorex_grenademod:emptysmokegrenade", "inventory"));
		        renderitem.func_175037_a().func_178086_a(flashbang, 0, new ModelResourceLocation("garnorex_grenademod:flashbang", "inventory"));
			}
	        
	        
	        // After class and name: a per-mod entity id (1 to 8 here, each unique), the mod
	        // instance, tracking range 80, update interval 3 ticks, and velocity updates enabled.
	        EntityRegistry.registerModEntity(EntityImpactGrenade.class, "impactgrenade", 1, this, 80, 3, true);
	        EntityRegistry.registerModEntity(EntityTimedGrenade.class, "timedgrenade", 2, this, 80, 3, true);
	        EntityRegistry.registerModEntity(EntityStickyGrenade.class, "stickygrenade", 3, this, 80, 3, true);
	        EntityRegistry.registerModEntity(EntityIncendiaryGrenade.class, "incendiarygrenade", 4, this, 80, 3, true);
	        EntityRegistry.registerModEntity(EntityRPG.class, "RPG", 5, this, 80, 3, true);
	        EntityRegistry.registerModEntity(EntityLaunchGrenade.class, "launchgrenade", 6, this, 80, 3, true);
	        EntityRegistry.registerModEntity(EntitySmokeGrenade.class, "smokegrenade", 7, this, 80, 3, true);
	        EntityRegistry.registerModEntity(EntityFlashbang.class, "flashbang", 8, this, 80, 3, true);
	        
	        

	        // Entity renderers are registered after the entity types exist; the SidedProxy
	        // annotation decides whether this is the client or the server proxy.
	        proxy.registerEntityRenders();
	        
	        // Setting damage 49 on these result stacks makes both launchers leave the crafting
	        // grid with that damage value.
	        ItemStack rpglaunchercraft = new ItemStack(rpglauncher);
	        ItemStack grenadelaunchercraft = new ItemStack(grenadelauncher);
	        rpglaunchercraft.func_77964_b(49);
	        grenadelaunchercraft.func_77964_b(49);
	        
	        // Shaped recipes: each string is a grid row, each character maps to the ingredient
	        // that follows it, and spaces are empty slots.
	        GameRegistry.addRecipe(new ItemStack(impactgrenade), new Object[] {" I ", "GBG", " G ", 'I', Items.field_151042_j, 'G', Items.field_151016_H, 'B', Items.field_151065_br});
	        GameRegistry.addRecipe(new ItemStack(timedgrenade), new Object[] {"gIR", "GGG", " G ", 'g', Items.field_151074_bl, 'I', Items.field_151042_j, 'R', Items.field_151137_ax, 'G', Items.field_151016_H});
	        GameRegistry.addRecipe(new ItemStack(stickygrenade), new Object[] {" G ", "GSG", " GR", 'R', Items.field_151137_ax, 'G', Items.field_151016_H, 'S', Items.field_151123_aH});
	        GameRegistry.addRecipe(new ItemStack(incendiarygrenade), new Object[] {" B ", "IGI", " B ", 'I', Items.field_151042_j, 'G', Items.field_151016_H, 'B', Items.field_151065_br});
	        GameRegistry.addRecipe(rpglaunchercraft, new Object[] {" F ", "III", " I ", 'F', Items.field_151033_d, 'I', Items.field_151042_j});
	        GameRegistry.addRecipe(new ItemStack(rpg), new Object[] {" I ", "GGG", " F ", 'I', Items.field_151042_j, 'G', Items.field_151016_H, 'F', Items.field_151152_bP});
	        // The 'G' ingredient is a block stack with metadata 3, so only that variant matches.
	        GameRegistry.addRecipe(grenadelaunchercraft, new Object[] {" G ", "IIF", "  I", 'I', Items.field_151042_j, 'F', Items.field_151033_d, 'G', new ItemStack(Blocks.field_150397_co, 1, 3)});	
	        GameRegistry.addRecipe(new ItemStack(launchgrenade), new Object[] {"GGG", "NI ", " G ", 'G', Items.field_151016_H, 'I', Items.field_151042_j, 'N', Items.field_151074_bl});
	        GameRegistry.addRecipe(new ItemStack(emptysmokegrenade), new Object[] {"GRG", " I ", " I ", 'G', Items.field_151074_bl, 'R', Items.field_151137_ax, 'I', Items.field_151042_j});
	        // Three one-character rows form a single-column recipe, so it fits in any column of
	        // the grid.
	        GameRegistry.addRecipe(new ItemStack(flashbang), new Object[] {"I", "G", "T", 'I', Items.field_151042_j, 'G', Items.field_151016_H, 'T', Items.field_151073_bk});
	        
	        
	        // The smoke grenade is made by refilling the empty canister with two of the same item
	        // at metadata 7 plus one more ingredient, in any arrangement.
	        GameRegistry.addShapelessRecipe(new ItemStack(smokegrenade), new Object[] {emptysmokegrenade, new ItemStack(Items.field_151100_aR, 1, 7), new ItemStack(Items.field_151100_aR, 1, 7), Items.field_151102_aT});
	        
	        // Dispenser actions are mapped for five grenade items; the timed grenade, RPG and
	        // flashbang get none here, so dispensers use their default action for them.
	        BlockDispenser.field_149943_a.func_82595_a(impactgrenade, new DispenserBehaviorImpactGrenade());
	        BlockDispenser.field_149943_a.func_82595_a(stickygrenade, new DispenserBehaviorStickyGrenade());
	        BlockDispenser.field_149943_a.func_82595_a(incendiarygrenade, new DispenserBehaviorIncendiaryGrenade());
	        BlockDispenser.field_149943_a.func_82595_a(launchgrenade, new DispenserBehaviorLaunchGrenade());
	        BlockDispenser.field_149943_a.func_82595_a(smokegrenade, new DispenserBehaviorSmokeGrenade());
	    }
}
