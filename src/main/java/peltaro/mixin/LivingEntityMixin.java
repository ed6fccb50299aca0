package peltaro.mixin;

import peltaro.HaymakerHandWraps;
import peltaro.duck.PlayerHaymakerDuck;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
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

/**
 * Both hooks act only on class_1657 instances on the server that wear the wraps item.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Swing value from the previous tick, kept per entity so the start of a swing can be told from
     * a swing in progress.
     */
    @Unique
    private float haymaker$lastHandSwingProgress = 0;

    /**
     * Set while the guard deals damage itself (a parry's reflected hit, a blocked hit's reduced
     * amount). That damage takes the normal path, so two parrying players do not reflect one hit
     * back and forth without end.
     */
    @Unique
    private static boolean haymaker$guardDealing = false;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void haymaker$detectGroundPunch(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;

        if (!(self instanceof class_1657 player)) {
            return;
        }

        class_1937 world = player.method_37908();
        if (world.field_9236) {
            return;
        }

        // Check if player is wearing the hand wraps
        class_1799 chest = player.method_6118(class_1304.field_6174);
        if (!chest.method_31574(HaymakerHandWraps.HAYMAKER_HAND_WRAPS_ITEM)) {
            return;
        }

        // Check if player is swinging their arm (attacking) - detect the start of a swing
        boolean isSwinging = player.field_6251 > 0 && haymaker$lastHandSwingProgress == 0;
        // Stored before the sneak check, so a swing started without sneaking does not fire if
        // sneaking begins mid-swing.
        haymaker$lastHandSwingProgress = player.field_6251;

        if (isSwinging && player.method_5715()) {
            // Check if player is looking down - ground pound ability
            float pitch = player.method_36455();
            // Strict comparison: a pitch of exactly 45 does not trigger.
            if (pitch > 45) {
                // Ground pound! (Shockwave) - vertical force only
                // Affect living entities within the radius
                class_238 aoeBox = class_238.method_30048(player.method_19538(), 20.0, 20.0, 20.0);
                // The box only pre-filters. The method_5858 test against 100.0 narrows the set
                // further, and the player itself is excluded.
                List<class_1297> entities = world.method_8333(player, aoeBox,
                        entity -> entity instanceof class_1309 &&
                                entity.method_5858(player) <= 100.0);

                // The sound plays only when at least one entity was affected.
                if (!entities.isEmpty()) {
                    // Apply vertical force to entities (lift them up)
                    for (class_1297 entity : entities) {
                        class_243 velocity = entity.method_18798();
                        // Horizontal velocity is kept and the vertical part is replaced with 1.5,
                        // not added to it.
                        entity.method_18800(velocity.field_1352, 1.5, velocity.field_1350);
                        entity.field_6037 = true;
                    }

                    // Play ground pound sound effect
                    world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_15152, class_3419.field_15248, 1.0f, 0.5f);
                }
            }
        }
    }

    /**
     * Guard (blocking) combat mechanic:
     *
     * - If player has Haymaker Hand Wraps equipped, has blocking active,
     *   and takes a hit while blocking:
     *     - If within start window -> perfect parry: cancel damage and counter-knockback.
     *     - Otherwise -> only 35% of incoming damage is taken.
     */
    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void haymaker$guardParry(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;

        if (haymaker$guardDealing || !(self instanceof class_1657 player)) {
            return;
        }

        class_1799 chest = player.method_6118(class_1304.field_6174);
        if (!chest.method_31574(HaymakerHandWraps.HAYMAKER_HAND_WRAPS_ITEM)) {
            return;
        }

        if (player.method_37908().field_9236) {
            return;
        }

        // This cast assumes the duck mixin is applied to every class_1657; without it this throws
        // ClassCastException.
        PlayerHaymakerDuck duck = (PlayerHaymakerDuck) player;

        // No block active -> normal damage
        if (!duck.haymaker$isBlockingActive()) {
            return;
        }

        long currentTick = player.method_37908().method_8510();
        long blockStart = duck.haymaker$getBlockStartTick();
        // At 20 ticks per second, the 10-tick window below is half a second.
        long ticksSinceBlock = currentTick - blockStart;

        // PERFECT PARRY WINDOW (first ~0.5 seconds)
        if (ticksSinceBlock <= 10L) {
            class_1297 attacker = source.method_5529();
            // A parry needs a living attacker; any other source falls through to the 35% path
            // below.
            if (attacker instanceof class_1309 livingAttacker) {
                // Reflect the full incoming hit to the attacker
                haymaker$guardDealing = true;
                livingAttacker.method_64397(
                        world,
                        player.method_37908().method_48963().method_48802(player),
                        amount
                );
                haymaker$guardDealing = false;

                // Small horizontal knockback away from player
                class_243 dir = attacker.method_19538().method_1020(player.method_19538());
                class_243 horiz = new class_243(dir.field_1352, 0, dir.field_1350);
                // Skips the push when the horizontal offset is near zero, so a near-zero vector is
                // never normalized.
                if (horiz.method_1027() > 1.0e-4) {
                    // Adds a horizontal push of length 0.7 to the attacker's current velocity.
                    horiz = horiz.method_1029().method_1021(0.7);
                    attacker.method_18799(attacker.method_18798().method_1019(horiz));
                    attacker.field_6037 = true;
                }

                // Play parry sound
                player.method_37908().method_60511(
                        null,
                        player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15150,
                        class_3419.field_15248,
                        1.0F,
                        1.2F
                );

                // Cancel incoming damage
                cir.setReturnValue(false);
                return;
            }
            // If attacker isn't a living entity (environment, etc.), fall through to standard block hit
        }

        // NORMAL BLOCK: 65% damage reduction (35% taken)
        float reducedAmount = amount * 0.35F;
        // Example: 10 incoming gives 3.5 taken, so 20 health becomes 16.5.
        float health = player.method_6032();

        // The reduced amount goes through this method again, so its own checks, hurt cooldown and
        // death handling apply; setReturnValue then ends the original call.
        float finalHealth = health - reducedAmount;
        class_1297 attacker = source.method_5529();

        // A lethal reduced hit kills through the normal damage handling (death, drops, totems).
        if (finalHealth <= 0.0F) {
            haymaker$guardDealing = true;
            boolean hurt = player.method_64397(world, source, reducedAmount);
            haymaker$guardDealing = false;

            // Still apply knockback to attacker
            if (attacker instanceof class_1309) {
                class_243 dir = attacker.method_19538().method_1020(player.method_19538());
                class_243 horiz = new class_243(dir.field_1352, 0, dir.field_1350);
                if (horiz.method_1027() > 1.0e-4) {
                    horiz = horiz.method_1029().method_1021(0.7);
                    attacker.method_18799(attacker.method_18798().method_1019(horiz));
                    attacker.field_6037 = true;
                }
            }

            // Return whether the reduced hit registered
            cir.setReturnValue(hurt);
            return;
        }

        // Safe to apply: the reduced hit goes through the normal damage handling
        haymaker$guardDealing = true;
        boolean hurt = player.method_64397(world, source, reducedAmount);
        haymaker$guardDealing = false;

        // Apply small knockback to attacker
        if (attacker instanceof class_1309) {
            class_243 dir = attacker.method_19538().method_1020(player.method_19538());
            class_243 horiz = new class_243(dir.field_1352, 0, dir.field_1350);
            if (horiz.method_1027() > 1.0e-4) {
                horiz = horiz.method_1029().method_1021(0.7);
                attacker.method_18799(attacker.method_18798().method_1019(horiz));
                attacker.field_6037 = true;
            }
        }

        // Small block sound
        player.method_37908().method_60511(
                null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15150,
                class_3419.field_15248,
                0.6F,
                1.0F
        );

        // Return whether the reduced hit registered
        cir.setReturnValue(hurt);
    }
}
