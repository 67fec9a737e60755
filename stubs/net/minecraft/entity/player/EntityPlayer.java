// Stands in for Minecraft's EntityPlayer: its inventory, its right-click use and its attack.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    private final String name;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    /** Forge's. */
    public float eyeHeight = 1.62F;
    /** Host side. */
    public boolean sprinting;

    /** Host side. */
    public EntityPlayer(World world, String name)
    {
        super(world);
        this.name = name;
    }

    public String func_70005_c_()
    {
        return name;
    }

    public boolean func_70051_ag()
    {
        return sprinting;
    }

    public float getEyeHeight()
    {
        return eyeHeight;
    }

    /** Its tick updates every item it carries, selected for the held slot. */
    public void func_70071_h_()
    {
        super.func_70071_h_();
        ItemStack[] slots = field_71071_by.mainInventory;
        for (int i = 0; i < slots.length; i++)
        {
            if (slots[i] != null) slots[i].item.func_77663_a(slots[i], field_70170_p, this, i, i == field_71071_by.currentItem);
        }
    }

    /** Host side: a right-click with the held stack; a stack used up leaves the slot empty. */
    public void useItem()
    {
        ItemStack held = field_71071_by.mainInventory[field_71071_by.currentItem];
        if (held == null) return;
        ItemStack after = held.item.func_77659_a(held, field_70170_p, this);
        field_71071_by.mainInventory[field_71071_by.currentItem] = after.field_77994_a > 0 ? after : null;
    }

    /** Host side: a left-click on an entity: the held item's hook first, then a bare hit of 1. */
    public void attack(Entity target)
    {
        ItemStack held = field_71071_by.mainInventory[field_71071_by.currentItem];
        if (held != null && held.item.onLeftClickEntity(held, this, target)) return;
        target.func_70097_a(DamageSource.func_76358_a(this), 1F);
    }
}
