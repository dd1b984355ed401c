// Minecraft stand-in.
package net.minecraft.world.entity.ai.village

enum class ReputationEventType { ZOMBIE_VILLAGER_CURED }
