/*
 * Checks that the resources named at load exist on the classpath. These are every registered model
 * file with its layer0 texture, an en_US.lang entry for each item's translation key, and the first
 * file listed for grenadefire in sounds.json.
 */
package com.garnorex.grenademod;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Properties;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ResourcesTest
{
    static String read(String path)
    {
        InputStream in = ResourcesTest.class.getClassLoader().getResourceAsStream(path);
        assertNotNull(path, in);
        // The \A delimiter makes next() return the whole stream as one token.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    static String first(String regex, String text)
    {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(regex, m.find());
        return m.group(1);
    }

    @Test
    public void everyRegisteredModelNameAndTheLauncherSoundResolve() throws Exception
    {
        Launcher.load(Side.CLIENT, GrenadeMod.class.getName());
        for (ModelResourceLocation location : Minecraft.func_71410_x().func_175599_af().func_175037_a().models.values())
        {
            // Every colon becomes /textures/, so a layer0 of dom:items/x is read as
            // assets/dom/textures/items/x.png.
            String texture = first("\"layer0\"\\s*:\\s*\"([^\"]+)\"", read(location.modelFile())).replace(":", "/textures/");
            read("assets/" + texture + ".png");
        }
        Properties lang = new Properties();
        lang.load(ResourcesTest.class.getClassLoader().getResourceAsStream("assets/garnorex_grenademod/lang/en_US.lang"));
        for (Item item : GameRegistry.items.values()) assertNotNull(item.translationKey(), lang.getProperty(item.translationKey()));
        // Takes the first name in grenadefire's sounds list, provided no } falls between them, and
        // reads it as an .ogg under sounds/.
        String sound = first("\"grenadefire\"\\s*:\\s*\\{[^}]*\"sounds\"\\s*:\\s*\\[\\s*\"([^\"]+)\"", read("assets/garnorex_grenademod/sounds.json"));
        read("assets/garnorex_grenademod/sounds/" + sound + ".ogg");
    }
}
