// Minecraft stand-in: arrows are the only projectiles here.
package net.minecraft.world.entity.projectile

typealias Projectile = net.minecraft.world.entity.projectile.arrow.AbstractArrow
