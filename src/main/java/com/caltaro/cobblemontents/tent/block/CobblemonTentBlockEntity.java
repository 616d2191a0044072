/*
 * Holds a tent's color and its door and window open flags, saves them to NBT, sends them to
 * clients, and drives two GeckoLib animation controllers from the flags. Each setter marks the
 * entity changed and, on the server, sends a block update whose data comes from getUpdateTag. That
 * lets the client's copy change, and the controllers see the new value on their next run. Each
 * controller compares the current flag with the value it last acted on, then picks either an idle
 * loop or a one-shot open/close followed by idle.
 */
package com.caltaro.cobblemontents.tent.block;

import com.caltaro.cobblemontents.block.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CobblemonTentBlockEntity extends BlockEntity implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Used when no TentColor has been stored; the value is an RGB int.
     */
    private int color = 0xDDDDDD;
    private boolean isOpen = false;
    private boolean windowOpen = false;

    // Track previous states
    private boolean wasOpen = false;
    private boolean wasWindowOpen = false;
    /**
     * Set to false only in the window controller, so the door controller's first-run branch
     * applies only until the window controller has run once.
     */
    private boolean isFirstTick = true;

    public CobblemonTentBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COBBLEMON_TENT_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Door
        controllers.add(new AnimationController<>(this, "door_controller", 0, state -> {
            // On the first run the current state is taken as-is with no transition, so a tent
            // loaded open shows the open idle loop instead of playing the opening animation.
            if (isFirstTick) {
                wasOpen = isOpen;
                if (isOpen) {
                    return state.setAndContinue(RawAnimation.begin().thenLoop("animation.model.idleopen"));
                } else {
                    return state.setAndContinue(RawAnimation.begin().thenLoop("animation.model.idleclosed"));
                }
            }

            if (isOpen != wasOpen) {
                wasOpen = isOpen;
                if (isOpen) {
                    return state.setAndContinue(RawAnimation.begin()
                            .thenPlay("animation.model.open")
                            .thenLoop("animation.model.idleopen"));
                } else {
                    return state.setAndContinue(RawAnimation.begin()
                            .thenPlay("animation.model.close")
                            .thenLoop("animation.model.idleclosed"));
                }
            }

            // Returning CONTINUE keeps whichever animation was set last.
            return PlayState.CONTINUE;
        }));

        // Window
        controllers.add(new AnimationController<>(this, "window_controller", 0, state -> {
            if (isFirstTick) {
                wasWindowOpen = windowOpen;
                isFirstTick = false;
                if (windowOpen) {
                    return state.setAndContinue(RawAnimation.begin().thenLoop("animation.model.windowopenidle"));
                } else {
                    return state.setAndContinue(RawAnimation.begin().thenLoop("animation.model.windowcloseidle"));
                }
            }

            if (windowOpen != wasWindowOpen) {
                wasWindowOpen = windowOpen;
                if (windowOpen) {
                    return state.setAndContinue(RawAnimation.begin()
                            .thenPlay("animation.model.windowopen")
                            .thenLoop("animation.model.windowopenidle"));
                } else {
                    return state.setAndContinue(RawAnimation.begin()
                            .thenPlay("animation.model.windowclose")
                            .thenLoop("animation.model.windowcloseidle"));
                }
            }

            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public int getColor() { return color; }

    public void setColor(int color) {
        this.color = color;
        this.setChanged();
        // Flag 2 sends the block entity's update data to clients; on the client, or with no level,
        // only the field changes.
        if (this.level != null && !this.level.isClientSide) {
            this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), 2);
        }
    }

    public boolean isOpen() { return isOpen; }

    public void setOpen(boolean open) {
        this.isOpen = open;
        this.setChanged();
        if (this.level != null && !this.level.isClientSide) {
            this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), 2);
        }
    }

    public boolean isWindowOpen() { return windowOpen; }

    public void setWindowOpen(boolean windowOpen) {
        this.windowOpen = windowOpen;
        this.setChanged();
        if (this.level != null && !this.level.isClientSide) {
            this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), 2);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        super.saveAdditional(tag, provider);
        // These keys match getUpdateTag and the TentColor key that the tent block reads from item
        // data on placement.
        tag.putInt("TentColor", color);
        tag.putBoolean("IsOpen", isOpen);
        tag.putBoolean("WindowOpen", windowOpen);
    }

    @Override
    public void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        super.loadAdditional(tag, provider);
        // A missing key keeps the current value, so a partial tag loads with the defaults for the
        // missing fields.
        if (tag.contains("TentColor")) this.color = tag.getInt("TentColor");
        if (tag.contains("IsOpen")) this.isOpen = tag.getBoolean("IsOpen");
        if (tag.contains("WindowOpen")) this.windowOpen = tag.getBoolean("WindowOpen");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider provider) {
        // Carries the same fields as the saved data, so clients loading the chunk get the current
        // color and door and window state.
        CompoundTag tag = super.getUpdateTag(provider);
        tag.putInt("TentColor", color);
        tag.putBoolean("IsOpen", isOpen);
        tag.putBoolean("WindowOpen", windowOpen);
        return tag;
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // create(this) builds the packet from getUpdateTag, and that packet is what
        // sendBlockUpdated delivers to clients.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
