/*
 * Describes one selectable work mode with a name, a text content and an int mode value, plus a
 * selection flag kept in the inherited isSelected field.
 */
package com.lorbezo.sushisensorapp.model;

public class LoopTaskBean extends DbBaseBean{
    private String modeName;//工作模式
    private String modeContent;//文本内容

    /**
     * Writes the inherited isSelected field directly, so that field must stay visible to this
     * subclass.
     */
    public LoopTaskBean(boolean isSelected, String modeName, String modeContent, int modeValue) {
        super.isSelected = isSelected;
        this.modeName = modeName;
        this.modeContent = modeContent;
        this.modeValue = modeValue;
    }

    private int modeValue;

    public String getModeContent() {
        return modeContent;
    }

    public String getModeName() {
        return modeName;
    }

    public int getModeValue() {
        return modeValue;
    }

    public void setModeContent(String modeContent) {
        this.modeContent = modeContent;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setModeValue(int modeValue) {
        this.modeValue = modeValue;
    }

    @Override
    public String toString() {
        // Appends super.toString() after the closing brace, so the inherited state is printed
        // after this class's three fields.
        return "LoopTaskBean{" +
                "modeName='" + modeName + '\'' +
                ", modeContent='" + modeContent + '\'' +
                ", modeValue=" + modeValue +
                "} " + super.toString();
    }
}
