// Minecraft stand-in.
package net.minecraft.client.renderer.entity

import net.minecraft.resources.Identifier

fun interface EntityRendererProvider {
	fun create(context: Context): ArrowRenderer<*, *>
	class Context
}

abstract class ArrowRenderer<T, S>(context: EntityRendererProvider.Context) {
	abstract fun createRenderState(): S
	abstract fun getTextureLocation(state: S): Identifier
	/**
	 * Minecraft has no draw; this loads the texture and throws if it is absent.
	 */
	fun draw() = getTextureLocation(createRenderState()).also { javax.imageio.ImageIO.read(javaClass.getResource("/assets/${it.namespace}/${it.path}")) }
}
