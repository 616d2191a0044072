// Stand-in for NeoForge 21.1's Event: the base of every event.
package net.neoforged.bus.api;

public abstract class Event {
}
