package com.lorbezo.sushisensorapp.model;

/**
 * Base of the list rows that can be ticked in a list; holds the selection state.
 */
public class DbBaseBean {

    /**
     * Starts false. It is protected, so subclasses reach it without the getter.
     */
    protected boolean isSelected;

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Prints only the selection, for example DbBaseBean{isSelected=true}.
        return "DbBaseBean{" +
                "isSelected=" + isSelected +
                '}';
    }
}
