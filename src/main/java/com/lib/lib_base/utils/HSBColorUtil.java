/*
 * Converts colours between "#RRGGBB" text, packed ARGB ints and three-float hue, saturation and
 * brightness arrays. colorInt2HSB works from the largest and smallest of the three channels.
 * HSBtoRGB rebuilds the channels from one of six hue sectors, so orange (255,128,0) gives about
 * {30, 1, 1} and that array gives back (255,128,0).
 */
package com.lib.lib_base.utils;

import android.graphics.Color;

/**
 * Colour conversions between "#RRGGBB" strings, colour ints and hue/saturation/brightness arrays.
 * The hue is in degrees (0 to 360), saturation and brightness from 0 to 1.
 */
public class HSBColorUtil {

    private HSBColorUtil() {
    }

    public static int colorStr2Int(String colorStr) {
        return Color.parseColor(colorStr);
    }

    /**
     * {hue, saturation, brightness} of a colour; alpha is ignored.
     */
    public static float[] colorInt2HSB(int color) {
        // Each channel is one byte of the int, with red in bits 16 to 23. The top byte, alpha, is
        // shifted out and masked away.
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        float brightness = max / 255f;
        // Black has max 0, so saturation is set to 0 instead of dividing by zero.
        float saturation = max == 0 ? 0f : (max - min) / (float) max;
        float hue = 0f;
        // Grey, where max equals min, keeps hue 0. Otherwise the hue is measured in sixths from
        // the strongest channel. For (255,128,0), red is max and (128-0)/255 is about 0.502, which
        // times 60 gives about 30 degrees.
        if (max != min) {
            float delta = max - min;
            if (max == r) {
                hue = (g - b) / delta;
            } else if (max == g) {
                hue = 2f + (b - r) / delta;
            } else {
                hue = 4f + (r - g) / delta;
            }
            hue *= 60f;
            if (hue < 0) {
                // A negative hue arises only when red is strongest and blue exceeds green. For
                // example, (255,0,128) gives about -30, which is moved to about 330.
                hue += 360f;
            }
        }
        return new float[]{hue, saturation, brightness};
    }

    /**
     * Opaque colour int of {hue, saturation, brightness}. Hues outside 0..360 wrap around, so a
     * hue of 400 is read as 40.
     */
    public static int HSBtoRGB(float[] hsb) {
        float hue = hsb[0] / 360f;
        float saturation = hsb[1];
        float brightness = hsb[2];
        int r = 0;
        int g = 0;
        int b = 0;
        if (saturation == 0) {
            r = g = b = (int) (brightness * 255.0f + 0.5f);
        } else {
            // Subtracting the floor wraps any hue, negative ones included, into 0..1 before
            // scaling to 0..6. The integer part of the result picks the sector.
            float h = (hue - (float) Math.floor(hue)) * 6.0f;
            float f = h - (float) Math.floor(h);
            float p = brightness * (1.0f - saturation);
            float q = brightness * (1.0f - saturation * f);
            float t = brightness * (1.0f - (saturation * (1.0f - f)));
            // For {30, 1, 1}, h is 0.5, f is 0.5, p is 0 and t is 0.5, so sector 0 gives r 255, g
            // 128 and b 0. The default branch covers sector 5.
            switch ((int) h) {
                case 0:
                    r = (int) (brightness * 255.0f + 0.5f);
                    g = (int) (t * 255.0f + 0.5f);
                    b = (int) (p * 255.0f + 0.5f);
                    break;
                case 1:
                    r = (int) (q * 255.0f + 0.5f);
                    g = (int) (brightness * 255.0f + 0.5f);
                    b = (int) (p * 255.0f + 0.5f);
                    break;
                case 2:
                    r = (int) (p * 255.0f + 0.5f);
                    g = (int) (brightness * 255.0f + 0.5f);
                    b = (int) (t * 255.0f + 0.5f);
                    break;
                case 3:
                    r = (int) (p * 255.0f + 0.5f);
                    g = (int) (q * 255.0f + 0.5f);
                    b = (int) (brightness * 255.0f + 0.5f);
                    break;
                case 4:
                    r = (int) (t * 255.0f + 0.5f);
                    g = (int) (p * 255.0f + 0.5f);
                    b = (int) (brightness * 255.0f + 0.5f);
                    break;
                default:
                    r = (int) (brightness * 255.0f + 0.5f);
                    g = (int) (p * 255.0f + 0.5f);
                    b = (int) (q * 255.0f + 0.5f);
                    break;
            }
        }
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }
}
