// Stand-in for Minecraft's ItemStack (intermediary class_1799).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final class_1792 item;
    int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public int method_7947() {
        return count;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new class_1799(item, taken);
    }

    /**
     * Asks only the item; Minecraft first checks the stack's glint-override component.
     */
    public boolean method_7958() {
        return item.method_7886(this);
    }

    /** The item's name, then what the item appends. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1836 type) {
        List<class_2561> tooltip = new ArrayList<>();
        tooltip.add(class_2561.method_43471(item.translationKey));
        // Only the item adds lines here; Minecraft also adds lines from the stack's components.
        item.method_7851(this, context, tooltip, type);
        return tooltip;
    }
}
