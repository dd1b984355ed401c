// Minecraft stand-in.
package net.minecraft.world.phys

class EntityHitResult(val entity: net.minecraft.world.entity.Entity)
