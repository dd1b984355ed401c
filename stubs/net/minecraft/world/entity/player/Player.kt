// Minecraft stand-in.
package net.minecraft.world.entity.player

import net.minecraft.world.InteractionHand
import net.minecraft.world.entity.*
import net.minecraft.world.item.ItemStack

class Player(type: EntityType<Player>, level: Level) : LivingEntity(type, level) {
	lateinit var mainHandItem: ItemStack
	/**
	 * Ignores hand and returns the main-hand stack.
	 */
	fun getItemInHand(hand: InteractionHand) = mainHandItem
}
