/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): holds its flags.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
