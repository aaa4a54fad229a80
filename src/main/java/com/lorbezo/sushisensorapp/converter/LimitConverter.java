package com.lorbezo.sushisensorapp.converter;

/**
 * Converts values with the strategy it currently holds; the strategy can be swapped between
 * calls.
 */
public class LimitConverter {

    private UnitStrategy strategy;

    /**
     * With no strategy set, convert and reverseConvert throw NullPointerException until
     * setStrategy is called.
     */
    public LimitConverter() {
    }

    public LimitConverter(UnitStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Calls made after this use the new strategy.
     */
    public void setStrategy(UnitStrategy strategy) {
        this.strategy = strategy;
    }

    public float convert(int unit, float value) {
        return strategy.convert(unit, value);
    }

    public float reverseConvert(int unit, float value) {
        return strategy.reverseConvert(unit, value);
    }
}
