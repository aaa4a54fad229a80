package com.lorbezo.sushisensorapp.model.press;

/**
 * Adds nothing of its own; the type alone tells this region's pressure configuration apart.
 */
public class PressAsConfigBean extends BasePressConfigBean {
}
