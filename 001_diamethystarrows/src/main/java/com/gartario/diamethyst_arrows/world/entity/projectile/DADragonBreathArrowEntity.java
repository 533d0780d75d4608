package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.config.DAConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.utilities.DiamethystWeaponHelper;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowBase;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Arrow that trails particles in flight. On its first hit it can spawn up to three area effect
 * clouds, depending on config and the surrounding blocks.
 */
public class DADragonBreathArrowEntity extends AbstractArrow implements DiamethystArrowBase {
    /**
     * Synched flag whose starting value comes from config. It is cleared after the first hit
     * attempt, so one arrow makes at most one attempt.
     */
    private static final EntityDataAccessor<Boolean> CAN_SPAWN_DRAGON_BREATH_CLOUD = SynchedEntityData.m_135353_(DADragonBreathArrowEntity.class, EntityDataSerializers.f_135035_);
    private final double cloudRadius = DAConfig.DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_RADIUS.get();
    /**
     * Config seconds are multiplied by 20 ticks per second, so 8 seconds gives 160 ticks. All four
     * values are read once per arrow when it is constructed, so config changes only reach arrows
     * created afterwards.
     */
    private final int cloudDuration = (DAConfig.DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_DURATION.get() * 20);
    private final int dragonBreathCloudEffectDuration = (DAConfig.DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_EFFECT_DURATION.get() * 20);
    private final int dragonBreathCloudEffectLevel = DAConfig.DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_EFFECT_LEVEL.get();

    public DADragonBreathArrowEntity(EntityType<DADragonBreathArrowEntity> entityType, Level world) {
        super(entityType, world);
        commonInit();
    }

    public DADragonBreathArrowEntity(EntityType<DADragonBreathArrowEntity> entityType, double x, double y, double z, Level world) {
        super(entityType, x, y, z, world);
        commonInit();
    }

    public DADragonBreathArrowEntity(EntityType<DADragonBreathArrowEntity> entityType, LivingEntity livingEntity, Level world) {
        super(entityType, livingEntity, world);
        m_5602_(livingEntity);
        commonInit();
    }

    private void commonInit() {
        // Set our damage to the value set in the configuration.
        m_36781_(DAConfig.DIAMETHYST_DRAGON_BREATH_ARROW_DAMAGE.get());
    }

    protected ItemStack m_7941_() {
        return new ItemStack(DAItemInit.DIAMETHYST_DRAGON_BREATH_ARROW.get());
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        Entity entity = this.m_19749_();
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Run the parent function.
        super.m_5790_(result);

        Entity entity = result.m_82443_();
        Level entityLevel = entity.m_9236_();

        // Only the server side spawns clouds. The side check uses the hit entity's level, not the
        // arrow's.
        if (!entityLevel.f_46443_) {
            // Apply the scheduled tasks.
            if (this.canSpawnCloud()) {
                // Get the position where we should spawn the dragon breath cloud.
                BlockPos blockPos = entity.m_20097_();

                // One block above the entity's position. In tryToSpawnCloud the upper secondary
                // cloud then ends up two blocks above.
                BlockPos cloudLocation = new BlockPos(
                        blockPos.m_123341_(),
                        (blockPos.m_123342_() + 1),
                        blockPos.m_123343_()
                );

                // The flag is cleared even when tryToSpawnCloud returns without placing anything,
                // so a blocked hit still uses up the attempt.
                this.tryToSpawnCloud(cloudLocation);

                // Note that the cloud has now been spawned.
                this.setCanSpawnCloud(false);
            }
        }
    }

    @Override
    public void m_8060_(BlockHitResult result) {
        // Run the parent function.
        super.m_8060_(result);

        Level myLevel = this.m_9236_();

        if (!myLevel.f_46443_) {
            // Apply the scheduled tasks.
            if (canSpawnCloud()) {
                // Get the position where we should spawn the dragon breath cloud.
                BlockPos blockPos = result.m_82425_();
                // Steps from the hit block by result.m_82434_() rather than using the hit block
                // itself.
                BlockPos cloudLocation = blockPos.m_121945_(result.m_82434_());

                // As with entity hits, the attempt is used up whether or not a cloud appears.
                this.tryToSpawnCloud(cloudLocation);

                // Note that the cloud has now been spawned.
                this.setCanSpawnCloud(false);
            }
        }
    }

