// The host's example: starts the game the way Fabric does; a player right-clicks to wear the wraps and punches a mob.
package standin;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public final class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        Host.start();
        class_2960 id = class_2960.method_60655("haymaker-hand-wraps-hkompy2r", "haymaker_hand_wraps_hkompy2r");
        class_1792 wraps = class_7923.field_41178.method_10223(id);
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_1309 mob = new class_1309(world);
        world.method_8649(player);
        world.method_8649(mob);
        player.method_5673(class_1304.field_6173, new class_1799(wraps, 1));
        wraps.method_7836(world, player, class_1268.field_5808);
        player.method_7324(mob);
        class_1799 chest = player.method_6118(class_1304.field_6174);
        System.out.println("registered item: " + id);
        System.out.println("chest slot: " + chest.method_7947() + (chest.method_31574(wraps) ? " x " + id : " x other"));
        System.out.println("mob health after the punch: " + mob.method_6032());
    }
}
