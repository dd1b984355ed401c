// Fabric API stand-in.
package net.fabricmc.fabric.api.creativetab.v1

import net.fabricmc.fabric.api.event.player.Event
import net.minecraft.world.item.*

object CreativeModeTabEvents {
	private val events = HashMap<CreativeModeTabs, Event<(Output) -> Unit>>()
	fun modifyOutputEvent(tab: CreativeModeTabs) = events.getOrPut(tab) { Event { listeners -> { out -> listeners.forEach { it(out) } } } }
	class Output(val items: MutableList<Item>) {
		fun insertAfter(existing: Item, item: Item) = items.add(items.indexOf(existing) + 1, item)
	}
}
