// Stand-in for Minecraft 1.21.1's AbstractArrow: flight along its motion, damage on hit, sticking, pickup.
package net.minecraft.world.entity.projectile;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    public Pickup pickup = Pickup.DISALLOWED;
    protected boolean inGround;
    private double baseDamage = 2.0;
    private int shakeTime;
    @Nullable
    private BlockPos stuckIn;
    private ItemStack pickupItemStack;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        this.pickupItemStack = getDefaultPickupItem();
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        this(type, level);
        this.pickupItemStack = pickupItemStack.copy();
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItemStack, firedFromWeapon);
        setOwner(owner);
        if (owner instanceof Player) {
            this.pickup = Pickup.ALLOWED;
        }
    }

    protected abstract ItemStack getDefaultPickupItem();

    protected ItemStack getPickupItem() {
        return pickupItemStack.copy();
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    /** Whether a stuck arrow comes loose: the block it stuck in is gone. */
    public boolean shouldFall() {
        return inGround && stuckIn != null && level().getBlockState(stuckIn).isAir();
    }

    /**
     * Moves with drag and gravity but never tests its path, so the hit methods run only when
     * called, and a stuck arrow never despawns as in the game.
     */
    @Override
    public void tick() {
        super.tick();
        if (shakeTime > 0) {
            shakeTime--;
        }
        if (inGround) {
            if (!shouldFall()) {
                return;
            }
            inGround = false;
        }
        Vec3 motion = getDeltaMovement();
        setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
        setDeltaMovement(motion.scale(isInWater() ? 0.6 : 0.99).add(0.0, -0.05, 0.0));
    }

    /** Deals the speed times the base damage, rounded up; a hurt living target then gets the arrow's effects. */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        Entity target = result.getEntity();
        Entity owner = getOwner();
        DamageSource source = damageSources().arrow(this, owner == null ? this : owner);
        // No critical bonus or piercing here: a speed of 1.2 with base damage 2 gives 2.4, rounded
        // up to 3.
        float damage = (float) Math.ceil(Math.min(getDeltaMovement().length() * baseDamage, Integer.MAX_VALUE));
        if (target.hurt(source, damage)) {
            if (target instanceof LivingEntity living) {
                doPostHurtEffects(living);
            }
            discard();
        } else {
            setDeltaMovement(getDeltaMovement().scale(-0.1));
        }
    }

    protected void doPostHurtEffects(LivingEntity target) {
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        stuckIn = result.getBlockPos();
        Vec3 location = result.getLocation();
        setPos(location.x, location.y, location.z);
        setDeltaMovement(Vec3.ZERO);
        inGround = true;
        shakeTime = 7;
        playSound(SoundEvents.ARROW_HIT, 1.0F, 1.2F / (random.nextFloat() * 0.2F + 0.9F));
    }

    /** The game calls this when a player touches the arrow; a stuck arrow goes into their inventory. */
    public void playerTouch(Player player) {
        if (!level().isClientSide && inGround && shakeTime <= 0 && tryPickup(player)) {
            discard();
        }
    }

    protected boolean tryPickup(Player player) {
        return switch (pickup) {
            case ALLOWED -> player.getInventory().add(getPickupItem());
            case CREATIVE_ONLY -> player.getAbilities().instabuild;
            case DISALLOWED -> false;
        };
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        // Only these three; the game also saves the shake time, crit flag, items and stuck block,
        // so a reloaded arrow here never falls.
        tag.putBoolean("inGround", inGround);
        tag.putByte("pickup", (byte) pickup.ordinal());
        tag.putDouble("damage", baseDamage);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        inGround = tag.getBoolean("inGround");
        pickup = Pickup.values()[tag.getByte("pickup")];
        baseDamage = tag.getDouble("damage");
    }

    public enum Pickup {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
