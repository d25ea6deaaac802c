// Stand-in for Minecraft's EntityType: only what shifted_lens calls, plus creating and spawning.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Blaze> BLAZE = register("blaze", Builder.m_20704_(Blaze::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F));
    public static final EntityType<Camel> f_243976_ = register("camel", Builder.m_20704_(Camel::new, MobCategory.CREATURE).m_20699_(1.7F, 2.375F));
    public static final EntityType<Cod> f_20556_ = register("cod", Builder.m_20704_(Cod::new, MobCategory.WATER_AMBIENT).m_20699_(0.5F, 0.3F));
    public static final EntityType<Cow> COW = register("cow", Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20699_(0.9F, 1.4F));
    public static final EntityType<ElderGuardian> f_20563_ = register("elder_guardian", Builder.m_20704_(ElderGuardian::new, MobCategory.MONSTER).m_20699_(1.9975F, 1.9975F));
    /**
     * No factory, so creating one gives null here; the game's type builds an orb.
     */
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", Builder.<ExperienceOrb>m_20704_(null, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final EntityType<Ghast> f_20453_ = register("ghast", Builder.m_20704_(Ghast::new, MobCategory.MONSTER).m_20699_(4.0F, 4.0F));
    public static final EntityType<GlowSquid> f_147034_ = register("glow_squid", Builder.m_20704_(GlowSquid::new, MobCategory.WATER_CREATURE).m_20699_(0.8F, 0.8F));
    public static final EntityType<Guardian> f_20455_ = register("guardian", Builder.m_20704_(Guardian::new, MobCategory.MONSTER).m_20699_(0.85F, 0.85F));
    public static final EntityType<LargeFireball> LARGE_FIREBALL = register("fireball", Builder.<LargeFireball>m_20704_(LargeFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F));
    public static final EntityType<Pufferfish> f_20516_ = register("pufferfish", Builder.m_20704_(Pufferfish::new, MobCategory.WATER_AMBIENT).m_20699_(0.7F, 0.7F));
    public static final EntityType<Rabbit> f_20517_ = register("rabbit", Builder.m_20704_(Rabbit::new, MobCategory.CREATURE).m_20699_(0.4F, 0.5F));
    public static final EntityType<Salmon> f_20519_ = register("salmon", Builder.m_20704_(Salmon::new, MobCategory.WATER_AMBIENT).m_20699_(0.7F, 0.4F));
    public static final EntityType<SmallFireball> SMALL_FIREBALL = register("small_fireball", Builder.<SmallFireball>m_20704_(SmallFireball::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F));
    public static final EntityType<Squid> f_20480_ = register("squid", Builder.m_20704_(Squid::new, MobCategory.WATER_CREATURE).m_20699_(0.8F, 0.8F));
    public static final EntityType<TropicalFish> f_20489_ = register("tropical_fish", Builder.m_20704_(TropicalFish::new, MobCategory.WATER_AMBIENT).m_20699_(0.5F, 0.4F));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        return ForgeRegistries.vanilla(ForgeRegistries.ENTITY_TYPES, id, builder.m_20712_(id));
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public MobCategory getCategory() {
        return this.category;
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        // Looks the id up in the tag's JSON on the classpath; the game checks the tag bound to the
        // registry entry.
        return tag.contains(ForgeRegistries.ENTITY_TYPES.getKey(this));
    }

    @Nullable
    public T m_20615_(Level level) {
        return this.factory == null ? null : this.factory.m_20721_(this, level);
    }

    /** Creates the entity at the block's bottom centre, finishes its spawn and adds it to the level. */
    @Nullable
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = this.m_20615_(level);
        if (entity == null) {
            return null;
        }
        // Yaw is always 0 here; the game gives the spawned entity a random yaw.
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.f_20885_ = mob.f_20883_ = mob.m_146908_();
            // Gets an empty difficulty; the game passes the difficulty at the position.
            mob.m_6518_(level, new DifficultyInstance(), spawnType, null, null);
        }
        level.m_7967_(entity);
        return entity;
    }

    @Override
    public String toString() {
        return "EntityType[" + ForgeRegistries.ENTITY_TYPES.getKey(this) + "]";
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this.factory, this.category, this.width, this.height);
        }
    }
}
