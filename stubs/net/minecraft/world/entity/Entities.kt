// Minecraft stand-in.
package net.minecraft.world.entity

import net.minecraft.resources.ResourceKey
import net.minecraft.world.entity.monster.zombie.ZombieVillager
import net.minecraft.world.entity.npc.villager.Villager
import net.minecraft.world.entity.player.Player

open class Level {
	val entities = ArrayList<Entity>()
	fun addFreshEntity(entity: Entity) = entities.add(entity)
}

abstract class Entity(val type: EntityType<*>, private val level: Level) {
	val uuid = java.util.UUID.randomUUID()!!
	var x = 0.0
	var y = 0.0
	var z = 0.0
	val eyeY get() = y + type.eyeHeight
	var isRemoved = false
	fun level() = level
	fun setPos(x: Double, y: Double, z: Double) { this.x = x; this.y = y; this.z = z }
	fun discard() { isRemoved = true; level.entities.remove(this) }
}

abstract class LivingEntity(type: EntityType<*>, level: Level) : Entity(type, level) {
	var health = 20f
	val isAlive get() = !isRemoved && health > 0
	var isPersistenceRequired = false
		private set
	fun setPersistenceRequired() { isPersistenceRequired = true }
	fun <T : LivingEntity> convertTo(type: EntityType<T>, params: ConversionParams, afterConversion: (T) -> Unit): T? =
		if (isRemoved) null else type.create(level()).also { it.setPos(x, y, z); afterConversion(it); level().addFreshEntity(it); discard() }
}

object ConversionParams { fun single(mob: LivingEntity, keepEquipment: Boolean, preserveCanPickUpLoot: Boolean) = this }

enum class MobCategory { MISC }

class EntityType<T : Entity>(private val factory: (EntityType<T>, Level) -> T, val eyeHeight: Float = 0f) {
	fun create(level: Level) = factory(this, level)
	fun spawn(level: Level) = create(level).also { level.addFreshEntity(it) }
	class Builder<T : Entity>(private val factory: (EntityType<T>, Level) -> T) {
		/**
		 * These builder settings are ignored and build gives eye height 0, unlike Minecraft, which
		 * keeps them.
		 */
		fun sized(width: Float, height: Float) = this
		fun eyeHeight(height: Float) = this
		fun clientTrackingRange(range: Int) = this
		fun updateInterval(interval: Int) = this
		fun build(key: ResourceKey) = EntityType(factory)
		companion object { fun <T : Entity> of(factory: (EntityType<T>, Level) -> T, category: MobCategory) = Builder(factory) }
	}
}

object EntityTypes {
	val PLAYER = EntityType(::Player, 1.62f)
	val VILLAGER = EntityType(::Villager)
	val ZOMBIE_VILLAGER = EntityType(::ZombieVillager)
}
