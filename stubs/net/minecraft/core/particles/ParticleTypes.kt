// Minecraft stand-in.
package net.minecraft.core.particles

enum class ParticleTypes { HAPPY_VILLAGER, WITCH, CLOUD }
