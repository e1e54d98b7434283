/*
 * Armor item for bees carrying one protection kind, fixed at construction and read through
 * protection().
 */
package com.dorretia.flybee.item;

import net.minecraft.world.item.Item;

/**
 * 三种盔甲共用一个类，由 {@link #protection} 决定大黄蜂换装后的防护类型。
 */
public class BeeArmorItem extends Item {

    private final ArmorProtection protection;

    public BeeArmorItem(ArmorProtection protection, Properties properties) {
        super(properties);
        this.protection = protection;
    }

    public ArmorProtection protection() {
        return protection;
    }
}
