// Stands in for Minecraft's Potion: the effects the mod gives, each with its id.
package net.minecraft.potion;

public class Potion
{
    /** Nausea. */
    public static final Potion field_76431_k = new Potion(9);
    /** Blindness. */
    public static final Potion field_76440_q = new Potion(15);

    public final int field_76415_H;

    private Potion(int id)
    {
        field_76415_H = id;
    }
}
