// Minecraft stand-in: declared with the entities; a plain Level is a client's.
package net.minecraft.world.level

typealias Level = net.minecraft.world.entity.Level
