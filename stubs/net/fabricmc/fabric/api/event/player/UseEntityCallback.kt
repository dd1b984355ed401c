// Fabric API stand-in.
package net.fabricmc.fabric.api.event.player

import net.minecraft.world.*
import net.minecraft.world.entity.*
import net.minecraft.world.entity.player.Player
import net.minecraft.world.phys.EntityHitResult

class Event<T>(private val combine: (List<T>) -> T) {
	private val listeners = ArrayList<T>()
	fun register(listener: T) = listeners.add(listener)
	fun invoker() = combine(listeners)
}

object UseEntityCallback {
	val EVENT = Event<(Player, Level, InteractionHand, Entity, EntityHitResult?) -> InteractionResult> { listeners ->
		{ p, l, h, e, r -> listeners.asSequence().map { it(p, l, h, e, r) }.firstOrNull { it != InteractionResult.PASS } ?: InteractionResult.PASS }
	}
}
