// Minecraft stand-in.
package net.minecraft.sounds

enum class SoundEvents { ZOMBIE_VILLAGER_CONVERTED, PLAYER_LEVELUP, ZOMBIE_INFECT }

enum class SoundSource { NEUTRAL }
