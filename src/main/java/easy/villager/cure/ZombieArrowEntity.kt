/*
 * An arrow that turns a struck villager into a zombie villager instead of damaging it, keeping its
 * profession data, xp, gossips and trades. Both constructors produce the zombie arrow type; the
 * shooter constructor also positions the arrow and sets its owner. The item class chooses which
 * constructor to use. A hit on anything other than a living villager on the server, or a
 * conversion that fails, is handled as an ordinary arrow hit.
 */
package easy.villager.cure

import net.minecraft.core.particles.ParticleTypes
import net.minecraft.server.level.ServerLevel
import net.minecraft.sounds.SoundEvents
import net.minecraft.sounds.SoundSource
import net.minecraft.world.entity.ConversionParams
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.npc.villager.Villager
import net.minecraft.world.entity.projectile.arrow.Arrow
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.phys.EntityHitResult

class ZombieArrowEntity : Arrow {
	constructor(type: EntityType<out ZombieArrowEntity>, level: Level) : super(type, level)

	constructor(level: Level, shooter: LivingEntity, pickupStack: ItemStack) :
		this(EasyVillagerCure.ZOMBIE_ARROW_ENTITY, level) {
		// Starts the arrow 0.1 below the shooter's eye height.
		setPos(shooter.x, shooter.eyeY - 0.1, shooter.z)
		setOwner(shooter)
		setPickupItemStack(pickupStack)
	}

	/**
	 * Public entry for setting the pickup stack, used by the item's dispenser path.
	 */
	fun initPickupStack(stack: ItemStack) = setPickupItemStack(stack)

	/**
	 * Used when no pickup stack has been set; it is a single fresh zombie arrow.
	 */
	override fun getDefaultPickupItem(): ItemStack = ItemStack(EasyVillagerCure.ZOMBIE_ARROW)

	// A living villager hit on the server becomes a zombie villager keeping its data, gossips, trades and xp
	override fun onHitEntity(result: EntityHitResult) {
		val level = level()
		val target = result.entity
		if (level !is ServerLevel || target !is Villager || !target.isAlive) {
			super.onHitEntity(result)
			return
		}

		// The snapshot is taken before convertTo replaces the villager; gossips and offers are
		// copied so the zombie gets its own instances.
		val data = target.villagerData
		val gossips = target.gossips.copy()
		val offers = target.offers.copy()
		val xp = target.villagerXp

		val zombie = target.convertTo(
			EntityTypes.ZOMBIE_VILLAGER,
			ConversionParams.single(target, true, true),
		) { z ->
			z.setVillagerDataFinalized(true)
			z.villagerData = data
			z.setGossips(gossips)
			z.setTradeOffers(offers)
			z.villagerXp = xp
			// Keeps the converted zombie villager from despawning.
			z.setPersistenceRequired()
		}

		// On success the arrow is discarded instead of running the normal hit, so it deals no
		// damage and cannot be picked up; a null result falls through to the ordinary hit.
		if (zombie != null) {
			level.playSound(
				null, zombie.x, zombie.y, zombie.z,
				SoundEvents.ZOMBIE_INFECT, SoundSource.NEUTRAL, 1f, 1f,
			)
			level.sendParticles(
				ParticleTypes.WITCH, zombie.x, zombie.y + 1.0, zombie.z,
				16, 0.4, 0.8, 0.4, 0.02,
			)
			level.sendParticles(
				ParticleTypes.CLOUD, zombie.x, zombie.y + 0.5, zombie.z,
				8, 0.3, 0.5, 0.3, 0.01,
			)
			discard()
			return
		}

		super.onHitEntity(result)
	}
}
