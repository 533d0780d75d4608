package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.world.entity.projectile.DABlackSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DABlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DABrownSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DACyanSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DADragonBreathArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGlowArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGreenSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALavaArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALightBlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALightGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALimeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAMagentaSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAOrangeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAPinkSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAPrismarineArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAPurpleSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DARedSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DASatLavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DASmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWaterArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWebArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWeepingArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWetWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWitherArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAYellowSmokeArrowEntity;

import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

/**
 * Each arrow item is paired with a dispense behavior that fires its own entity class. The item
 * constant, the entity type constant and the entity class in a block share one name (WEB with WEB,
 * and so on). Mixing them up across blocks would make a dispenser fire a different arrow from the
 * one it consumed.
 */
public class DADispenserRegistry {

	/**
	 * Every item's get() below is evaluated when this method runs, so the DAItemInit entries must
	 * already exist by then. The entity type get() calls sit inside the overrides, so they are
	 * resolved on each shot, not here.
	 */
	public static void registerBehaviors() {
		//Diamethyst Web Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WEB_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Builds a fresh entity on every call, so no arrow instance is ever shared between two
			// shots. The stack argument is not read, so every arrow of this item comes out the
			// same however the stack is tagged.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				// The position is passed straight through to the constructor with no offset, and
				// the level given here is the one the entity is created in.
				DAWebArrowEntity dawebarrowentity = new DAWebArrowEntity(DAEntityTypeInit.DIAMETHYST_WEB_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				// Pickup.ALLOWED lets the landed arrow be collected again. Without this line the
				// arrow keeps whatever pickup state its constructor gave it. Every block in this
				// method sets the same value, so dispensed arrows of all kinds are treated alike
				// on pickup.
				dawebarrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dawebarrowentity;
			}
		});
		//Diamethyst Weeping Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WEEPING_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Same pattern as the web arrow: a new entity per shot, built from the matching entity
			// type, with pickup allowed.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAWeepingArrowEntity daweepingarrowentity = new DAWeepingArrowEntity(DAEntityTypeInit.DIAMETHYST_WEEPING_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				daweepingarrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return daweepingarrowentity;
			}
		});
		//Diamethyst Wither Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WITHER_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAWitherArrowEntity dawitherarrowentity = new DAWitherArrowEntity(DAEntityTypeInit.DIAMETHYST_WITHER_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dawitherarrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dawitherarrowentity;
			}
		});
		//Diamethyst Prismarine Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_PRISMARINE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAPrismarineArrowEntity daprismarinearrowentity = new DAPrismarineArrowEntity(DAEntityTypeInit.DIAMETHYST_PRISMARINE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				daprismarinearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return daprismarinearrowentity;
			}
		});
		//Diamethyst Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DASmokeArrowEntity dasmokearrowentity = new DASmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dasmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dasmokearrowentity;
			}
		});
		//Diamethyst Black Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_BLACK_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DABlackSmokeArrowEntity dablacksmokearrowentity = new DABlackSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_BLACK_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dablacksmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dablacksmokearrowentity;
			}
		});
		//Diamethyst Red Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_RED_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DARedSmokeArrowEntity daredsmokearrowentity = new DARedSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_RED_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				daredsmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return daredsmokearrowentity;
			}
		});
		//Diamethyst Green Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_GREEN_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAGreenSmokeArrowEntity dagreensmokearrowentity = new DAGreenSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_GREEN_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dagreensmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dagreensmokearrowentity;
			}
		});
		//Diamethyst Brown Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_BROWN_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DABrownSmokeArrowEntity dabrownsmokearrowentity = new DABrownSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_BROWN_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dabrownsmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dabrownsmokearrowentity;
			}
		});
		//Diamethyst Blue Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_BLUE_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DABlueSmokeArrowEntity dabluesmokearrowentity = new DABlueSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_BLUE_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dabluesmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dabluesmokearrowentity;
			}
		});
		//Diamethyst Purple Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_PURPLE_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAPurpleSmokeArrowEntity dapurplesmokearrowentity = new DAPurpleSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_PURPLE_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dapurplesmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dapurplesmokearrowentity;
			}
		});
		//Diamethyst Cyan Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_CYAN_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DACyanSmokeArrowEntity dacyansmokearrowentity = new DACyanSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_CYAN_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dacyansmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dacyansmokearrowentity;
			}
		});
		//Diamethyst Light Gray Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALightGraySmokeArrowEntity dalightgraysmokearrowentity = new DALightGraySmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dalightgraysmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dalightgraysmokearrowentity;
			}
		});
		//Diamethyst Gray Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_GRAY_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAGraySmokeArrowEntity dagraysmokearrowentity = new DAGraySmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_GRAY_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dagraysmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dagraysmokearrowentity;
			}
		});
		//Diamethyst Pink Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_PINK_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAPinkSmokeArrowEntity dapinksmokearrowentity = new DAPinkSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_PINK_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dapinksmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dapinksmokearrowentity;
			}
		});
		//Diamethyst Lime Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LIME_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALimeSmokeArrowEntity dalimesmokearrowentity = new DALimeSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_LIME_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dalimesmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dalimesmokearrowentity;
			}
		});
		//Diamethyst Yellow Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAYellowSmokeArrowEntity dayellowsmokearrowentity = new DAYellowSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dayellowsmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dayellowsmokearrowentity;
			}
		});
		//Diamethyst Light Blue Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALightBlueSmokeArrowEntity dalightbluesmokearrowentity = new DALightBlueSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dalightbluesmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dalightbluesmokearrowentity;
			}
		});
		//Diamethyst Magenta Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_MAGENTA_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAMagentaSmokeArrowEntity damagentasmokearrowentity = new DAMagentaSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_MAGENTA_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				damagentasmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return damagentasmokearrowentity;
			}
		});
		//Diamethyst Orange Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_ORANGE_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAOrangeSmokeArrowEntity daorangesmokearrowentity = new DAOrangeSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_ORANGE_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				daorangesmokearrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return daorangesmokearrowentity;
			}
		});
		//Diamethyst Water Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WATER_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAWaterArrowEntity dawaterarrowentity = new DAWaterArrowEntity(DAEntityTypeInit.DIAMETHYST_WATER_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dawaterarrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dawaterarrowentity;
			}
		});
		//Diamethyst Lava Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LAVA_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALavaArrowEntity dalavaarrowentity = new DALavaArrowEntity(DAEntityTypeInit.DIAMETHYST_LAVA_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dalavaarrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dalavaarrowentity;
			}
		});
		//Diamethyst Water Sponge Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WATER_SPONGE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// The local names in the sponge blocks are spelled differently from the rest, but they
			// are only locals. The pairing that matters is DIAMETHYST_WATER_SPONGE_ARROW with
			// DAWaterSpongeArrowEntity.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAWaterSpongeArrowEntity dawatersponegarrowenity = new DAWaterSpongeArrowEntity(DAEntityTypeInit.DIAMETHYST_WATER_SPONGE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dawatersponegarrowenity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dawatersponegarrowenity;
			}
		});
		//Diamethyst Wet Sponge Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// The comment above names a wet sponge arrow, while the item and entity type constants
			// are DIAMETHYST_WET_WATER_SPONGE_ARROW. Search by the constant when changing this
			// block.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAWetWaterSpongeArrowEntity dawetsponegarrowenity = new DAWetWaterSpongeArrowEntity(DAEntityTypeInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dawetsponegarrowenity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dawetsponegarrowenity;
			}
		});
		//Diamethyst Lava Sponge Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LAVA_SPONGE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALavaSpongeArrowEntity dalavasponegarrowenity = new DALavaSpongeArrowEntity(DAEntityTypeInit.DIAMETHYST_LAVA_SPONGE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dalavasponegarrowenity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dalavasponegarrowenity;
			}
		});
		//Diamethyst Saturated Sponge Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// The comment above names a saturated sponge arrow, while the constants are
			// DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW and the class is DASatLavaSpongeArrowEntity.
			// The constant and class names are the ones that have to stay in step.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DASatLavaSpongeArrowEntity dasatlavasponegarrowenity = new DASatLavaSpongeArrowEntity(DAEntityTypeInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dasatlavasponegarrowenity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dasatlavasponegarrowenity;
			}
		});

		//Diamethyst Glow Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_GLOW_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Registered in the same call as the others. A new arrow type needs its own block here
			// with its own item, entity type and class, or a dispenser holding that item does not
			// get this firing behavior.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAGlowArrowEntity daglowarrowentity = new DAGlowArrowEntity(DAEntityTypeInit.DIAMETHYST_GLOW_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				daglowarrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return daglowarrowentity;
			}
		});
		//Diamethyst Dragon Breath Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_DRAGON_BREATH_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DADragonBreathArrowEntity dadragonbreatharrowentity = new DADragonBreathArrowEntity(DAEntityTypeInit.DIAMETHYST_DRAGON_BREATH_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				dadragonbreatharrowentity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return dadragonbreatharrowentity;
			}
		});
	}
}
