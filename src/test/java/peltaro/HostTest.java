/*
 * Field initializers run in textual order for each test instance. So world exists before player
 * and mob are built with it, and both are added to that world by spawn before any test body runs.
 */
package peltaro;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import standin.Host;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

/** Starts the host once for all tests, and gives each test a server world with a player and a mob. */
abstract class HostTest {
    static {
        try {
            Host.start();
        } catch (ReflectiveOperationException e) {
            // Rethrown as an initializer error, so a failed start stops this class and every
            // subclass from running instead of letting tests run without the host.
            throw new ExceptionInInitializerError(e);
        }
    }

    static final class_1792 WRAPS = HaymakerHandWraps.HAYMAKER_HAND_WRAPS_ITEM;
    final class_3218 world = new class_3218();
    final class_1657 player = spawn(new class_1657(world));
    final class_1309 mob = spawn(new class_1309(world));

    <T extends class_1297> T spawn(T entity) {
        world.method_8649(entity);
        return entity;
    }

    static void assertVec(double x, double y, double z, class_243 actual) {
        // Compares x, y and z with a 1e-6 tolerance, so floating-point rounding in velocity or
        // position math does not fail a test.
        assertArrayEquals(new double[] {x, y, z}, new double[] {actual.field_1352, actual.field_1351, actual.field_1350}, 1e-6);
    }

    void wear() {
        player.method_5673(class_1304.field_6174, new class_1799(WRAPS, 1));
    }
}
