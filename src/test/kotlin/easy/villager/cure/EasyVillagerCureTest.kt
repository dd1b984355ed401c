/*
 * Tests the mod against the stub game: zombie-arrow registration, infection of a villager by that
 * arrow, curing the zombie with an apple, firing from a bow and a dispenser, and client drawing.
 * Each instance builds a server level with a player, a farmer villager holding gossip and one
 * trade, and a zombie arrow fired from a bow stack. The infect helper hits that villager and
 * returns the newest entity as the zombie. The use helper puts a stack in the player's main hand
 * and fires the use-entity event, so tests can chain infection and cure.
 */
package easy.villager.cure

import net.fabricmc.api.Loader
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.fabricmc.fabric.api.event.player.UseEntityCallback
import net.minecraft.core.*
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.entity.*
import net.minecraft.world.entity.monster.zombie.ZombieVillager
import net.minecraft.world.entity.npc.villager.Villager
import net.minecraft.world.item.*
import net.minecraft.world.phys.EntityHitResult
import org.junit.Assert.assertEquals
import org.junit.Test

class EasyVillagerCureTest {
	/**
	 * JUnit makes a new instance per test, but the loader runs each entrypoint kind only on its
	 * first call, so later launches do nothing.
	 */
	init { Loader.launch(client = true) }
	val level = ServerLevel()
	val player = EntityTypes.PLAYER.spawn(level)
	val item = EasyVillagerCure.ZOMBIE_ARROW as ArrowItem
	val bow = ItemStack(Item())
	val arrow = item.createArrow(level, ItemStack(item, 5), player, bow)
	/**
	 * Farmer data, 7 xp, a gossip of 3 for the player and one trade are the values the infection
	 * and cure tests expect to carry over.
	 */
	val villager = EntityTypes.VILLAGER.spawn(level).apply { villagerData = "farmer"; villagerXp = 7; gossips[player.uuid] = 3; offers += "trade" }
	val apples = ItemStack(Items.APPLE, 3)
	fun infect() = arrow.onHitEntity(EntityHitResult(villager)).let { level.entities.last() as ZombieVillager }
	fun use(entity: Entity, stack: ItemStack = apples) = UseEntityCallback.EVENT.invoker()(player.apply { mainHandItem = stack }, entity.level(), MAIN_HAND, entity, null)

	@Test fun startRegistersZombieArrowAfterSpectralArrow() {
		val tab = CreativeModeTabEvents.Output(mutableListOf(Items.SPECTRAL_ARROW, Items.APPLE))
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).invoker()(tab)
		val id = EasyVillagerCure.id("zombiearrow")
		// Item and entity type share one id, and the item is expected right after the spectral
		// arrow, ahead of the apple.
		assertEquals(listOf(item, EasyVillagerCure.ZOMBIE_ARROW_ENTITY, listOf(Items.SPECTRAL_ARROW, item, Items.APPLE)), listOf(BuiltInRegistries.ITEM[id], BuiltInRegistries.ENTITY_TYPE[id], tab.items))
	}

	@Test fun appleCuresZombieVillager() {
		val zombie = infect()
		// A zombie in a plain client Level, the zombie with an arrow in hand, and the zombie with
		// apples are expected to answer SUCCESS, PASS and SUCCESS_SERVER.
		val answers = listOf(use(EntityTypes.ZOMBIE_VILLAGER.spawn(Level())), use(zombie, ItemStack(item)), use(zombie))
		val cured = level.entities.last() as Villager
		// Clearing the zombie's offers after the cure shows the villager got its own copy, since
		// cured.offers must still equal the original trade.
		zombie.evcGetTradeOffers()!!.clear()
		// Gossip 23 is the carried 3 plus 20 from the stub's reputation event, while the zombie
		// keeps 3; apples drop from 3 to 2.
		assertEquals(listOf("[SUCCESS, PASS, SUCCESS_SERVER]", "farmer", 7, villager.offers, 23, 3, 2, "[ZOMBIE_INFECT, WITCH, CLOUD, ZOMBIE_VILLAGER_CONVERTED, PLAYER_LEVELUP, HAPPY_VILLAGER]"), listOf("$answers",
			cured.villagerData, cured.villagerXp, cured.offers, cured.gossips[player.uuid], zombie.evcGetGossips()!![player.uuid], apples.count, "${level.played}"))
	}

	@Test fun zombieArrowsFromBowAndDispenser() {
		val dispensed = item.asProjectile(level, Position(4.0, 5.0, 6.0), ItemStack(item, 5), Direction.UP)
		// Arrow height is 0 + 1.62 - 0.1 = 1.52 and the pickup is one arrow from the stack of 5;
		// the dispensed arrow has no owner and may be picked up.
		assertEquals(listOf(player, bow, player.eyeY - 0.1, 1, null, 4.0, 6.0, "ALLOWED", 1), listOf(arrow.getOwner(), arrow.weaponItem, arrow.y, arrow.getPickupItem().count,
			dispensed.getOwner(), dispensed.x, dispensed.z, dispensed.pickup.name, dispensed.getPickupItem().count))
	}

	@Test fun zombieArrowInfectsVillagerOnly() {
		val zombie = infect()
		item.createArrow(level, ItemStack(item), player, null).onHitEntity(EntityHitResult(zombie))
		// Clearing the original villager's gossip and trades after infection shows the zombie
		// holds its own copies.
		villager.gossips.clear()
		villager.offers.clear()
		// The infecting hit leaves the villager at 20 health, while the zombie takes the stub's
		// plain 2-point arrow hit and drops to 18.
		assertEquals(listOf(true, true, "farmer", 7, mapOf(player.uuid to 3), listOf("trade"), 20f, 18f), listOf(arrow.isRemoved, zombie.isPersistenceRequired,
			zombie.villagerData, zombie.villagerXp, zombie.evcGetGossips(), zombie.evcGetTradeOffers(), villager.health, zombie.health))
	}

	/**
	 * draw also loads the image at that path from resources, so the texture file must exist.
	 */
	@Test fun clientDrawsZombieArrowWithItsTexture() =
		assertEquals(EasyVillagerCure.id("textures/entity/projectiles/zombiearrow.png"), EntityRendererRegistry.draw(arrow))
}
