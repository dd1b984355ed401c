/*
 * Exposes ZombieVillager's private gossips and tradeOffers fields through Mixin accessors so mod
 * code can read them; either may be null.
 */
package easy.villager.cure.mixin

import net.minecraft.world.entity.ai.gossip.GossipContainer
import net.minecraft.world.entity.monster.zombie.ZombieVillager
import net.minecraft.world.item.trading.MerchantOffers
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.gen.Accessor

@Mixin(ZombieVillager::class)
interface ZombieVillagerAccessor {
	@Accessor("gossips")
	fun evcGetGossips(): GossipContainer?

	@Accessor("tradeOffers")
	fun evcGetTradeOffers(): MerchantOffers?
}
