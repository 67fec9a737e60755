// Stands in for Minecraft's ModelResourceLocation: "domain:path" and a variant.
package net.minecraft.client.resources.model;

public class ModelResourceLocation
{
    /** Host side. */
    public final String domain, path, variant;

    public ModelResourceLocation(String location, String variant)
    {
        int colon = location.indexOf(':');
        domain = location.substring(0, colon);
        path = location.substring(colon + 1);
        this.variant = variant;
    }

    /** Host side: the model file it names. */
    public String modelFile()
    {
        return "assets/" + domain + "/models/item/" + path + ".json";
    }

    public String toString()
    {
        return domain + ":" + path + "#" + variant;
    }
}