    @Override
    public void m_8119_() {
        // Run the base code and then apply our own magic.
        super.m_8119_();

        // Do nothing if we are in the water.
        if (this.m_20069_()) {
            // In water no particles are made at all, and the particle branch below is skipped.
            return;
        }

        // Generate a chain of particles while we are not stuck in the ground.
        if (!this.f_36703_) {
            // Get the block position of the current projectile.
            BlockPos blockPos = this.m_20097_();

            // Create the particle effects.
            DAArrowHelper.makeDragonBreathParticles(this.m_9236_(), blockPos);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();

        // Whether the cloud is enabled in the configuration.
        boolean canSpawnCloud = DAConfig.DIAMETHYST_DRAGON_BREATH_ARROW_ENABLE_CLOUD.get();

        // A config value of false makes both hit handlers skip cloud spawning. A saved tag read in
        // m_7378_ overrides this default, so a reloaded arrow keeps its saved state even if the
        // config has changed since.
        this.f_19804_.m_135372_(CAN_SPAWN_DRAGON_BREATH_CLOUD, canSpawnCloud);
    }

    /**
     * A quick getter for determining if the cloud should spawn on hit.
     *
     * @return Returns True if the cloud can be spawned, False otherwise.
     */
    public boolean canSpawnCloud() {
        return this.f_19804_.m_135370_(CAN_SPAWN_DRAGON_BREATH_CLOUD);
    }

    /**
     * A quick setter for determining if the cloud should spawn on hit.
     *
     * @param canSpawn Represents whether the cloud should or should not be spawned.
     */
    public void setCanSpawnCloud(boolean canSpawn) {
        this.f_19804_.m_135381_(CAN_SPAWN_DRAGON_BREATH_CLOUD, canSpawn);
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        // The key must match the one written in m_7380_.
        this.setCanSpawnCloud(compoundTag.m_128471_("CanSpawnDragonBreathCloud"));
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("CanSpawnDragonBreathCloud", this.canSpawnCloud());
    }

    /**
     * Tries to spawn the dragon breath cloud at multiple locations.
     *
     * @param blockPos The position that will be used as the initial source of the created dragon breath cloud.
     */
    private void tryToSpawnCloud(BlockPos blockPos) {
        // The first position gates the rest. If it fails isValidBlockForCloudSpawn, no cloud is
        // made, even where the blocks above or below would pass.

        // Get the block state at the position.
        BlockState blockState = this.m_9236_().m_8055_(blockPos);

        // Make an early exit if we were passed in an invalid block.
        if (!DiamethystWeaponHelper.isValidBlockForCloudSpawn(blockState)) {
            return;
        }

        // Create the cloud at our block position with a multiplier of 1.0.
        spawnDragonBreathCloud(blockPos, this.m_9236_(), 1.0f);

        // Create a BlockPos, a BlockState, and then create 2 more dragon breath clouds with a multiplier of 0.5.
        // First we will check one block above.
        BlockPos topPos = new BlockPos(
                blockPos.m_123341_(),
                (blockPos.m_123342_() + 1),
                blockPos.m_123343_()
        );

        // Get the block at the top position.
        BlockState topBlockState = this.m_9236_().m_8055_(topPos);

        // Do the same thing for the bottom position that we did for the top position.
        BlockPos bottomPos = new BlockPos(
                blockPos.m_123341_(),
                (blockPos.m_123342_() - 1),
                blockPos.m_123343_()
        );

        // Get the block at the bottom position.
        BlockState bottomBlockState = this.m_9236_().m_8055_(bottomPos);

        // Spawn the secondary dragon breath clouds where needed.
        if (DiamethystWeaponHelper.isValidBlockForCloudSpawn(topBlockState)) {
            // Secondary clouds get half the radius, so a configured 3.0 gives 1.5. The top and
            // bottom positions are each checked on their own, giving one to three clouds in total.
            spawnDragonBreathCloud(topPos, this.m_9236_(), 0.5f);
        }

        if (DiamethystWeaponHelper.isValidBlockForCloudSpawn(bottomBlockState)) {
            spawnDragonBreathCloud(bottomPos, this.m_9236_(), 0.5f);
        }
    }

    /**
     * Spawns the dragon breath cloud entity at the specified position in the level.
     *
     * @param pos         The position where the dragon breath cloud should be spawned.
     * @param level       The level where the dragon breath cloud should be spawned.
     * @param sizeFactor  The scaling factor of the cloud radius. Used for multipliers.
     */
    private void spawnDragonBreathCloud(BlockPos pos, Level level, float sizeFactor) {
        // Configured radius times sizeFactor as a float, so 2.5 * 0.5 = 1.25.
        float radius = ((float) this.cloudRadius * sizeFactor);

        // The integer block coordinates are passed straight in as doubles, so the cloud sits at
        // the block's corner rather than its centre.
        AreaEffectCloud areaEffectCloud = new AreaEffectCloud(
                level,
                pos.m_123341_(),
                pos.m_123342_(),
                pos.m_123343_()
        );

        areaEffectCloud.m_19724_(ParticleTypes.f_123799_);
        areaEffectCloud.m_19712_(radius);

        // Set up the rest of the parameters.
        areaEffectCloud.m_19740_(30);
        // Already in ticks, converted from config seconds when the field was initialised.
        areaEffectCloud.m_19734_(this.cloudDuration);

        // Add the effect that the cloud will apply.
        areaEffectCloud.m_19716_(new MobEffectInstance(
                MobEffects.f_19602_,
                this.dragonBreathCloudEffectDuration,
                this.dragonBreathCloudEffectLevel
        ));

        // Summon the area effect cloud.
        this.m_9236_().m_7967_(areaEffectCloud);
    }
}
