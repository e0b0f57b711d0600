/*
 * Turns the compass callbacks of its base class into view updates. The heading turns the dial, the
 * direction turns the needle and picks the line colour, and the location and bearing fill the two
 * text views. The views are bound before super.onViewCreated runs, so they are ready if the base
 * calls back during it.
 */
package com.allarix.muslim.ui.qibla

import android.hardware.SensorEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.allarix.muslim.R
import compass.CompassFragment
import compass.CompassViewModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The compass screen: the chosen design's dial follows north, its needle points to the Kaaba, the
 * degrees show the qibla bearing, and the line turns green when the phone faces the qibla
 * within 5 degrees.
 */
internal class QiblaCompassFragment : CompassFragment() {

    /**
     * Scoped to the activity, so it is shared with the other fragments that the same activity
     * hosts.
     */
    private val viewModel: CompassViewModel by activityViewModels()

    private lateinit var dial: ImageView
    private lateinit var needle: ImageView
    private lateinit var line: ImageView
    private lateinit var degree: TextView
    private lateinit var location: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.qibla_compass, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dial = view.findViewById<ImageView>(R.id.ivCompassDial)!!
        needle = view.findViewById<ImageView>(R.id.ivCompassNeedle)!!
        line = view.findViewById<ImageView>(R.id.ivQiblaLine)!!
        degree = view.findViewById<TextView>(R.id.tvQiblaDegree)!!
        location = view.findViewById<TextView>(R.id.tvQiblaLocation)!!
        super.onViewCreated(view, savedInstanceState)
        viewModel.compasses.observe(viewLifecycleOwner) { list ->
            list.firstOrNull { it.isSelected }?.let {
                dial.setImageResource(it.bgId)
                needle.setImageResource(it.fgId)
            }
        }
    }

    override fun onHeadingChanged(azimuth: Float, event: SensorEvent) {
        // Negated so the dial turns against the phone's heading: a heading of 90 gives a rotation
        // of -90.
        dial.rotation = -azimuth
    }

    override fun onDirectionUpdated(direction: Float, heading: Float) {
        needle.rotation = direction
        // Counts as facing within 5 degrees of 0 on either side: 3 and 357 count, while 5 and 355
        // do not.
        val facing = direction < 5f || direction > 355f
        line.setImageResource(if (facing) R.drawable.mn_qc_line_green_pt else R.drawable.mn_qc_line_red_pt)
    }

    override fun onLocationUpdated(latitude: Double, longitude: Double) {
        // Locale.US keeps the decimal separator a dot whatever the device language, with four
        // decimals.
        location.text = String.format(Locale.US, "%.4f, %.4f", latitude, longitude)
    }

    override fun onBearingUpdated(offset: Float, bearing: Float) {
        // Rounded to whole degrees, so 292.6 shows as 293°.
        degree.text = "${bearing.roundToInt()}°"
    }
}
