// Minecraft stand-in.
package net.minecraft.world.item.trading

/**
 * Holds strings, unlike Minecraft's list of MerchantOffer.
 */
class MerchantOffers(offers: List<String> = emptyList()) : ArrayList<String>(offers) {
	fun copy() = MerchantOffers(this)
}
