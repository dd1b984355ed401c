// Minecraft stand-in: Level is declared with the entities.
package net.minecraft.world.level

typealias Level = net.minecraft.world.entity.Level
