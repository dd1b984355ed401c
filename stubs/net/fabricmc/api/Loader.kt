// Fabric Loader and Kotlin adapter stand-in.
package net.fabricmc.api

interface ModInitializer { fun onInitialize() }

interface ClientModInitializer { fun onInitializeClient() }

object Loader {
	private val modJson = javaClass.getResource("/fabric.mod.json")!!.readText()
	private val started = HashSet<String>()
	fun launch(client: Boolean) {
		entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
		if (client) entrypoints("client").forEach { (it as ClientModInitializer).onInitializeClient() }
	}
	/**
	 * Unlike Fabric Loader, which parses the JSON fully, this only finds a one-line entrypoint
	 * array of "value" entries.
	 */
	private fun entrypoints(kind: String) = if (!started.add(kind)) emptySequence() else Regex("\"value\": \"(.+?)\"")
		.findAll(Regex("\"$kind\": \\[.*]").find(modJson)!!.value).map { Class.forName(it.groupValues[1]).getField("INSTANCE").get(null) }
}
