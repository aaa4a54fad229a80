package com.lorbezo.sushisensorapp.model.press;

/**
 * Same as the base pressure bean plus a lora sub-band, which stays 0 unless set.
 */
public class PressAuConfigBean extends BasePressConfigBean {

    /**
     * Among the pressure beans only AU and US carry a sub-band.
     */
    private int loraSubBand;//lora子波段

    public int getLoraSubBand() {
        return loraSubBand;
    }

    public void setLoraSubBand(int loraSubBand) {
        this.loraSubBand = loraSubBand;
    }
}
