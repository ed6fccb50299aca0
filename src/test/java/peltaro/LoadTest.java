/*
 * Checks what starting the host leaves registered. The wraps must be in the item registry under
 * their namespace and path, with a stack size of one. They must also keep the armor material and
 * equipment type they were built with. Both payload ids need a codec and a server receiver, and
 * the player class must implement PlayerHaymakerDuck.
 */
package peltaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

import org.junit.jupiter.api.Test;

import peltaro.duck.PlayerHaymakerDuck;
import peltaro.network.BlockStatusPayload;
import peltaro.network.StraightPunchPayload;

class LoadTest extends HostTest {
    @Test
    void startRegistersTheWrapsBothPayloadsAndTheDuck() {
        class_1792 item = class_7923.field_41178.method_10223(
                class_2960.method_60655("haymaker-hand-wraps-hkompy2r", "haymaker_hand_wraps_hkompy2r"));
        // assertSame requires the registry to hold the very object in the static WRAPS field, not
        // an equal copy.
        assertSame(WRAPS, item);
        assertEquals(1, item.method_7882());
        assertNotNull(item.material);
        assertSame(ModArmorMaterials.HAYMAKER_WRAPS_MAT, item.material);
        assertSame(class_8051.field_41935, item.equipmentType);
        for (var id : List.of(StraightPunchPayload.ID, BlockStatusPayload.ID)) {
            // Both lookups are needed because ClientPlayNetworking.send first encodes with the
            // registered codec and then calls the receiver for the decoded payload's id.
            assertNotNull(PayloadTypeRegistry.playC2S().codecs.get(id));
            assertNotNull(ServerPlayNetworking.RECEIVERS.get(id));
        }
        assertTrue(PlayerHaymakerDuck.class.isAssignableFrom(class_1657.class));
    }
}
