// Minecraft stand-in.
package net.minecraft.world.entity.monster.zombie

import easy.villager.cure.mixin.ZombieVillagerAccessor
import net.minecraft.world.entity.*
import net.minecraft.world.entity.ai.gossip.GossipContainer
import net.minecraft.world.item.trading.MerchantOffers

// No Mixin runs here: this answers the mod's accessor.
class ZombieVillager(type: EntityType<ZombieVillager>, level: Level) : LivingEntity(type, level), ZombieVillagerAccessor {
	/**
	 * A String here; Minecraft uses a VillagerData value.
	 */
	var villagerData = ""
	var villagerXp = 0
	private var gossips: GossipContainer? = null
	private var tradeOffers: MerchantOffers? = null
	fun setVillagerDataFinalized(finalized: Boolean) {}
	fun setGossips(gossips: GossipContainer) { this.gossips = gossips }
	fun setTradeOffers(offers: MerchantOffers) { tradeOffers = offers }
	override fun evcGetGossips() = gossips
	override fun evcGetTradeOffers() = tradeOffers
}
