// Stand-in for Minecraft's Item (intermediary class_1792) and its Settings and TooltipContext.
package net.minecraft;

import java.util.List;

public class class_1792 {
    final int maxCount;
    final String translationKey;
    public final class_1741 material;
    public final class_8051 equipmentType;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        class_2960 id = settings.key.method_29177();
        translationKey = "item." + id.namespace() + "." + id.path();
        material = settings.material;
        equipmentType = settings.equipmentType;
    }

    public int method_7882() {
        return maxCount;
    }

    /**
     * Always false here; Minecraft's Item glints when the stack is enchanted.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public static class class_1793 {
        int maxCount = 64;
        class_5321<class_1792> key;
        class_1741 material;
        class_8051 equipmentType;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Only stores both; Minecraft's armor settings also set durability, attributes and the
         * equippable slot.
         */
        public class_1793 method_66332(class_1741 material, class_8051 equipmentType) {
            this.material = material;
            this.equipmentType = equipmentType;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
