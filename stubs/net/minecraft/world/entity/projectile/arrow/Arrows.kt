// Minecraft stand-in.
package net.minecraft.world.entity.projectile.arrow

import net.minecraft.world.entity.*
import net.minecraft.world.item.ItemStack
import net.minecraft.world.phys.EntityHitResult

abstract class AbstractArrow(type: EntityType<*>, level: Level) : Entity(type, level) {
	enum class Pickup { DISALLOWED, ALLOWED }
	var pickup = Pickup.DISALLOWED
	private var owner: Entity? = null
	private var pickupItemStack: ItemStack? = null
	var weaponItem: ItemStack? = null
	fun getOwner() = owner
	fun setOwner(owner: Entity?) { this.owner = owner }
	fun setPickupItemStack(stack: ItemStack) { pickupItemStack = stack }
	fun getPickupItem() = pickupItemStack ?: getDefaultPickupItem()
	protected abstract fun getDefaultPickupItem(): ItemStack
	/**
	 * Deals a fixed 2 health and discards the arrow; Minecraft scales damage with speed.
	 */
	open fun onHitEntity(result: EntityHitResult) {
		(result.entity as? LivingEntity)?.let { it.health -= 2f }
		discard()
	}
}

typealias Arrow = AbstractArrow
