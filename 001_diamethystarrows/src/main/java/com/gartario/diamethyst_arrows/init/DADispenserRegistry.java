/*
 * Gives each of the mod's arrow items its own dispenser behavior, so that a dispenser loaded with
 * one of these arrows fires the matching custom arrow entity. A single static method passes
 * DispenserBlock.m_52672_ one pair per arrow kind: an item from DAItemInit and an anonymous
 * AbstractProjectileDispenseBehavior whose m_6895_ override builds the entity. Every override
 * takes the same three steps. It constructs the entity from its DAEntityTypeInit type, the
 * dispense position and the level, sets its pickup state to ALLOWED, and returns it for the base
 * behavior to launch. The behaviors share no state with each other.
 */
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
 * Has no fields, and its only member is the static registerBehaviors, so nothing here needs an
 * instance.
 */
public class DADispenserRegistry {

	/**
	 * Registers 28 item-to-behavior pairs in one pass, one block per arrow kind, matching the 28
	 * entity classes imported above. Each item's .get() runs here, at call time, so the item
	 * holders must already yield their items when this method is called. Each entity type's .get()
	 * sits inside m_6895_ and runs only when a dispenser fires. Adding an arrow means copying a
	 * block and changing the item constant, the entity class and the type constant together,
	 * because a mismatch makes the dispenser fire a different arrow than the one loaded.
	 */
	public static void registerBehaviors() {
		//Diamethyst Web Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WEB_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Called by the base behavior on each dispense with the level, the launch position and
			// the stack being dispensed, and it only has to produce the projectile. A new entity
			// is built on every call, so two shots from one dispenser never share an instance.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				// The entity is placed at the three values read from pos, taken in the order
				// m_7096_, m_7098_, m_7094_, and bound to the given level. The type passed in is
				// the web arrow type, which keeps it matched to the class being constructed.
				DAWebArrowEntity arrowEntity = new DAWebArrowEntity(DAEntityTypeInit.DIAMETHYST_WEB_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				// Setting f_36705_ to AbstractArrow.Pickup.ALLOWED marks the fired arrow as one
				// that can be collected after it lands. Without this step the entity keeps
				// whatever pickup state it starts with.
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				// Only the built entity is returned, and launching it into the level is left to
				// AbstractProjectileDispenseBehavior.
				return arrowEntity;
			}
		});
		//Diamethyst Weeping Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WEEPING_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Follows the web arrow pattern, so DIAMETHYST_WEEPING_ARROW items produce
			// DAWeepingArrowEntity instances of the matching type, with pickup allowed.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAWeepingArrowEntity arrowEntity = new DAWeepingArrowEntity(DAEntityTypeInit.DIAMETHYST_WEEPING_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Wither Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WITHER_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Does nothing beyond building the entity and setting its pickup state, so whatever
			// the wither arrow does on impact is decided by DAWitherArrowEntity itself.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAWitherArrowEntity arrowEntity = new DAWitherArrowEntity(DAEntityTypeInit.DIAMETHYST_WITHER_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Prismarine Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_PRISMARINE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// The item, the entity class and the entity type all carry the prismarine name.
			// Keeping those three aligned is the one invariant each block here has to hold.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAPrismarineArrowEntity arrowEntity = new DAPrismarineArrowEntity(DAEntityTypeInit.DIAMETHYST_PRISMARINE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// The plain smoke arrow comes first among the smoke variants. Each colored variant
			// below repeats this block with its own item, class and type, and none of them reuses
			// another's type constant.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DASmokeArrowEntity arrowEntity = new DASmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Black Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_BLACK_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Black smoke arrow, built with the DIAMETHYST_BLACK_SMOKE_ARROW type at the dispense
			// position and returned with pickup allowed.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DABlackSmokeArrowEntity arrowEntity = new DABlackSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_BLACK_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Red Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_RED_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Red smoke arrow. The type holder is resolved on each dispense rather than when this
			// block registers, so a problem with it shows up only when a dispenser fires.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DARedSmokeArrowEntity arrowEntity = new DARedSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_RED_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Green Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_GREEN_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Green smoke arrow: one new DAGreenSmokeArrowEntity is built per dispense and set to
			// ALLOWED so it can be picked up again.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAGreenSmokeArrowEntity arrowEntity = new DAGreenSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_GREEN_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Brown Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_BROWN_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Brown smoke arrow, which uses the DIAMETHYST_BROWN_SMOKE_ARROW name for both the
			// item and the entity type.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DABrownSmokeArrowEntity arrowEntity = new DABrownSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_BROWN_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Blue Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_BLUE_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Blue smoke arrow. The light blue variant further down has its own item, class and
			// type, so the two must not be swapped when editing.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DABlueSmokeArrowEntity arrowEntity = new DABlueSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_BLUE_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Purple Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_PURPLE_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Purple smoke arrow, paired with DAPurpleSmokeArrowEntity and its type and following
			// the same three steps.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAPurpleSmokeArrowEntity arrowEntity = new DAPurpleSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_PURPLE_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Cyan Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_CYAN_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Cyan smoke arrow, built at the dispense coordinates in the given level and flagged
			// for pickup.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DACyanSmokeArrowEntity arrowEntity = new DACyanSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_CYAN_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Light Gray Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Light gray and gray are separate variants with separate constants, and this block
			// uses the LIGHT_GRAY ones throughout.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALightGraySmokeArrowEntity arrowEntity = new DALightGraySmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Gray Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_GRAY_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Gray smoke arrow, which uses the GRAY constants and not the LIGHT_GRAY ones from the
			// block above.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAGraySmokeArrowEntity arrowEntity = new DAGraySmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_GRAY_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Pink Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_PINK_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Pink smoke arrow, paired item to entity in the same way as the other colors.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAPinkSmokeArrowEntity arrowEntity = new DAPinkSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_PINK_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Lime Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LIME_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Lime smoke arrow. The item and type constants share the LIME_SMOKE name, and the
			// class is DALimeSmokeArrowEntity.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALimeSmokeArrowEntity arrowEntity = new DALimeSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_LIME_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Yellow Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Yellow smoke arrow, with one fresh entity per dispense and pickup allowed.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAYellowSmokeArrowEntity arrowEntity = new DAYellowSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Light Blue Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Light blue smoke arrow, using the LIGHT_BLUE constants and kept apart from the plain
			// blue block above.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALightBlueSmokeArrowEntity arrowEntity = new DALightBlueSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Magenta Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_MAGENTA_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Magenta smoke arrow, which follows the shared pattern with its own item, class and
			// type.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAMagentaSmokeArrowEntity arrowEntity = new DAMagentaSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_MAGENTA_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Orange Smoke Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_ORANGE_SMOKE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Orange smoke arrow, the last of the colored smoke variants.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAOrangeSmokeArrowEntity arrowEntity = new DAOrangeSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_ORANGE_SMOKE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Water Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WATER_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Water arrow. Any fluid behavior lives in DAWaterArrowEntity, and this block only
			// builds it and allows pickup.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAWaterArrowEntity arrowEntity = new DAWaterArrowEntity(DAEntityTypeInit.DIAMETHYST_WATER_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Lava Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LAVA_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Lava arrow. As with the water arrow, whatever it does on impact is left to the
			// entity class, not this behavior.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALavaArrowEntity arrowEntity = new DALavaArrowEntity(DAEntityTypeInit.DIAMETHYST_LAVA_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Water Sponge Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WATER_SPONGE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// The pairing that matters is DIAMETHYST_WATER_SPONGE_ARROW with DAWaterSpongeArrowEntity.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				// Builds the entity with the water sponge type at the dispense position and sets
				// it to ALLOWED, the same three steps every other block takes.
				DAWaterSpongeArrowEntity arrowEntity = new DAWaterSpongeArrowEntity(DAEntityTypeInit.DIAMETHYST_WATER_SPONGE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Wet Sponge Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Wet water sponge arrow. DIAMETHYST_WET_WATER_SPONGE_ARROW names both the item and
			// the type, and DAWetWaterSpongeArrowEntity is the class.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAWetWaterSpongeArrowEntity arrowEntity = new DAWetWaterSpongeArrowEntity(DAEntityTypeInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Lava Sponge Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_LAVA_SPONGE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Lava sponge arrow, paired with DALavaSpongeArrowEntity and its matching type.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DALavaSpongeArrowEntity arrowEntity = new DALavaSpongeArrowEntity(DAEntityTypeInit.DIAMETHYST_LAVA_SPONGE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Saturated Sponge Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// The item and type constants spell out SATURATED_LAVA_SPONGE while the class is
			// DASatLavaSpongeArrowEntity, so a search for one name will not find the other.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DASatLavaSpongeArrowEntity arrowEntity = new DASatLavaSpongeArrowEntity(DAEntityTypeInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});

		//Diamethyst Glow Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_GLOW_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Glow arrow, built at the dispense position in the given level and returned with
			// pickup allowed.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DAGlowArrowEntity arrowEntity = new DAGlowArrowEntity(DAEntityTypeInit.DIAMETHYST_GLOW_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
		//Diamethyst Dragon Breath Arrow
		DispenserBlock.m_52672_(DAItemInit.DIAMETHYST_DRAGON_BREATH_ARROW.get(), new AbstractProjectileDispenseBehavior() {
			// Dragon breath arrow, the final pair. Once this block runs, every arrow entity
			// imported above has a dispenser behavior.
			protected Projectile m_6895_(Level level, Position pos, ItemStack stack) {
				DADragonBreathArrowEntity arrowEntity = new DADragonBreathArrowEntity(DAEntityTypeInit.DIAMETHYST_DRAGON_BREATH_ARROW.get(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), level);
				arrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
				return arrowEntity;
			}
		});
	}
}
