// Minecraft stand-in.
package net.minecraft.world.item

import net.minecraft.core.*
import net.minecraft.resources.ResourceKey
import net.minecraft.world.entity.*
import net.minecraft.world.entity.projectile.arrow.AbstractArrow

open class Item(properties: Properties = Properties()) {
	class Properties { fun setId(key: ResourceKey) = this }
}

abstract class ArrowItem(properties: Properties) : Item(properties) {
	abstract fun createArrow(level: Level, ammo: ItemStack, shooter: LivingEntity, weapon: ItemStack?): AbstractArrow
	abstract fun asProjectile(level: Level, pos: Position, stack: ItemStack, direction: Direction): AbstractArrow
}

class ItemStack(val item: Item, var count: Int = 1) {
	fun `is`(item: Item) = this.item == item
	fun copyWithCount(count: Int) = ItemStack(item, count)
	/**
	 * Always subtracts; Minecraft skips this for players in creative mode.
	 */
	fun consume(amount: Int, entity: LivingEntity?) { count -= amount }
}

object Items {
	val APPLE = Item()
	val SPECTRAL_ARROW = Item()
}

enum class CreativeModeTabs { COMBAT }
