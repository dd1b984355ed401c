// Fabric API stand-in.
package net.fabricmc.fabric.api.client.rendering.v1

import net.minecraft.client.renderer.entity.EntityRendererProvider
import net.minecraft.world.entity.*

object EntityRendererRegistry {
	private val providers = HashMap<EntityType<*>, EntityRendererProvider>()
	fun register(type: EntityType<*>, provider: EntityRendererProvider) { providers[type] = provider }
	// Fabric's registry has no draw; this stub renders one entity.
	fun draw(entity: Entity) = providers.getValue(entity.type).create(EntityRendererProvider.Context()).draw()
}
