// Minecraft stand-in.
package net.minecraft.server.level

import net.minecraft.core.particles.ParticleTypes
import net.minecraft.sounds.*
import net.minecraft.world.entity.*
import net.minecraft.world.entity.ai.village.ReputationEventType
import net.minecraft.world.entity.npc.villager.Villager

class ServerLevel : Level() {
	/**
	 * Sounds and particles are only recorded here, not sent to players.
	 */
	val played = ArrayList<Enum<*>>()
	fun playSound(player: Entity?, x: Double, y: Double, z: Double, sound: SoundEvents, source: SoundSource, volume: Float, pitch: Float) = played.add(sound)
	fun sendParticles(type: ParticleTypes, x: Double, y: Double, z: Double, count: Int, dx: Double, dy: Double, dz: Double, speed: Double) = played.add(type)
	fun onReputationEvent(type: ReputationEventType, cause: Entity, villager: Villager) = villager.gossips.merge(cause.uuid, 20, Int::plus)
}
