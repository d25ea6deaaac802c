// Stand-in for Minecraft's FireChargeItem: only what shifted_lens calls; a plain item (lighting blocks is not rebuilt).
package net.minecraft.world.item;

public class FireChargeItem extends Item {
    public FireChargeItem(Item.Properties properties) {
        super(properties);
    }
}
