package com.lorbezo.sushisensorapp.model.press;

/**
 * highSpeedMode starts at 1, as in the temperature beans of the same region.
 */
public class PressKrConfigBean extends BasePressConfigBean {

    /**
     * Overrides the base class accessors, so callers of the base type read this field, starting at
     * 1.
     */
    private int highSpeedMode = 1;//高速模式

    @Override
    public int getHighSpeedMode() {
        return highSpeedMode;
    }

    @Override
    public void setHighSpeedMode(int highSpeedMode) {
        this.highSpeedMode = highSpeedMode;
    }
}
