// Stand-in for NeoForge: fired once a registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.neoforged.fml.event.IModBusEvent;

public record RegisterEvent(Registry<?> getRegistry) implements IModBusEvent {}
