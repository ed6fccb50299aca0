/*
 * Checks the wraps item apart from fighting. It must be listed in the creative tab the test names,
 * and using it from the main hand must equip exactly one onto an empty chest slot. Its stacks must
 * also glint and show a fixed tooltip.
 */
package peltaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_7706;

import org.junit.jupiter.api.Test;

class ItemTest extends HostTest {
    @Test
    void listedInTheCombatTab() {
        // Building the tab runs every modify-entries listener registered for that tab key, so a
        // match shows the wraps were added there.
        assertTrue(new class_1761(class_7706.field_40202).method_47313().stream().anyMatch(stack -> stack.method_31574(WRAPS)));
    }

    @Test
    void rightClickWearsOneOnlyIntoAnEmptyChest() {
        // With two in hand, use returns field_5812, leaves one in the hand and puts a stack of
        // exactly one on the chest.
        class_1799 held = new class_1799(WRAPS, 2);
        player.method_5673(class_1304.field_6173, held);
        assertEquals(class_1269.field_5812, WRAPS.method_7836(world, player, class_1268.field_5808));
        assertEquals(1, held.method_7947());
        assertEquals(1, player.method_6118(class_1304.field_6174).method_7947());
        assertTrue(player.method_6118(class_1304.field_6174).method_31574(WRAPS));

        // With the chest already filled, a second use returns field_5811 and leaves both stacks at
        // one.
        assertEquals(class_1269.field_5811, WRAPS.method_7836(world, player, class_1268.field_5808));
        assertEquals(1, held.method_7947());
        assertEquals(1, player.method_6118(class_1304.field_6174).method_7947());
    }

    @Test
    void glintsAndShowsTheTooltip() {
        class_1799 stack = new class_1799(WRAPS, 1);
        // class_1792.method_7886 returns false, so true here can only come from the wraps
        // overriding it.
        assertTrue(stack.method_7958());
        // The first line is the item's translated name; the rest are the lines the wraps append,
        // compared in order.
        assertEquals(List.of("Haymaker Hand Wraps", "Worn on the chest, fought with bare fists", "Abilities:",
                        "• Uppercut: Crouch + Punch mob", "• Ground Pound: Crouch + Punch ground",
                        "• Straight Punch: Press V, then punch", "• Grab: Crouch + Right-click mob",
                        "• Enhanced damage and Haste effect"),
                stack.method_7950(class_1792.class_9635.field_51353, class_1836.field_41070).stream().map(class_2561::getString).toList());
    }
}
