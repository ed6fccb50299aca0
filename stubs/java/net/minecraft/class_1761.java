// Stand-in for Minecraft's ItemGroup (intermediary class_1761): a creative tab whose entries are built on demand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_5321<class_1761> key;

    public class_1761(class_5321<class_1761> key) {
        this.key = key;
    }

    /** Builds the tab's entries, as the game does when the tab is shown. */
    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(item -> stacks.add(new class_1799(item, 1)));
        return stacks;
    }
}
