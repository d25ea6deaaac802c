// Stand-in for Minecraft's Items: only what shifted_lens calls.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42455_ = register("milk_bucket", new Item(new Item.Properties().m_41487_(1)));
    /**
     * A plain item in this stub, so it places no water, unlike Minecraft's bucket item.
     */
    public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item COD_BUCKET = register("cod_bucket", new MobBucketItem(() -> EntityType.f_20556_, () -> Fluids.f_76193_, () -> SoundEvents.f_11779_, new Item.Properties().m_41487_(1)));
    /**
     * These three are plain items in this stub, unlike the mob buckets Minecraft uses for them.
     */
    public static final Item SALMON_BUCKET = register("salmon_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item TROPICAL_FISH_BUCKET = register("tropical_fish_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item PUFFERFISH_BUCKET = register("pufferfish_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42613_ = register("fire_charge", new FireChargeItem(new Item.Properties()));

    private static Item register(String id, Item item) {
        return ForgeRegistries.vanilla(ForgeRegistries.ITEMS, id, item);
    }
}
