// Stands in for Forge's mod loader: starts a mod on the client or on a dedicated server and prints what it registered.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.block.BlockDispenser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Launcher
{
    /** java -cp target/classes net.minecraftforge.fml.Launcher client|server MOD_CLASS */
    public static void main(String[] args) throws Exception
    {
        load(Side.valueOf(args[0].toUpperCase()), args[1]);
        for (Item item : GameRegistry.items.values())
            System.out.println("item " + item + " key=" + item.translationKey() + " stack=" + item.stackLimit() + " maxDamage=" + item.func_77612_l());
        for (Map.Entry<Integer, String> entity : EntityRegistry.names.entrySet())
            System.out.println("entity " + entity.getKey() + " " + entity.getValue());
        for (GameRegistry.Recipe recipe : GameRegistry.recipes)
            System.out.println("recipe " + recipe);
        for (Map.Entry<Object, Object> behaviour : BlockDispenser.field_149943_a.entries.entrySet())
            System.out.println("dispense " + behaviour.getKey() + " " + behaviour.getValue().getClass().getSimpleName());
        if (Minecraft.func_71410_x() == null) return;
        for (Map.Entry<Item, ModelResourceLocation> model : Minecraft.func_71410_x().func_175599_af().func_175037_a().models.entrySet())
            System.out.println("model " + model.getKey() + " " + model.getValue());
        for (Map.Entry<Class, ?> renderer : RenderingRegistry.renderers.entrySet())
            System.out.println("renderer " + renderer.getKey().getSimpleName() + " " + renderer.getValue());
    }

    /** Starts the mod as Forge does: creates it, fills its sided proxies, fires the init event. */
    public static Object load(Side side, String modClass) throws Exception
    {
        GameRegistry.items.clear();
        GameRegistry.recipes.clear();
        EntityRegistry.names.clear();
        EntityRegistry.classes.clear();
        RenderingRegistry.renderers.clear();
        BlockDispenser.field_149943_a.entries.clear();
        Minecraft.instance = side == Side.CLIENT ? new Minecraft() : null;

        Class<?> type = Class.forName(modClass);
        GameRegistry.activeModId = type.getAnnotation(Mod.class).modid();
        // Forge also fills @Mod.Instance fields with the mod object, which this stub does not.
        Object mod = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getDeclaredFields())
        {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
        }
        // Only the init event is fired, and only to handlers whose first parameter accepts it;
        // Forge also fires the pre-init and post-init events, in order, around it.
        FMLInitializationEvent event = new FMLInitializationEvent(side);
        for (Method method : type.getDeclaredMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
        return mod;
    }
}
