// Stand-in for NeoForge 21.1's ModContainer: the loader's handle on one loaded mod.
package net.neoforged.fml;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) { this.modId = modId; }

    public String getModId() { return modId; }
}
