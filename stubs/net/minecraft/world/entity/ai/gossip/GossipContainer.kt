// Minecraft stand-in.
package net.minecraft.world.entity.ai.gossip

/**
 * Unlike Minecraft's, a plain UUID-to-Int map.
 */
class GossipContainer(gossips: Map<java.util.UUID, Int> = emptyMap()) : HashMap<java.util.UUID, Int>(gossips) {
	fun copy() = GossipContainer(this)
}
