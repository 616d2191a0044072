// Stand-in for NeoForge 21.1's Dist: client or dedicated server.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
