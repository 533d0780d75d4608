// Replacement of the base mod diamethysts: the marker its arrows and this mod's arrows carry.
package com.gartario.diamethysts.entities.projectile;

public interface IDiamethystArrow {
}
