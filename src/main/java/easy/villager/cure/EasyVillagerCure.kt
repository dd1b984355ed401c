/*
 * Registers a zombie arrow item and entity, and an apple interaction that cures zombie villagers
 * instantly. The fields are built when the object loads, and onInitialize then registers them and
 * lists the arrow after spectral arrows in the combat tab. The use-entity callback passes
 * server-side apple uses to cure. That method converts the zombie into a villager that keeps its
 * profession data, xp, gossips and trades, then plays sound and particle effects. The arrow
 * classes use the item and entity types defined here to do the reverse conversion.
 */
package easy.villager.cure

import easy.villager.cure.mixin.ZombieVillagerAccessor
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.fabricmc.fabric.api.event.player.UseEntityCallback
import net.minecraft.core.Registry
import net.minecraft.core.particles.ParticleTypes
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.server.level.ServerLevel
import net.minecraft.sounds.SoundEvents
import net.minecraft.sounds.SoundSource
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.ConversionParams
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.MobCategory
import net.minecraft.world.entity.ai.village.ReputationEventType
import net.minecraft.world.entity.monster.zombie.ZombieVillager
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.CreativeModeTabs
import net.minecraft.world.item.Item
import net.minecraft.world.item.Items
import org.slf4j.LoggerFactory

object EasyVillagerCure : ModInitializer {
	const val MOD_ID = "easy-villager-cure"

	private val LOGGER = LoggerFactory.getLogger(MOD_ID)

	/**
	 * Half-block hitbox; the entity has a client tracking range of 4 and is sent position updates
	 * every 20 ticks.
	 */
	val ZOMBIE_ARROW_ENTITY: EntityType<ZombieArrowEntity> = EntityType.Builder
		.of(::ZombieArrowEntity, MobCategory.MISC)
		.sized(0.5f, 0.5f)
		.eyeHeight(0.13f)
		.clientTrackingRange(4)
		.updateInterval(20)
		.build(ResourceKey.create(Registries.ENTITY_TYPE, id("zombiearrow")))

	/**
	 * The item and the entity use the same zombiearrow path, but they live in separate registries,
	 * so the two keys do not collide.
	 */
	val ZOMBIE_ARROW: Item = ZombieArrowItem(
		Item.Properties().setId(ResourceKey.create(Registries.ITEM, id("zombiearrow"))),
	)

	override fun onInitialize() {
		Registry.register(BuiltInRegistries.ENTITY_TYPE, id("zombiearrow"), ZOMBIE_ARROW_ENTITY)
		Registry.register(BuiltInRegistries.ITEM, id("zombiearrow"), ZOMBIE_ARROW)

		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register { output ->
			output.insertAfter(Items.SPECTRAL_ARROW, ZOMBIE_ARROW)
		}

		// Using an apple on a living zombie villager cures it on the spot
		UseEntityCallback.EVENT.register { player, level, hand, entity, _ ->
			val stack = player.getItemInHand(hand)
			// Only a living zombie villager with an apple in the used hand qualifies; anything
			// else passes, so other handlers and vanilla behaviour still run.
			if (entity is ZombieVillager && entity.isAlive && stack.`is`(Items.APPLE)) {
				// The client only reports success, so the hand swings; the cure and the item
				// consumption happen on the server.
				if (level is ServerLevel) {
					// An apple is used up only when the conversion succeeds; on failure the stack
					// is untouched and the interaction passes.
					if (cure(level, player, entity)) {
						stack.consume(1, player)
						InteractionResult.SUCCESS_SERVER
					} else {
						InteractionResult.PASS
					}
				} else {
					InteractionResult.SUCCESS
				}
			} else {
				InteractionResult.PASS
			}
		}

		LOGGER.info("Easy Villager Cure initialized")
	}

	/**
	 * Reads the zombie's state before converting, because the new villager is built from these
	 * values. Returns false when convertTo yields null, so the caller keeps the apple.
	 */
	private fun cure(level: ServerLevel, player: Player, zombie: ZombieVillager): Boolean {
		val data = zombie.villagerData
		val xp = zombie.villagerXp
		val gossips = (zombie as ZombieVillagerAccessor).evcGetGossips()
		val offers = zombie.evcGetTradeOffers()

		val villager = zombie.convertTo(
			EntityTypes.VILLAGER,
			ConversionParams.single(zombie, false, false),
		) { v ->
			v.setVillagerDataFinalized(true)
			// The finalized flag set just above stops spawn finalization from replacing the
			// restored data.
			v.villagerData = data
			// Gossips and offers may be absent on the zombie; when present, fresh copies are set
			// on the villager.
			if (gossips != null) v.gossips = gossips.copy()
			if (offers != null) v.offers = offers.copy()
			v.villagerXp = xp
			// The brain is rebuilt after the data and xp are restored, so its activities follow
			// the restored profession.
			v.refreshBrain(level)
			// Records the cure against this player, which grants the reputation gain that a normal
			// cure gives.
			level.onReputationEvent(ReputationEventType.ZOMBIE_VILLAGER_CURED, player, v)
		} ?: return false

		// Effects play only after a successful conversion, at the villager's position.
		level.playSound(
			null, villager.x, villager.y, villager.z,
			SoundEvents.ZOMBIE_VILLAGER_CONVERTED, SoundSource.NEUTRAL, 1f, 1f,
		)
		level.playSound(
			null, villager.x, villager.y, villager.z,
			SoundEvents.PLAYER_LEVELUP, SoundSource.NEUTRAL, 0.5f, 1.4f,
		)
		// Sends 14 happy-villager particles one block above the feet, spread 0.4, 0.7 and 0.4 with
		// zero speed.
		level.sendParticles(
			ParticleTypes.HAPPY_VILLAGER,
			villager.x, villager.y + 1.0, villager.z,
			14, 0.4, 0.7, 0.4, 0.0,
		)
		return true
	}

	/**
	 * Puts every path under MOD_ID; for example, id("zombiearrow") gives
	 * easy-villager-cure:zombiearrow.
	 */
	fun id(path: String): Identifier = Identifier.fromNamespaceAndPath(MOD_ID, path)
}
