/*
 * Defines an arrow that withers whatever living entity it strikes and can leave lingering wither
 * clouds where it lands. All tuning values come from the mod config and are read when each arrow
 * is constructed. A synced boolean flag, seeded from config, decides whether a cloud may still be
 * spawned; either hit handler consumes it, so one arrow produces at most one cloud burst. The flag
 * is also written to and read from NBT so a saved arrow keeps its state.
 */
package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.config.DAConfigBuilder;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethysts.utilities.DiamethystWeaponHelper;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowBase;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class DAWitherArrowEntity extends AbstractArrowEntity implements DiamethystArrowBase {

    /**
     * Synced entity data, registered in func_70088_a, so both sides see whether this arrow's cloud
     * has already been used.
     */
    private static final DataParameter<Boolean> CAN_SPAWN_WITHER_CLOUD = EntityDataManager.func_187226_a(DAWitherArrowEntity.class, DataSerializers.field_187198_h);

    // durations are configured in seconds and converted to ticks
    private final boolean witherArrowsBonusSkeletonDamageEnabled = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE.get();
    private final double bonusDamage = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_BONUS_WITHER_SKELETON_DAMAGE.get();
    private final double cloudRadius = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_RADIUS.get();
    /**
     * Ticks are seconds times 20, so a configured 5 becomes 100 ticks.
     */
    private final int cloudDuration = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_DURATION.get() * 20;
    private final int witherArrowEffectDuration = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_WITHER_DURATION.get() * 20;
    private final int witherArrowEffectLevel = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_WITHER_LEVEL.get();
    private final int witherCloudEffectDuration = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_EFFECT_DURATION.get() * 20;
    private final int witherCloudEffectLevel = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_EFFECT_LEVEL.get();

    public DAWitherArrowEntity(EntityType<DAWitherArrowEntity> type, World worldIn) {
        super(type, worldIn);
        commonInit();
    }

    public DAWitherArrowEntity(EntityType<DAWitherArrowEntity> type, double x, double y, double z, World worldIn) {
        super(type, x, y, z, worldIn);
        commonInit();
    }

    public DAWitherArrowEntity(EntityType<DAWitherArrowEntity> type, LivingEntity shooter, World worldIn) {
        super(type, shooter, worldIn);
        this.func_212361_a(shooter);
        commonInit();
    }

    /**
     * Shared by every constructor so the configured damage replaces whatever base damage the
     * parent constructor set.
     */
    private void commonInit() {
        double arrowDamage = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_DAMAGE.get();
        this.func_70239_b(arrowDamage);
    }

    /**
     * Item stack this arrow stands for, built fresh on each call from the registered wither arrow
     * item.
     */
    protected ItemStack func_184550_j() {
        return new ItemStack(DAItemInit.DIAMETHYST_WITHER_ARROW.get());
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Uses Forge's spawning packet so the client can create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult rayTraceResult) {
        super.func_213868_a(rayTraceResult);
        Entity entity = rayTraceResult.func_216348_a();

        // Checked on the struck entity's world, so effects and clouds are only created on the
        // logical server.
        if (!entity.field_70170_p.field_72995_K) {
            if (entity instanceof LivingEntity) {
                LivingEntity livingentity = (LivingEntity) rayTraceResult.func_216348_a();
                DiamethystWeaponHelper.giveWitherEffect(livingentity, witherArrowEffectDuration, witherArrowEffectLevel);
            }

            if (canSpawnCloud()) {
                // The cloud is centred one block above the struck entity's position, e.g. an
                // entity at y 64.0 gives a cloud block at y 65.
                BlockPos blockPos = new BlockPos(
                        entity.func_226277_ct_(),
                        entity.func_226278_cu_() + 1.0,
                        entity.func_226281_cx_()
                );
                tryToSpawnCloud(blockPos);
                // Cleared after the attempt even if the block was invalid and nothing spawned, so
                // later hits by the same arrow never retry.
                setCanSpawnCloud(false);
            }
        }
    }

    @Override
    public void func_230299_a_(BlockRayTraceResult rayTraceResult) {
        super.func_230299_a_(rayTraceResult);

        if (!this.field_70170_p.field_72995_K) {
            if (canSpawnCloud()) {
                // Offsets the hit block one step toward the struck face, so the cloud sits in the
                // space the arrow came from rather than inside the solid block.
                BlockPos blockPos = rayTraceResult
                        .func_216350_a()
                        .func_177972_a(
                                rayTraceResult.func_216354_b()
                        );
                tryToSpawnCloud(blockPos);
                setCanSpawnCloud(false);
            }
        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The config value only sets the starting flag; a saved arrow's flag is overwritten later
        // by func_70037_a.
        boolean canSpawnWitherCloud = DAConfigBuilder.DIAMETHYST_WITHER_ARROW_ENABLE_WITHER_CLOUD.get();
        this.field_70180_af.func_187214_a(CAN_SPAWN_WITHER_CLOUD, canSpawnWitherCloud);
    }

    public boolean canSpawnCloud() {
        return this.field_70180_af.func_187225_a(CAN_SPAWN_WITHER_CLOUD);
    }

    public void setCanSpawnCloud(boolean canSpawnCloud) {
        this.field_70180_af.func_187227_b(CAN_SPAWN_WITHER_CLOUD, canSpawnCloud);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        // A missing key reads as false, so an arrow saved without this tag loses its cloud.
        this.setCanSpawnCloud(nbt.func_74767_n("CanSpawnWitherCloud"));
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_74757_a("CanSpawnWitherCloud", canSpawnCloud());
    }

    protected void func_184548_a(LivingEntity livingEntity) {
        // The config toggle is cached per arrow at construction, so changing it affects only
        // arrows created afterwards.
        if (!witherArrowsBonusSkeletonDamageEnabled) return;

        if (livingEntity instanceof WitherSkeletonEntity) {
            Entity owner = this.func_234616_v_();
            // Falls back to the arrow itself as the indirect source when there is no owner, so the
            // bonus hit still has a valid damage source.
            DamageSource damageSource = DamageSource.func_76353_a(this, owner == null ? this : owner);
            // Dealt as a separate damage call on top of the arrow's normal damage.
            livingEntity.func_70097_a(damageSource, (float) bonusDamage);
        }
    }

    /**
     * The centre block gates everything: if it fails the check, no cloud appears at all, not even
     * in the neighbours.
     */
    private void tryToSpawnCloud(BlockPos blockPos) {
        BlockState blockState = this.field_70170_p.func_180495_p(blockPos);

        if (!DiamethystWeaponHelper.isValidBlockForCloudSpawn(blockState)) return;

        spawnWitherCloud(blockPos, this.field_70170_p, 1.0f);

        // check block above
        BlockPos blockPosAbove = new BlockPos(blockPos.func_177958_n(), blockPos.func_177956_o() + 1, blockPos.func_177952_p());
        BlockState blockStateAbove = this.field_70170_p.func_180495_p(blockPosAbove);

        // check block below
        BlockPos blockPosBelow = new BlockPos(blockPos.func_177958_n(), blockPos.func_177956_o() - 1, blockPos.func_177952_p());
        BlockState blockStateBelow = this.field_70170_p.func_180495_p(blockPosBelow);

        // Above and below are checked independently, so up to three clouds can appear, the
        // neighbours at half radius, e.g. radius 3.0 gives 3.0 at the centre and 1.5 above and
        // below.
        if (DiamethystWeaponHelper.isValidBlockForCloudSpawn(blockStateAbove))
            spawnWitherCloud(blockPosAbove, this.field_70170_p, 0.5f);
        if (DiamethystWeaponHelper.isValidBlockForCloudSpawn(blockStateBelow))
            spawnWitherCloud(blockPosBelow, this.field_70170_p, 0.5f);
    }

    private void spawnWitherCloud(BlockPos blockPos, World world, float cloudSizeModifier) {
        float cloudSize = (float) cloudRadius * cloudSizeModifier;

        // Placed at the block's integer corner coordinates rather than its centre.
        AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(world, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p());

        areaeffectcloudentity.func_184483_a(cloudSize);
        areaeffectcloudentity.func_184485_d(30);
        areaeffectcloudentity.func_184486_b(cloudDuration);
        // Clouds apply their own configured wither duration and level, separate from the direct
        // hit effect values.
        areaeffectcloudentity.func_184496_a(new EffectInstance(Effects.field_82731_v, witherCloudEffectDuration, witherCloudEffectLevel));
        this.field_70170_p.func_217376_c(areaeffectcloudentity);
    }
}
