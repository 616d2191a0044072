// Stand-in for NeoForge: queued work runs at once.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent implements IModBusEvent {
    public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
}
