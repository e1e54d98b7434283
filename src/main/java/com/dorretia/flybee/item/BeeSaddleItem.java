/*
 * Saddle item holding one fixed saddle type. The interaction handler reads it to convert a plain
 * bee into a rideable bee of that type.
 */
package com.dorretia.flybee.item;

import com.dorretia.flybee.entity.SaddleType;

import net.minecraft.world.item.Item;

/**
 * 鞍：每种鞍对应一个 {@link SaddleType}。
 * 对普通蜜蜂右键即可将其转换为对应类型的大黄蜂。
 */
public class BeeSaddleItem extends Item {

    private final SaddleType type;

    public BeeSaddleItem(SaddleType type, Properties properties) {
        super(properties);
        this.type = type;
    }

    public SaddleType saddleType() {
        return type;
    }
}
