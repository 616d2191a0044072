// Stand-in for NeoForge: queued work runs at once on the console's one thread.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent implements IModBusEvent {
    public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
}
