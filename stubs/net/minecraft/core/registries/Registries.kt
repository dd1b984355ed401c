// Minecraft stand-in.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.Identifier

object Registries {
	/**
	 * Minecraft's are ResourceKeys, not Identifiers.
	 */
	val ENTITY_TYPE = Identifier("minecraft", "entity_type")
	val ITEM = Identifier("minecraft", "item")
}

object BuiltInRegistries {
	val ENTITY_TYPE = Registry<Any>()
	val ITEM = Registry<Any>()
}
