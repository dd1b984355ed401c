// Minecraft stand-in.
package net.minecraft.world.entity.projectile

/**
 * In Minecraft, Projectile is a separate superclass of AbstractArrow, not an alias.
 */
typealias Projectile = net.minecraft.world.entity.projectile.arrow.AbstractArrow
