/*
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): holds its flags.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
