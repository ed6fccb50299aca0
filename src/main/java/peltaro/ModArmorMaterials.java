/*
 * Builds the one armor material the hand wraps use. init must run before HaymakerHandWrapsItem is
 * constructed, because its constructor reads HAYMAKER_WRAPS_MAT. The mod initializer calls init
 * before it registers the item.
 */
package peltaro;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    public static class_1741 HAYMAKER_WRAPS_MAT;

    public static void init() {
        // Protection “defense by armor type”
        Map<class_8051, Integer> defense = Map.of(
                class_8051.field_41934, 1,
                class_8051.field_41935, 3,
                class_8051.field_41936, 2,
                class_8051.field_41937, 1
        );

        // An item tag key named no_repair under the mod id, created here and handed to the
        // material.
        class_6862<class_1792> NO_REPAIR = class_6862.method_40092(
                class_7923.field_41178.method_46765(),
                class_2960.method_60655(HaymakerHandWraps.MOD_ID, "no_repair")
        );
        // The last argument is a key in the minecraft:equipment_asset registry whose id is the mod
        // id with the path peltaro.
        HAYMAKER_WRAPS_MAT = new class_1741(
                15,
                defense,
                8,
                class_3417.field_14581,
                1.0f,
                0.0f,
                NO_REPAIR,
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(HaymakerHandWraps.MOD_ID, "peltaro")
                )
        );
    }
}
