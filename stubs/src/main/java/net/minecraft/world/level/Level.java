// Stand-in for Minecraft 1.21.1's Level: blocks in a map, entities in a list, and a record of what was sent.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final DimensionType dimensionType;
    private final DamageSources damageSources = new DamageSources();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Sent> sent = new ArrayList<>();

    protected Level(boolean isClientSide, DimensionType dimensionType) {
        this.isClientSide = isClientSide;
        this.dimensionType = dimensionType;
    }

    public DimensionType dimensionType() {
        return dimensionType;
    }

    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Air everywhere, with no build height; vanilla gives void air outside it.
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Sets the state; the block entity of the old block goes, and the new block's is made. */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // flags is ignored: no neighbour or shape updates follow, and the blocks' onRemove and
        // onPlace never run, unlike vanilla.
        BlockState old = getBlockState(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.getBlock() != state.getBlock()) {
            BlockEntity removed = blockEntities.remove(pos);
            if (removed != null) {
                removed.setRemoved();
            }
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
                if (blockEntity != null) {
                    blockEntities.put(pos, blockEntity);
                }
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        // Data is always 0, where vanilla passes the broken state's id.
        levelEvent(2001, pos, 0);
        if (dropBlock) {
            Block.dropResources(state, this, pos, getBlockEntity(pos));
        }
        // Leaves air even where the block held a fluid, and sends no block-destroy game event;
        // vanilla leaves the fluid's block and sends one.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Every entity added and not yet removed, for the host to read. */
    public List<Entity> getEntities() {
        return List.copyOf(entities);
    }

    /** One game tick: block entities through their block's ticker, then entities; removed entities go. */
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            tickBlockEntity(blockEntity);
        }
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = getBlockState(blockEntity.getBlockPos());
        if (blockEntity.isRemoved() || !(state.getBlock() instanceof EntityBlock entityBlock)) {
            return;
        }
        BlockEntityTicker<T> ticker = entityBlock.getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
        if (ticker != null) {
            ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
    }

    public void levelEvent(int type, BlockPos pos, int data) {
        sent.add(new Sent("level_event:" + type, pos.getX(), pos.getY(), pos.getZ(), data));
    }

    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Records the sound even with a player given and keeps no source, volume or pitch; a
        // vanilla server level sends it to every player except that one.
        sent.add(new Sent("sound:" + sound.getLocation(), x, y, z, 0));
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Recorded on either side, whereas a vanilla server level ignores this call and only the
        // client level shows the particle.
        sent.add(new Sent("particle:" + BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()), x, y, z, 0));
    }

    public void gameEvent(@Nullable Entity entity, Holder<GameEvent> event, BlockPos pos) {
        sent.add(new Sent("game_event:" + event.value().name(), pos.getX(), pos.getY(), pos.getZ(), 0));
    }

    /** Every level event, sound, particle and game event sent so far, in order. */
    public List<Sent> getSent() {
        return List.copyOf(sent);
    }

    /** What was sent: its kind and id (for example "particle:minecraft:smoke"), where, and its data. */
    public record Sent(String what, double x, double y, double z, int data) {
    }
}
