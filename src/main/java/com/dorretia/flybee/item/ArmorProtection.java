/*
 * Armor protection kinds; BeeDamageHandler maps each to the hits it cancels.
 */
package com.dorretia.flybee.item;

public enum ArmorProtection {
    /** 铁：免疫来自非玩家生物的伤害 */
    IRON,
    /** 金：免疫来自玩家的伤害 */
    GOLD,
    /** 钻石：免疫一切伤害（绕过无敌的伤害除外） */
    DIAMOND
}
