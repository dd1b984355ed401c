// Minecraft stand-in.
package net.minecraft.core

import net.minecraft.resources.Identifier

class Registry<T> : HashMap<Identifier, T>() {
	/**
	 * A duplicate id overwrites here; Minecraft's registry rejects it.
	 */
	companion object { fun <T> register(registry: Registry<in T>, id: Identifier, value: T) = value.also { registry[id] = it } }
}

class Position(val x: Double, val y: Double, val z: Double) { fun x() = x; fun y() = y; fun z() = z }

enum class Direction { UP }
