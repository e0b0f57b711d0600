/*
 * Maps a 0–100 linear percentage to a logarithmic gain between 0 and 1.
 */
package app.alarm;

public final class VolumeCurve {

    public static final VolumeCurve instance = new VolumeCurve();

    private VolumeCurve() {}

    public final float gainFor(int linearPercent) {

        return 1f - (float) Math.log(101 - linearPercent) / (float) Math.log(101);
    }
}
