// Stand-in for NeoForge 21.1's IModBusEvent: marks the events that only a mod bus carries.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
