/*
 * Lets a dispenser fire this mod's 28 arrow items: registerBehaviors hands DispenserBlock one
 * anonymous ProjectileDispenseBehavior per item. Each behaviour's factory method builds that
 * item's arrow entity at the dispenser-supplied position, using the entity type held in
 * DAEntityTypeInit, and sets its pickup status to ALLOWED before the base class launches it. The
 * item lookups in DAItemInit run once, when registerBehaviors is called, while each entity-type
 * lookup runs every time a dispenser fires, so both registries must be ready by those moments. No
 * state is kept here; each block stands alone and differs only in the item, the entity class and
 * the entity type it names.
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

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.ProjectileDispenseBehavior;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Stateless holder for the single static registration method below.
 */
public class DADispenserRegistry {

    /**
     * Expects every item registry object named here to resolve when this runs, because each
     * DAItemInit get() is evaluated right away as the first argument of the DispenserBlock call.
     * To add an arrow, add a block that names its item constant, entity class and entity-type
     * constant together. All three must refer to the same arrow. Nothing here checks that they
     * match.
     */
    public static void registerBehaviors() {

        //web

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_WEB_ARROW.get(), new ProjectileDispenseBehavior() {

            // Invoked by the inherited dispense logic each time a dispenser fires this item. There
            // is no @Override, so this name and signature must match the base method exactly, or
            // the method silently stops being called.
            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // The entity-type get() is resolved here, at fire time, not at registration. The
                // raw EntityType cast drops the generic argument so the value fits the constructor
                // through an unchecked conversion. The stack parameter is never read, so data on
                // the dispensed item has no effect on the arrow.
                DAWebArrowEntity arrowEntity = new DAWebArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_WEB_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                // PickupStatus.ALLOWED marks the landed arrow as one that can be picked up. It is
                // set after construction, so it replaces whatever status the constructor left.
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                // The returned entity is not yet in the world. The base ProjectileDispenseBehavior
                // aims it along the dispenser's facing, adds it to the level and takes one item
                // from the stack.
                return arrowEntity;
            }
        });

        //weeping

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_WEEPING_ARROW.get(), new ProjectileDispenseBehavior() {

            // Same construction as the web entry. Only the item, the entity class and the
            // entity-type constant change.
            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // The class and the entity-type constant must stay paired. Because of the raw
                // cast, a type belonging to another arrow would still compile here without warning
                // of the mismatch.
                DAWeepingArrowEntity arrowEntity = new DAWeepingArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_WEEPING_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //wither

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_WITHER_ARROW.get(), new ProjectileDispenseBehavior() {

            // Each shot calls this once, so every shot produces a new DAWitherArrowEntity. No
            // entity is reused between shots.
            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // As in every entry, DAEntityTypeInit is consulted on each shot rather than
                // captured once when the behaviour was created.
                DAWitherArrowEntity arrowEntity = new DAWitherArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_WITHER_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //prismarine

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_PRISMARINE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // When copying a block to add an arrow, switch the class name, the constructor and
                // the entity-type constant on this line, as well as the item constant above.
                DAPrismarineArrowEntity arrowEntity = new DAPrismarineArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_PRISMARINE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Plain smoke arrow. The fifteen coloured smoke entries that follow repeat this
                // construction, each with its own entity class and type.
                DASmokeArrowEntity arrowEntity = new DASmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke black

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_BLACK_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Worked case: a dispenser holding three black smoke arrow items that is activated
                // three times calls this method three times. That yields three separate entities,
                // with one item taken per shot.
                DABlackSmokeArrowEntity arrowEntity = new DABlackSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_BLACK_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke red

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_RED_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // The red entry is built the same way. Its item constant, class and entity-type
                // constant all name the red variant.
                DARedSmokeArrowEntity arrowEntity = new DARedSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_RED_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                // Assigning pickup here, not in a shared helper, means each block must repeat this
                // line. Leave it out and the arrow keeps its constructor's status.
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke green

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_GREEN_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Green smoke: same construction, with its own class and entity type.
                DAGreenSmokeArrowEntity arrowEntity = new DAGreenSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_GREEN_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke brown

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_BROWN_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // The three coordinates come straight from pos with no offset added here. Any gap
                // from the dispenser face is whatever pos already carries.
                DABrownSmokeArrowEntity arrowEntity = new DABrownSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_BROWN_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke blue

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_BLUE_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // level is passed through unchanged, so the arrow belongs to the same world as the
                // dispenser that fired it.
                DABlueSmokeArrowEntity arrowEntity = new DABlueSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_BLUE_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke purple

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_PURPLE_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // The local must be typed at least as AbstractArrowEntity to reach the pickup
                // field. The return then widens it to ProjectileEntity.
                DAPurpleSmokeArrowEntity arrowEntity = new DAPurpleSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_PURPLE_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke cyan

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_CYAN_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // The entity-type constant must be the cyan one. With the raw cast, another
                // colour's type would compile here unnoticed.
                DACyanSmokeArrowEntity arrowEntity = new DACyanSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_CYAN_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke light gray

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Light gray and gray, below, are separate entries with separate classes, items
                // and entity types. Keep their constants from crossing when editing either.
                DALightGraySmokeArrowEntity arrowEntity = new DALightGraySmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke gray

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_GRAY_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Gray entry. It matches the light gray block above except for its three names.
                DAGraySmokeArrowEntity arrowEntity = new DAGraySmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_GRAY_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke pink

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_PINK_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Pink smoke. Registered independently of the others, so removing this block
                // affects only this item.
                DAPinkSmokeArrowEntity arrowEntity = new DAPinkSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_PINK_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke lime

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_LIME_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Lime smoke: same pattern, with its own class and entity type.
                DALimeSmokeArrowEntity arrowEntity = new DALimeSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_LIME_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke yellow

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Yellow smoke. The pickup and return steps below match every other entry.
                DAYellowSmokeArrowEntity arrowEntity = new DAYellowSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke light blue

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Light blue is distinct from the plain blue entry earlier. Each has its own item,
                // class and entity-type constant.
                DALightBlueSmokeArrowEntity arrowEntity = new DALightBlueSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke magenta

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_MAGENTA_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Magenta smoke: same pattern, with its own class and entity type.
                DAMagentaSmokeArrowEntity arrowEntity = new DAMagentaSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_MAGENTA_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //smoke orange

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_ORANGE_SMOKE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Orange is the last of the fifteen coloured smoke entries.
                DAOrangeSmokeArrowEntity arrowEntity = new DAOrangeSmokeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_ORANGE_SMOKE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //water

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_WATER_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // The water and lava entries are built, marked for pickup and returned exactly
                // like the smoke arrows. Nothing in this method treats them differently.
                DAWaterArrowEntity arrowEntity = new DAWaterArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_WATER_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //lava

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_LAVA_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                DALavaArrowEntity arrowEntity = new DALavaArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_LAVA_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //water sponge

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_WATER_SPONGE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Dry water sponge entry. Its wet counterpart below is registered as a separate
                // item with its own entity.
                DAWaterSpongeArrowEntity arrowEntity = new DAWaterSpongeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_WATER_SPONGE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //wet water sponge

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // The wet sponge has its own item, entity class and entity type. A dispenser
                // treats it as unrelated to the dry sponge above.
                DAWetWaterSpongeArrowEntity arrowEntity = new DAWetWaterSpongeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //lava sponge

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_LAVA_SPONGE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Lava sponge entry: same construction, with its own class and entity type.
                DALavaSpongeArrowEntity arrowEntity = new DALavaSpongeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_LAVA_SPONGE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //saturated lava sponge

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // The class name is shortened to DASatLavaSpongeArrowEntity, while the item and
                // entity-type constants spell out SATURATED. Search by both forms when renaming.
                DASatLavaSpongeArrowEntity arrowEntity = new DASatLavaSpongeArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //glow

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_GLOW_ARROW.get(), new ProjectileDispenseBehavior() {

            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Glow arrow: same construction, with its own class and entity type.
                DAGlowArrowEntity arrowEntity = new DAGlowArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_GLOW_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

        //dragons breath

        DispenserBlock.func_199774_a(DAItemInit.DIAMETHYST_DRAGON_BREATH_ARROW.get(), new ProjectileDispenseBehavior() {

            // Final entry. Once this call is made, registerBehaviors has passed all 28 items to
            // DispenserBlock.
            protected ProjectileEntity func_82499_a(World level, IPosition pos, ItemStack stack) {
                // Like every entry, this reads DAEntityTypeInit at fire time, so the dragon breath
                // type must be registered before any dispenser shoots this item.
                DADragonBreathArrowEntity arrowEntity = new DADragonBreathArrowEntity((EntityType) DAEntityTypeInit.DIAMETHYST_DRAGON_BREATH_ARROW.get(), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), level);
                arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
                return arrowEntity;
            }
        });

    }
}
