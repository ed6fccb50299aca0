/*
 * Defines the wearable item. Its constructor turns the given settings into armor of the shared
 * material for the field_41935 type. It always shows the enchantment glint, equips itself into the
 * chest slot on use when that slot is empty, and writes a fixed tooltip.
 */
package peltaro.item;

import peltaro.ModArmorMaterials;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_8051;

public class HaymakerHandWrapsItem extends class_1792 {

	public HaymakerHandWrapsItem(class_1792.class_1793 settings) {
		// ModArmorMaterials.init must already have run, or a null material goes in here. The stack
		// size is forced to 1 again after the armor settings are added.
		super(settings
				.method_66332(ModArmorMaterials.HAYMAKER_WRAPS_MAT, class_8051.field_41935)
				.method_7889(1));
	}

	// Make the item glint like enchanted
	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	// Equip by right-click when chest is empty
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 heldStack = user.method_5998(hand);
		class_1799 chestSlot = user.method_6118(class_1304.field_6174);

		// Equipping happens only into an empty chest slot; an occupied one is never swapped.
		if (chestSlot.method_7960()) {
			// One item is split off the held stack and put in the chest slot. With a stack size of
			// 1 this leaves the hand empty.
			user.method_5673(class_1304.field_6174, heldStack.method_7971(1));
			return class_1269.field_5812;
		}

		// A different result from the equip case, returned when nothing was done.
		return class_1269.field_5811;
	}

	// Tooltip with detailed descriptions
	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		// The first two lines are translation keys under the path peltaro, so they need language
		// entries. The ability lines below are fixed English text.
		tooltip.add(class_2561.method_43471("item.haymaker-hand-wraps-hkompy2r.peltaro.tooltip").method_27692(class_124.field_1065));
		tooltip.add(class_2561.method_43471("item.haymaker-hand-wraps-hkompy2r.peltaro.tooltip.abilities").method_27692(class_124.field_1080));
		tooltip.add(class_2561.method_43470("• Uppercut: Crouch + Punch mob").method_27692(class_124.field_1054));
		tooltip.add(class_2561.method_43470("• Ground Pound: Crouch + Punch ground").method_27692(class_124.field_1054));
		tooltip.add(class_2561.method_43470("• Straight Punch: Press V, then punch").method_27692(class_124.field_1054));
		tooltip.add(class_2561.method_43470("• Grab: Crouch + Right-click mob").method_27692(class_124.field_1054));
		tooltip.add(class_2561.method_43470("• Enhanced damage and Haste effect").method_27692(class_124.field_1075));
	}
}
