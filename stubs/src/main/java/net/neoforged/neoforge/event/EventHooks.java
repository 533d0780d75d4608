// Stand-in for NeoForge 21.1's EventHooks: the hook the mod calls.
package net.neoforged.neoforge.event;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.BonemealEvent;

public final class EventHooks {
    private EventHooks() {
    }

    public static BonemealEvent fireBonemealEvent(@Nullable Player player, Level level, BlockPos pos, BlockState state, ItemStack stack) {
        // Every argument is ignored here, while NeoForge's event carries all five.
        return NeoForge.EVENT_BUS.post(new BonemealEvent());
    }
}
