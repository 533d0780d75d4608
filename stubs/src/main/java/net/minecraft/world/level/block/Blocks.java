// Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks the mod names, with their vanilla properties.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public final class Blocks {
    public static final Block AIR = register("air", Properties.of().air().replaceable().noCollission().noLootTable());
    public static final Block VOID_AIR = register("void_air", Properties.of().air().replaceable().noCollission().noLootTable());
    public static final Block CAVE_AIR = register("cave_air", Properties.of().air().replaceable().noCollission().noLootTable());
    public static final Block STONE = register("stone", Properties.of().mapColor(MapColor.STONE));
    public static final Block GRASS_BLOCK = register("grass_block", GrassBlock::new, Properties.of().mapColor(MapColor.GRASS));
    public static final Block SHORT_GRASS = register("short_grass", plant().replaceable());
    public static final Block WATER = register("water", p -> new LiquidBlock(Fluids.WATER, p), liquid(MapColor.WATER));
    public static final Block LAVA = register("lava", p -> new LiquidBlock(Fluids.LAVA, p), liquid(MapColor.FIRE).lightLevel(state -> 15));
    /**
     * A plain block here, so it neither slows nor holds entities inside it as vanilla's cobweb
     * does.
     */
    public static final Block COBWEB = register("cobweb", Properties.of().mapColor(MapColor.WOOL).noCollission().pushReaction(PushReaction.DESTROY));
    public static final Block OBSIDIAN = register("obsidian", Properties.of().mapColor(MapColor.COLOR_BLACK).pushReaction(PushReaction.BLOCK));
    public static final Block CRYING_OBSIDIAN = register("crying_obsidian", Properties.of().mapColor(MapColor.COLOR_BLACK).pushReaction(PushReaction.BLOCK).lightLevel(state -> 10));
    /**
     * A plain block with no facing, unlike vanilla's ladder, which attaches to one side.
     */
    public static final Block LADDER = register("ladder", Properties.of().pushReaction(PushReaction.DESTROY));
    /**
     * A plain block with no layers, where vanilla's snow stacks from one to eight layers.
     */
    public static final Block SNOW = register("snow", Properties.of().mapColor(MapColor.SNOW).replaceable().pushReaction(PushReaction.DESTROY));
    /**
     * A plain block: it neither spreads, burns out nor hurts entities, unlike vanilla fire.
     */
    public static final Block FIRE = register("fire", Properties.of().mapColor(MapColor.FIRE).replaceable().noCollission().noLootTable().lightLevel(state -> 15).pushReaction(PushReaction.DESTROY));
    public static final Block KELP = register("kelp", Blocks::underwater, plant().mapColor(MapColor.WATER));
    public static final Block KELP_PLANT = register("kelp_plant", Blocks::underwater, plant().mapColor(MapColor.WATER));
    public static final Block SEAGRASS = register("seagrass", Blocks::underwater, plant().mapColor(MapColor.WATER).replaceable());
    public static final Block TALL_SEAGRASS = register("tall_seagrass", Blocks::underwater, plant().mapColor(MapColor.WATER).replaceable());
    public static final Block WEEPING_VINES = register("weeping_vines", Properties.of().noCollission().pushReaction(PushReaction.DESTROY));
    public static final Block CRIMSON_ROOTS = register("crimson_roots", Properties.of().replaceable().noCollission().pushReaction(PushReaction.DESTROY));
    public static final Block TWISTING_VINES = register("twisting_vines", Properties.of().noCollission().pushReaction(PushReaction.DESTROY));
    public static final Block WARPED_ROOTS = register("warped_roots", Properties.of().replaceable().noCollission().pushReaction(PushReaction.DESTROY));
    public static final Block BIG_DRIPLEAF_STEM = register("big_dripleaf_stem", plant());
    public static final Block SMALL_DRIPLEAF = register("small_dripleaf", plant());
    public static final Block MOSS_CARPET = register("moss_carpet", Properties.of().mapColor(MapColor.PLANT).pushReaction(PushReaction.DESTROY));
    public static final Block SCULK_VEIN = register("sculk_vein", Properties.of().noCollission().replaceable().pushReaction(PushReaction.DESTROY));
    public static final Block POINTED_DRIPSTONE = register("pointed_dripstone", Properties.of().pushReaction(PushReaction.DESTROY));
    public static final Block POWDER_SNOW = register("powder_snow", PowderSnowBlock::new, Properties.of().mapColor(MapColor.SNOW));
    public static final Block DISPENSER = register("dispenser", DispenserBlock::new, Properties.of().mapColor(MapColor.STONE));

    static {
        MappedRegistry<Block> registry = (MappedRegistry<Block>) BuiltInRegistries.BLOCK;
        // Only these three are climbable here; vanilla's tag also holds vine, scaffolding and the
        // cave vine and vine plant blocks.
        registry.bindTag(BlockTags.CLIMBABLE, LADDER);
        registry.bindTag(BlockTags.CLIMBABLE, WEEPING_VINES);
        registry.bindTag(BlockTags.CLIMBABLE, TWISTING_VINES);
    }

    private Blocks() {
    }

    private static Properties plant() {
        return Properties.of().mapColor(MapColor.PLANT).noCollission().pushReaction(PushReaction.DESTROY);
    }

    private static Properties liquid(MapColor mapColor) {
        return Properties.of().mapColor(mapColor).replaceable().noCollission().noLootTable().pushReaction(PushReaction.DESTROY);
    }

    /** A plant that stands in water: its fluid is a water source. */
    private static Block underwater(Properties properties) {
        return new Block(properties) {
            @Override
            public FluidState getFluidState(BlockState state) {
                return Fluids.WATER.getSource();
            }
        };
    }

    private static Block register(String name, Properties properties) {
        return register(name, Block::new, properties);
    }

    private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
        return Registry.register(BuiltInRegistries.BLOCK, name, factory.apply(properties));
    }
}
