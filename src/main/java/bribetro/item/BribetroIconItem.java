/*
 * Item type whose constructor fixes its properties, including Rarity.EPIC, for every instance.
 */
package bribetro.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BribetroIconItem extends Item {
	public BribetroIconItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.EPIC));
	}
}
