// Stand-in for Minecraft 1.21.1's Block.
package net.minecraft.world.level.block;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultBlockState;

    public Block(Properties properties) {
        super(properties);
        this.defaultBlockState = new BlockState(this, Map.of());
    }

    /** The block's properties with their default values, as createBlockStateDefinition sets them. */
    protected final void registerDefaultState(Map<Property<?>, Comparable<?>> defaults) {
        this.defaultBlockState = new BlockState(this, defaults);
    }

    public final BlockState defaultBlockState() {
        return defaultBlockState;
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return simpleCodec(Block::new);
    }

    public FluidState getFluidState(BlockState state) {
        return Fluids.EMPTY.defaultFluidState();
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        // Slashes in the path stay as they are, where vanilla turns them into dots.
        return "block." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public Item asItem() {
        return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
    }

    /** Drops the block's own item as an item entity, unless it has no loot table or no item. */
    public static void dropResources(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity) {
        Item item = state.getBlock().asItem();
        if (!level.isClientSide && state.getBlock().properties().hasLootTable() && item != Items.AIR) {
            // Always one of the block's own item at its centre; vanilla rolls the loot table and
            // scatters each drop slightly.
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(item)));
        }
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
    }
}
