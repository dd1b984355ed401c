// Minecraft stand-in.
package net.minecraft.world.entity.npc.villager

import net.minecraft.world.entity.*
import net.minecraft.world.entity.ai.gossip.GossipContainer
import net.minecraft.world.item.trading.MerchantOffers

class Villager(type: EntityType<Villager>, level: Level) : LivingEntity(type, level) {
	var villagerData = ""
	var villagerXp = 0
	var gossips = GossipContainer()
	var offers = MerchantOffers()
	fun setVillagerDataFinalized(finalized: Boolean) {}
	/**
	 * Does nothing here; Minecraft rebuilds the villager's AI brain.
	 */
	fun refreshBrain(level: Level) {}
}
