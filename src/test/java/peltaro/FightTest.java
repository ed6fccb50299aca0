/*
 * Checks the wraps' fighting abilities by their effects on health, velocity, status effects and
 * played sounds. Each test gets a fresh world, player and mob from HostTest and calls wear() to
 * put the wraps in the chest slot. It then triggers an ability with attacks (method_7324),
 * interactions (method_7287), swings and world ticks (method_18765). Living entities start at 20
 * health and the plain player attack deals 1, so an expected 19 shows the vanilla path and any
 * other value shows the wraps' own damage.
 */
package peltaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class FightTest extends HostTest {
    @Test
    void hasteWhileWornLapsesAfter() {
        wear();
        world.method_18765();
        assertEquals(1, player.method_6112(class_1294.field_5917).method_5578());
        // After the chest slot is emptied, two ticks are given and Haste is then expected to be
        // gone.
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
        world.method_18765();
        world.method_18765();
        assertNull(player.method_6112(class_1294.field_5917));
    }

    @Test
    void uppercutLiftsAndKeepsHorizontal() {
        wear();
        // Sneaking plus an attack is the uppercut. The mob goes from 20 to 10 health, its y
        // velocity is set to 1.5, and its x of 0.3 and z of -0.2 are kept.
        player.method_5660(true);
        mob.method_18800(0.3, -0.1, -0.2);
        player.method_7324(mob);
        assertEquals(10, mob.method_6032());
        assertVec(0.3, 1.5, -0.2, mob.method_18798());
    }

    @Test
    void hitsByHeight() {
        wear();
        // The mob stands at y 0, so the player's height picks the hit. From 1.2 it kills outright
        // (20 to 0) and gives 200 ticks of Blindness. From 0 it deals 6 (20 to 14) with Slowness
        // amplifier 2. From 0.8 it deals 10 with no Slowness.
        player.method_5814(0, 1.2, 0);
        player.method_7324(mob);
        assertEquals(0, mob.method_6032());
        assertEquals(200, mob.method_6112(class_1294.field_5919).method_5584());

        // A new target for each height keeps each case's health and effects apart.
        class_1309 level = spawn(new class_1309(world));
        player.method_5814(0, 0, 0);
        player.method_7324(level);
        assertEquals(14, level.method_6032());
        assertEquals(2, level.method_6112(class_1294.field_5909).method_5578());

        class_1309 torso = spawn(new class_1309(world));
        player.method_5814(0, 0.8, 0);
        player.method_7324(torso);
        assertEquals(10, torso.method_6032());
        assertNull(torso.method_6112(class_1294.field_5909));
    }

    /**
     * Sets up one ground-pound attempt with the given sneak, pitch and mob z, then swings and
     * ticks twice. The far mob at (8, 0, 8) is about 11.3 blocks from the player at the origin, so
     * it lies beyond ten, while a mob at z 9 lies within it.
     */
    private class_1309 poundWith(boolean sneaking, float pitch, double mobZ) {
        wear();
        class_1309 far = spawn(new class_1309(world));
        far.method_5814(8, 0, 8);
        mob.method_5814(0, 0, mobZ);
        player.method_5660(sneaking);
        player.method_36457(pitch);
        // The swing hits no entity and so stands for punching the ground. The pound is expected by
        // the end of the two ticks that follow.
        player.method_6104(class_1268.field_5808);
        world.method_18765();
        world.method_18765();
        return far;
    }

    @Test
    void groundPoundLiftsMobsWithinTen() {
        class_1309 far = poundWith(true, 60, 9);
        assertEquals(1.5, mob.method_18798().field_1351);
        assertEquals(0, far.method_18798().field_1351);
        assertTrue(world.playedSounds.contains(class_3417.field_15152));
    }

    @Test
    void grabHoldsThenThrows() {
        wear();
        player.method_5660(true);
        // Sneak plus right-click on the mob grabs it and returns field_5812. The mob's velocity is
        // then set to nonzero values so the test can see the tick clear it.
        assertEquals(class_1269.field_5812, player.method_7287(mob, class_1268.field_5808));
        mob.method_18800(1, 1, 1);
        // After one tick the held mob sits 2.5 above the player, so its y is 4 + 2.5 = 6.5, and
        // its velocity is zeroed.
        player.method_5814(3, 4, 5);
        world.method_18765();
        assertVec(3, 6.5, 5, mob.method_19538());
        assertVec(0, 0, 0, mob.method_18798());
        // Attacking any entity while not sneaking throws the held mob, here with a non-living
        // target. At yaw 0 and pitch 0, method_5828 gives (0, 0, 1), so the throw is along z with
        // speed 2, and the mob takes 10 (20 to 10).
        player.method_5660(false);
        player.method_7324(spawn(new class_1297(world)));
        assertVec(0, 0, 2, mob.method_18798());
        assertEquals(10, mob.method_6032());
    }

    @Test
    void vanillaWithoutWrapsOrOnNonLivingTargets() {
        // Without the wraps, a tick gives no Haste, and a sneaking attack does only the plain 1
        // damage (20 to 19). Right-click also returns field_5811 instead of grabbing.
        world.method_18765();
        player.method_5660(true);
        player.method_7324(mob);
        assertEquals(19, mob.method_6032());
        assertNull(player.method_6112(class_1294.field_5917));
        assertEquals(class_1269.field_5811, player.method_7287(mob, class_1268.field_5808));

        // With the wraps on, attacking a non-living entity must leave its velocity at zero and
        // play no sound.
        wear();
        class_1297 thing = spawn(new class_1297(world));
        player.method_7324(thing);
        assertVec(0, 0, 0, thing.method_18798());
        assertTrue(world.playedSounds.isEmpty());
    }

    /**
     * Each row breaks one condition. Pitch is exactly 45 (not over), or there is no sneak, or the
     * mob is at z 30, which puts nothing within ten blocks. Either way nothing is lifted and no
     * sound plays.
     */
    @ParameterizedTest
    @CsvSource({"true, 45, 9", "false, 60, 9", "true, 60, 30"})
    void groundPoundNeedsSneakPitchOver45AndATargetInRange(boolean sneaking, float pitch, double mobZ) {
        class_1309 far = poundWith(sneaking, pitch, mobZ);
        assertEquals(0, mob.method_18798().field_1351);
        assertEquals(0, far.method_18798().field_1351);
        assertTrue(world.playedSounds.isEmpty());
    }

    @Test
    void grabReleasedWhenWrapsComeOff() {
        // Removing the wraps mid-grab must end the hold. If it were still held, the tick would
        // place the mob at (0, 2.5, 0) above the player. Instead it stays at the origin, and
        // wearing the wraps again does not bring the grab back.
        wear();
        player.method_5660(true);
        player.method_7287(mob, class_1268.field_5808);
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
        world.method_18765();
        assertVec(0, 0, 0, mob.method_19538());
        wear();
        world.method_18765();
        assertVec(0, 0, 0, mob.method_19538());
    }
}
