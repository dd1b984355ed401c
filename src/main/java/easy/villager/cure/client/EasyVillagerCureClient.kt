/*
 * Registers a client renderer for the zombie arrow entity that reuses the vanilla arrow drawing
 * but swaps in this mod's texture.
 */
package easy.villager.cure.client

import easy.villager.cure.EasyVillagerCure
import easy.villager.cure.ZombieArrowEntity
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.client.renderer.entity.ArrowRenderer
import net.minecraft.client.renderer.entity.EntityRendererProvider
import net.minecraft.client.renderer.entity.state.ArrowRenderState
import net.minecraft.resources.Identifier

object EasyVillagerCureClient : ClientModInitializer {
    /**
     * Namespaced by the mod ID, so the texture resolves from this mod's assets.
     */
    private val TEXTURE: Identifier = Identifier.fromNamespaceAndPath(
        EasyVillagerCure.MOD_ID,
        "textures/entity/projectiles/zombiearrow.png",
    )

    override fun onInitializeClient() {
        // The lambda is a factory the game calls later to build the renderer.
        EntityRendererRegistry.register(EasyVillagerCure.ZOMBIE_ARROW_ENTITY) { context ->
            ZombieArrowRenderer(context)
        }
    }

    private class ZombieArrowRenderer(
        context: EntityRendererProvider.Context,
    ) : ArrowRenderer<ZombieArrowEntity, ArrowRenderState>(context) {
        /**
         * Only the texture is overridden, so the stock arrow render state suffices.
         */
        override fun createRenderState() = ArrowRenderState()

        override fun getTextureLocation(state: ArrowRenderState) = TEXTURE
    }
}
