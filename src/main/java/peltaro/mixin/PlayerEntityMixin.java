/*
 * Adds state and behaviour to class_1657: a straight-punch flag, a blocking flag with its start
 * tick, and a held entity with its UUID, the flags exposed through PlayerHaymakerDuck accessors.
 * Most hooks act only when the chest-slot stack matches HAYMAKER_HAND_WRAPS_ITEM and the world's
 * field_9236 flag is false. The interact hook stores the held entity, the per-tick hook pins it
 * above the player, and the attack hook throws it and clears both fields. With nothing held, the
 * attack hook picks one of four outcomes from method_5715, the punch flag and the height gap, then
 * cancels the original call.
 */
package peltaro.mixin;

import peltaro.HaymakerHandWraps;
import peltaro.duck.PlayerHaymakerDuck;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PlayerHaymakerDuck {

    /**
     * Set through the duck setter; the attack hook reads it and resets it to false after one
     * boosted hit.
     */
    @Unique
    private boolean haymaker$straightPunchActive = false;

    /**
     * Only stored and reported here; switching it on also stamps the start tick.
     */
    @Unique
    private boolean haymaker$blockingActive = false;

    /**
     * The world's method_8510 value from the last time blocking was switched on; it is not reset
     * when blocking turns off.
     */
    @Unique
    private long haymaker$blockStartTick = 0;

    /**
     * Live reference to the held entity; null means nothing is held or the reference must be found
     * again from the UUID.
     */
    @Unique
    private class_1297 haymaker$grabbedEntity = null;

    /**
     * Both grab fields are cleared together on release and on throw.
     */
    @Unique
    private UUID haymaker$grabbedEntityUUID = null; // Used to look the grabbed entity up again when no live reference is held

    @Override
    public void haymaker$setStraightPunchActive(boolean active) {
        this.haymaker$straightPunchActive = active;
    }

    @Override
    public boolean haymaker$isStraightPunchActive() {
        return haymaker$straightPunchActive;
    }

    @Override
    public void haymaker$setBlockingActive(boolean active) {
        this.haymaker$blockingActive = active;
        // Only enabling stamps the tick, so disabling keeps the previous start tick.
        if (active) {
            // The cast through Object is needed because the mixin class does not extend
            // class_1657, though at runtime this is the target instance.
            class_1657 player = (class_1657) (Object) this;
            this.haymaker$blockStartTick = player.method_37908().method_8510();
        }
    }

    @Override
    public boolean haymaker$isBlockingActive() {
        return haymaker$blockingActive;
    }

    @Override
    public long haymaker$getBlockStartTick() {
        return haymaker$blockStartTick;
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void haymaker$onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1937 world = player.method_37908();
        // Read once per tick and reused for both the effect check and the release check.
        class_1799 chest = player.method_6118(class_1304.field_6174);

        // Apply effects if wearing wraps
        if (!world.field_9236 && chest.method_31574(HaymakerHandWraps.HAYMAKER_HAND_WRAPS_ITEM)) {
            // Reapplied on each qualifying tick, so it stops being renewed once the wraps come
            // off.
            player.method_6092(new class_1293(class_1294.field_5917, 2, 1, false, false, false));
        }

        // Update grabbed entity position on the server - sticky grab
        if (!world.field_9236 && haymaker$grabbedEntity != null) {
            // Release if entity dead or wraps removed
            if (!haymaker$grabbedEntity.method_5805() || !chest.method_31574(HaymakerHandWraps.HAYMAKER_HAND_WRAPS_ITEM)) {
                // Clearing the UUID as well keeps the restore block below from picking the entity
                // up again.
                haymaker$grabbedEntity = null;
                haymaker$grabbedEntityUUID = null;
            } else {
                // Keep entity above the player (sticky)
                class_243 playerPos = player.method_19538();
                // For a player at y 64 the entity is placed at y 66.5, with the same x and z.
                haymaker$grabbedEntity.method_5814(playerPos.field_1352, playerPos.field_1351 + 2.5, playerPos.field_1350);
                // Velocity is zeroed and field_6037 set on every tick, so the forced position is
                // reapplied each time.
                haymaker$grabbedEntity.method_18799(class_243.field_1353);
                haymaker$grabbedEntity.field_6037 = true;
            }
        }

        // Restore grab (no live ref) via stored UUID
        if (!world.field_9236 && haymaker$grabbedEntity == null && haymaker$grabbedEntityUUID != null && world instanceof class_3218 serverWorld) {
            // Runs only when a UUID is stored without a reference; the lookup needs a class_3218,
            // hence the pattern match above.
            class_1297 entity = serverWorld.method_66347(haymaker$grabbedEntityUUID);
            if (entity != null && entity.method_5805()) {
                haymaker$grabbedEntity = entity;
            } else {
                // A missing or dead entity drops the UUID, so the lookup is not repeated on later
                // ticks.
                haymaker$grabbedEntityUUID = null;
            }
        }
    }

    /**
     * Every path that acts here ends with ci.cancel(), so the original method_7324 body is
     * skipped; targets that are not class_1309 fall through to it.
     */
    @Inject(method = "method_7324", at = @At("HEAD"), cancellable = true)
    private void haymaker$onAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 chest = player.method_6118(class_1304.field_6174);

        // Without the wraps the call continues unchanged.
        if (!chest.method_31574(HaymakerHandWraps.HAYMAKER_HAND_WRAPS_ITEM)) return;

        class_1937 world = player.method_37908();
        // The same happens when field_9236 is true.
        if (world.field_9236) return;

        // Check throw
        if (haymaker$grabbedEntity != null) {
            // A held entity turns any attack into a throw, whatever the target: its velocity
            // becomes the method_5828 vector doubled, e.g. (1, 0, 0) gives (2, 0, 0).
            class_243 lookVec = player.method_5828(1.0f);
            haymaker$grabbedEntity.method_18799(lookVec.method_1021(2.0));
            haymaker$grabbedEntity.field_6037 = true;

            // Slam damage
            if (haymaker$grabbedEntity instanceof class_1309 living && world instanceof class_3218 serverWorld) {
                // Flat 10 damage, applied only to a class_1309 in a class_3218 world.
                living.method_64397(serverWorld, world.method_48963().method_48802(player), 10.0f);
            }

            // The original attack is cancelled as well, so the clicked target takes no hit.
            haymaker$grabbedEntity = null;
            haymaker$grabbedEntityUUID = null; // Clear both
            ci.cancel();
            return;
        }

        // Non-class_1309 targets get the original attack untouched.
        if (!(target instanceof class_1309 livingTarget)) return;

        // The branches below are checked in order: method_5715, then the punch flag, then height,
        // and the first match wins.
        boolean isCrouching = player.method_5715();
        float damage = 10.0f;

        class_243 targetPos = livingTarget.method_19538();
        class_243 playerPos = player.method_19538();
        // Positive when the player stands higher than the target.
        double yDiff = playerPos.field_1351 - targetPos.field_1351;

        if (isCrouching) {
            damage = 10.0f;
            if (world instanceof class_3218 serverWorld) {
                livingTarget.method_64397(serverWorld, world.method_48963().method_48802(player), damage);
            }
            // Keeps the target's x and z velocity and sets its y velocity to 1.5.
            livingTarget.method_18800(livingTarget.method_18798().field_1352, 1.5, livingTarget.method_18798().field_1350);
            livingTarget.field_6037 = true;
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14999, class_3419.field_15248, 1.0f, 0.8f);
            ci.cancel(); // Do not double apply vanilla damage
            return;
        }

        if (haymaker$straightPunchActive) {
            damage = 20.0f;
            if (world instanceof class_3218 serverWorld) {
                livingTarget.method_64397(serverWorld, world.method_48963().method_48802(player), damage);
            }
            class_243 lookVec = player.method_5828(1.0f);
            // Replaces the target's velocity with the look vector scaled by 2.5.
            livingTarget.method_18799(lookVec.method_1021(2.5));
            livingTarget.field_6037 = true;
            // One-shot: the next boosted hit needs the flag set again through the setter.
            haymaker$straightPunchActive = false;
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14840, class_3419.field_15248, 1.0f, 0.6f);
            ci.cancel();
            return;
        }

        // With a method_17682 value of 1.8, the player must stand more than 1.08 above the target.
        if (yDiff > livingTarget.method_17682() * 0.6) {
            damage = 20.0f;
            if (world instanceof class_3218 serverWorld) {
                livingTarget.method_64397(serverWorld, world.method_48963().method_48802(player), damage);
            }
            livingTarget.method_6092(new class_1293(class_1294.field_5919, 200, 0));
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15016, class_3419.field_15248, 1.0f, 0.5f);
            ci.cancel();
            return;
        }

        // Reached only when the 0.6 test failed; with 1.8, any yDiff below 0.54, including
        // negative gaps, lands here.
        if (yDiff < livingTarget.method_17682() * 0.3) {
            damage = 6.0f;
            if (world instanceof class_3218 serverWorld) {
                livingTarget.method_64397(serverWorld, world.method_48963().method_48802(player), damage);
            }
            livingTarget.method_6092(new class_1293(class_1294.field_5909, 200, 2));
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15069, class_3419.field_15248, 1.0f, 0.8f);
            ci.cancel();
            return;
        }

        // Torso hit: normal damage, no ragdoll
        if (world instanceof class_3218 serverWorld) {
            // The band between the thresholds, 0.54 up to 1.08 for a value of 1.8, ends here with
            // 10 damage.
            livingTarget.method_64397(serverWorld, world.method_48963().method_48802(player), 10.0f);
        }
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14840, class_3419.field_15248, 0.7f, 1.0f);
        // Cancelled here too, so the original attack adds nothing for a class_1309 target while
        // the wraps are worn.
        ci.cancel();
    }

    /**
     * Acts only on a wrapped player in the method_5715 state targeting a class_1309; otherwise the
     * original method_7287 runs.
     */
    @Inject(method = "method_7287", at = @At("HEAD"), cancellable = true)
    private void haymaker$onInteract(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 chest = player.method_6118(class_1304.field_6174);

        if (!chest.method_31574(HaymakerHandWraps.HAYMAKER_HAND_WRAPS_ITEM)) return;
        if (player.method_37908().field_9236) return;

        if (player.method_5715() && entity instanceof class_1309 livingEntity) {
            // Overwrites any entity already held without releasing it, and stores the UUID for the
            // tick hook's lookup.
            haymaker$grabbedEntity = livingEntity;
            haymaker$grabbedEntityUUID = livingEntity.method_5667();
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15197, class_3419.field_15248, 1.0f, 0.8f);
            // Sets the result to class_1269.field_5812 and skips the original interaction.
            cir.setReturnValue(class_1269.field_5812);
            cir.cancel();
        }
    }
}
