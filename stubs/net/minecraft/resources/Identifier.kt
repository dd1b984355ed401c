// Minecraft stand-in.
package net.minecraft.resources

data class Identifier(val namespace: String, val path: String) {
	/**
	 * Accepts any text, unlike Minecraft, which throws on invalid characters.
	 */
	companion object { fun fromNamespaceAndPath(namespace: String, path: String) = Identifier(namespace, path) }
}

class ResourceKey(val registry: Identifier, val location: Identifier) {
	companion object { fun create(registry: Identifier, location: Identifier) = ResourceKey(registry, location) }
}
