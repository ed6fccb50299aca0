/*
 * Drives the V and F key bindings through the client and checks the player state they change on
 * the server side. key() sets a key's pressed state and then runs one client tick (method_1574),
 * which the tests rely on to send the key's payload. The player is also read through
 * PlayerHaymakerDuck for its blocking and straight-punch state. V arms one straight punch, and F
 * holds a block whose first ticks are a parry. Hits during a block outside the parry take 35%.
 */
package peltaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_F;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_V;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_9129;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import peltaro.duck.PlayerHaymakerDuck;
import peltaro.network.BlockStatusPayload;

class KeysTest extends HostTest {
    final class_310 client = new class_310(player);
    final PlayerHaymakerDuck duck = (PlayerHaymakerDuck) player;

    void key(int code, boolean down) {
        class_304.method_1416(code, down);
        client.method_1574();
    }

    void waitTicks(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.method_18765();
        }
    }

    @AfterEach
    void releaseKeys() {
        key(GLFW_KEY_F, false);
    }

    @Test
    void straightPunchFromV() {
        wear();
        // Yaw 90 gives sin(-90°) = -1 in the rotation vector, so the expected knockback points
        // along -x: (-2.5, 0, 0).
        player.method_36456(90);
        // Pressing and releasing V arms the punch, and the next attack kills the mob from 20.
        key(GLFW_KEY_V, true);
        key(GLFW_KEY_V, false);
        player.method_7324(mob);
        assertEquals(0, mob.method_6032());
        assertVec(-2.5, 0, 0, mob.method_18798());
        // The punch is used up by one hit, so a second target takes the plain wraps hit of 6 (20
        // to 14).
        class_1309 next = spawn(new class_1309(world));
        player.method_7324(next);
        assertEquals(14, next.method_6032());
    }

    @Test
    void blockAndParryFromF() {
        wear();
        // The mob at x 2 is the attacker of the blocked hits below. The parry is expected to push
        // it to x velocity 0.7 and cost it 10 health.
        mob.method_5814(2, 0, 0);
        key(GLFW_KEY_F, true);
        // Ten ticks into the block still counts as a parry. The hit returns false, the player
        // stays at 20, and the attacker loses 10.
        waitTicks(10);
        assertFalse(player.method_64397(world, new class_1282(mob), 10));
        assertEquals(20, player.method_6032());
        assertEquals(10, mob.method_6032());
        assertVec(0.7, 0, 0, mob.method_18798());
        // Releasing and pressing F starts a new block. After 11 ticks the parry is over, so the
        // hit lands at 35%: 10 × 0.35 = 3.5, leaving 16.5.
        key(GLFW_KEY_F, false);
        key(GLFW_KEY_F, true);
        waitTicks(11);
        assertTrue(player.method_64397(world, new class_1282(mob), 10));
        assertEquals(16.5f, player.method_6032());
    }

    @Test
    void twoParryingPlayersReflectOnce() {
        wear();
        key(GLFW_KEY_F, true);
        class_1657 other = spawn(new class_1657(world));
        other.method_5673(class_1304.field_6174, new class_1799(WRAPS, 1));
        ((PlayerHaymakerDuck) other).haymaker$setBlockingActive(true);
        // Both players parry. The test expects one reflection and no bounce back: the attacked
        // player keeps 20 and the attacker loses 6 once.
        other.method_7324(player);
        assertEquals(20, player.method_6032());
        assertEquals(14, other.method_6032());
    }

    @Test
    void blockKeyReleasedAfterLeavingTheWorldSendsNothing() {
        key(GLFW_KEY_F, true);
        // A client with a null player stands for having left the world. Releasing F there must not
        // try to send, so the test passes simply by not throwing.
        class_310 left = new class_310(null);
        class_304.method_1416(GLFW_KEY_F, false);
        left.method_1574();
    }

    @Test
    void payloadsChangeNothingWithoutTheWraps() {
        // Keys pressed before the wraps are worn must not set any state, and putting the wraps on
        // afterward does not turn that state on.
        key(GLFW_KEY_V, true);
        key(GLFW_KEY_F, true);
        wear();
        assertFalse(duck.haymaker$isStraightPunchActive());
        assertFalse(duck.haymaker$isBlockingActive());
    }

    @Test
    void heldBlockKeySendsOnlyOnChange() {
        wear();
        key(GLFW_KEY_F, true);
        waitTicks(5);
        // An extra client tick with F still held must not resend. If it did, the block start could
        // move, but it is expected to stay at 0, the tick F was pressed.
        client.method_1574();
        assertEquals(0, duck.haymaker$getBlockStartTick());
        key(GLFW_KEY_F, false);
        assertFalse(duck.haymaker$isBlockingActive());
    }

    @Test
    void blockedHitsOutsideAParryTake35Percent() {
        wear();
        key(GLFW_KEY_F, true);
        // A hit with no attacker cannot be parried even on the first tick of the block, so 35%
        // applies: 10 gives 3.5, and 20 becomes 16.5.
        player.method_64397(world, new class_1282(null), 10);
        assertEquals(16.5f, player.method_6032());
        waitTicks(11);
        // At 2 health, the 3.5 taken after the parry window would go below zero. setHealth clamps
        // it to 0, and the hit still returns true.
        player.method_6033(2);
        assertTrue(player.method_64397(world, new class_1282(mob), 10));
        assertEquals(0, player.method_6032());
    }

    @Test
    void codecCarriesBothValues() {
        // Each value is encoded and then decoded from the same buffer, so a lost or flipped flag
        // shows up.
        for (boolean blocking : new boolean[] {true, false}) {
            class_9129 buf = new class_9129();
            BlockStatusPayload.CODEC.encode(buf, new BlockStatusPayload(blocking));
            assertEquals(blocking, BlockStatusPayload.CODEC.decode(buf).blocking());
        }
    }
}
