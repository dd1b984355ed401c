/*
 * Ammo item that bows, crossbows and dispensers fire as ZombieArrowEntity; each shot carries a
 * one-item copy of the ammo as its pickup stack.
 */
package easy.villager.cure

import net.minecraft.core.Direction
import net.minecraft.core.Position
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.projectile.Projectile
import net.minecraft.world.entity.projectile.arrow.AbstractArrow
import net.minecraft.world.item.ArrowItem
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level

class ZombieArrowItem(properties: Item.Properties) : ArrowItem(properties) {
	override fun createArrow(level: Level, ammo: ItemStack, shooter: LivingEntity, weapon: ItemStack?): AbstractArrow {
		// A one-item copy, so picking the arrow back up returns exactly one.
		val stack = ammo.copyWithCount(1)
		return ZombieArrowEntity(level, shooter, stack).apply { weaponItem = weapon }
	}

	override fun asProjectile(level: Level, pos: Position, stack: ItemStack, direction: Direction): Projectile {
		val arrow = ZombieArrowEntity(EasyVillagerCure.ZOMBIE_ARROW_ENTITY, level)
		arrow.setPos(pos.x(), pos.y(), pos.z())
		// This path has no shooter, so the pickup stack is set directly and the dispensed arrow is
		// marked collectible.
		arrow.initPickupStack(stack.copyWithCount(1))
		arrow.pickup = AbstractArrow.Pickup.ALLOWED
		return arrow
	}
}
