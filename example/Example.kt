// The host's part.
package example

import easy.villager.cure.EasyVillagerCure
import net.fabricmc.api.Loader
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.fabricmc.fabric.api.event.player.UseEntityCallback
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.entity.*
import net.minecraft.world.entity.npc.villager.Villager
import net.minecraft.world.item.*
import net.minecraft.world.phys.EntityHitResult

/**
 * Runs the mod's main and client entrypoints, then cures a zombie villager with an apple and
 * shoots the resulting villager with a zombie arrow, printing what each step left behind.
 */
fun main() {
	Loader.launch(client = true)
	val level = ServerLevel()
	val apples = ItemStack(Items.APPLE, 3)
	val player = EntityTypes.PLAYER.spawn(level).apply { mainHandItem = apples }
	val zombie = EntityTypes.ZOMBIE_VILLAGER.spawn(level).apply { villagerData = "farmer"; villagerXp = 15 }
	// Calls every registered use-entity listener in order; the first answer other than PASS is
	// returned, else PASS.
	val answer = UseEntityCallback.EVENT.invoker()(player, level, MAIN_HAND, zombie, null)
	// Conversion adds the new entity at the end of the level's list, so the newest entity is the
	// cured villager if the cure took place.
	val villager = level.entities.last() as Villager
	println("$answer: ${villager.villagerData}, xp ${villager.villagerXp}, gossips ${villager.gossips}, apples left ${apples.count}")
	val item = EasyVillagerCure.ZOMBIE_ARROW as ArrowItem
	// The arrow is created with no weapon, then hits the villager directly; the newest entity
	// afterwards shows what the hit produced.
	val arrow = item.createArrow(level, ItemStack(item), player, null).apply { onHitEntity(EntityHitResult(villager)) }
	println("Arrow hit: ${level.entities.last().javaClass.simpleName}, drawn with ${EntityRendererRegistry.draw(arrow)}")
}
